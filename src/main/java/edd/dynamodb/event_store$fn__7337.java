/*
 * Returns ctx unchanged, but first throws AssertionError when ctx lacks a truthy :id.
 */
package edd.dynamodb;

import clojure.lang.*;

public final class event_store$fn__7337 extends AFunction {
    public Object invoke(Object ctx) {
        return event_store$table_name.need(ctx, event_store$table_name.ID);
    }
}
