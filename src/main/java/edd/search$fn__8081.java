/*
 * Defines edd.search multimethods that dispatch on the :view-store entry of their first argument,
 * with :default as the default dispatch value. Here invoke defines update-aggregate.
 */
package edd;

import clojure.lang.*;

public final class search$fn__8081 extends AFunction {
    static final Keyword STORE = Keyword.intern("view-store");
    public Object invoke() {
        return def("update-aggregate");
    }
    static Object def(String name) {
        Var v = RT.var("edd.search", name);
        // The root is bound only when it is not already a MultiFn, so a repeat call keeps the
        // methods already registered.
        if (!(v.getRawRoot() instanceof MultiFn))
            v.bindRoot(new MultiFn(name, new RestFn() {
                public int getRequiredArity() {
                    return 1;
                }
                // Dispatch reads only the context and ignores every later argument.
                protected Object doInvoke(Object ctx, Object args) {
                    return RT.get(ctx, STORE);
                }
            }, Keyword.intern("default"), RT.var("clojure.core", "global-hierarchy")));
        return v;
    }
}
