/*
 * Queries the event-store table for ctx :id with ScanIndexForward false and Limit 1. Returns that
 * item's EventSeq as a long, or 0 when nothing matches.
 */
package edd.dynamodb;

import clojure.lang.*;
import static edd.dynamodb.event_store$table_name.*;

public final class event_store$fn__7354 extends AFunction {
    public Object invoke(Object ctx) {
        ISeq newest = query(ctx, Keyword.intern("ScanIndexForward"), false, Keyword.intern("Limit"), 1);
        return newest == null ? 0L : Long.valueOf((String) RT.get(RT.get(newest.first(), Keyword.intern("EventSeq")), N));
    }
}
