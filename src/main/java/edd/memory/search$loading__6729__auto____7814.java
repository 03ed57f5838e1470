/*
 * Prepares edd.memory.search by referring clojure.core and requiring edd.search and
 * lambda.test.fixture.state, with Compiler.LOADER bound to this class's loader until finally pops
 * it.
 */
package edd.memory;

import clojure.lang.*;

public final class search$loading__6729__auto____7814 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("edd.search"), Symbol.intern("lambda.test.fixture.state"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
