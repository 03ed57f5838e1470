package lambda;

import clojure.lang.*;

public final class uuid$fn__8560 extends AFunction {
    public Object invoke() {
        // Adds lambda.uuid to the *loaded-libs* ref through commute and conj. commute needs an
        // enclosing transaction.
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").deref(), Symbol.intern("lambda.uuid"));
    }
}
