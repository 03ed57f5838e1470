/*
 * Marks edd.dynamodb.event-store as loaded by commuting its symbol into clojure.core's
 * *loaded-libs* set.
 */
package edd.dynamodb;

import clojure.lang.*;

public final class event_store$fn__7322 extends AFunction {
    public Object invoke() {
        return RT.var("clojure.core", "commute").invoke(RT.var("clojure.core", "*loaded-libs*").deref(), RT.var("clojure.core", "conj").deref(), Symbol.intern("edd.dynamodb.event-store"));
    }
}
