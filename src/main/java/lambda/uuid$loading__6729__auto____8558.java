package lambda;

import clojure.lang.*;

/**
 * Sets up lambda.uuid: with Compiler.LOADER bound to this class's loader, it only refers
 * clojure.core and then pops the binding in finally.
 */
public final class uuid$loading__6729__auto____8558 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
