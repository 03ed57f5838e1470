package lambda;

import clojure.lang.*;

/**
 * Sets up lambda.util by referring clojure.core and requiring jsonista.core and
 * org.httpkit.client, whose read, write and request vars the util classes call.
 */
public final class util$loading__6729__auto____8497 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("jsonista.core"), Symbol.intern("org.httpkit.client"));
        } finally {
            // finally pops the loader binding even when require throws.
            Var.popThreadBindings();
        }
    }
}
