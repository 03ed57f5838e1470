/*
 * Collects every event stored for ctx :id by querying the event-store table across all pages. Each
 * item's Data string is converted with lambda.util/to-edn, keeping query order.
 */
package edd.dynamodb;

import clojure.lang.*;
import static edd.dynamodb.event_store$table_name.*;

public final class event_store$fn__7348 extends AFunction {
    public Object invoke(Object ctx) {
        ITransientCollection events = PersistentVector.EMPTY.asTransient();
        for (ISeq s = query(ctx); s != null; s = s.next())
            events = events.conj(TO_EDN.invoke(RT.get(RT.get(s.first(), Keyword.intern("Data")), S)));
        return events.persistent();
    }
}
