package edd.dynamodb;

import clojure.lang.*;

public final class event_store$loading__6729__auto____7310 extends AFunction {
    public Object invoke() {
        // Loads edd.dal, lambda.util, lambda.uuid and aws through this class's loader. The binding
        // is always popped.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("edd.dal"), Symbol.intern("lambda.util"), Symbol.intern("lambda.uuid"), Symbol.intern("aws"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
