/*
 * Logs "Default with-init" at info level on the edd.search logger, then calls bodyFn with ctx
 * unchanged and returns its result.
 */
package edd;

import clojure.lang.*;

public final class search$fn__8115 extends AFunction {
    public Object invoke(Object ctx, Object bodyFn) {
        RT.var("clojure.tools.logging", "log*").invoke(RT.var("clojure.tools.logging.impl", "get-logger").invoke(RT.var("clojure.tools.logging", "*logger-factory*").deref(), Symbol.intern("edd.search")), Keyword.intern("info"), null, "Default with-init");
        return ((IFn) bodyFn).invoke(ctx);
    }
}
