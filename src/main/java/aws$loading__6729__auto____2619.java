/*
 * Prepares the aws namespace by referring clojure.core and requiring tools.logging, lambda.util,
 * lambda.jwt and clj-aws-sign.core. Compiler.LOADER is bound to this class's loader, and the
 * finally block pops that binding.
 */
import clojure.lang.*;

public final class aws$loading__6729__auto____2619 extends AFunction {
    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            RT.var("clojure.core", "refer").invoke(Symbol.intern("clojure.core"));
            return RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.logging"), Symbol.intern("lambda.util"), Symbol.intern("lambda.jwt"), Symbol.intern("clj-aws-sign.core"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
