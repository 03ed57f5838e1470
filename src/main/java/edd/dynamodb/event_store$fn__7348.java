package edd.dynamodb;

import clojure.lang.*;
import static edd.dynamodb.event_store$table_name.*;

public final class event_store$fn__7348 extends AFunction {
    public Object invoke(Object ctx) {
        ITransientCollection v = PersistentVector.EMPTY.asTransient();
        for (ISeq i = query(ctx); i != null; i = i.next())
            v = v.conj(EDN.invoke(RT.get(RT.get(i.first(), Keyword.intern("Data")), S)));
        return v.persistent();
    }
}
