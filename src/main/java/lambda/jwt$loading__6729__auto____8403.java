/*
 * Sets up lambda.jwt: with Compiler.LOADER bound to this class's loader, it refers clojure.core
 * and requires lambda.util, then pops the binding.
 */
package lambda;

import clojure.lang.*;

public final class jwt$loading__6729__auto____8403 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("lambda.util"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
