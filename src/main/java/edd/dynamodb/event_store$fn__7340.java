/*
 * Returns ctx unchanged, but first throws AssertionError when ctx lacks a truthy :sequence.
 */
package edd.dynamodb;

import clojure.lang.*;

public final class event_store$fn__7340 extends AFunction {
    public Object invoke(Object ctx) {
        return event_store$table_name.need(ctx, Keyword.intern("sequence"));
    }
}
