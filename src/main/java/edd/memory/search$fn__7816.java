/*
 * Marks edd.memory.search as loaded by commuting its symbol into clojure.core's *loaded-libs* set.
 */
package edd.memory;

import clojure.lang.*;

public final class search$fn__7816 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").deref(), Symbol.intern("edd.memory.search"));
    }
}
