/*
 * Sets up edd.search: with Compiler.LOADER bound to this class's loader, it refers clojure.core
 * and requires clojure.tools.logging.
 */
package edd;

import clojure.lang.*;

public final class search$loading__6729__auto____8076 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.logging"));
        } finally {
            // Popping in finally restores the binding stack even when require throws.
            Var.popThreadBindings();
        }
    }
}
