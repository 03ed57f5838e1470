/*
 * Returns ctx as given, with no lookup, write or other side effect.
 */
package edd.dynamodb;

import clojure.lang.*;

public final class event_store$fn__7326 extends AFunction {
    public Object invoke(Object ctx) {
        return ctx;
    }
}
