package edd.dynamodb;

import clojure.lang.*;
import static edd.dynamodb.event_store$table_name.*;

public final class event_store$fn__7358 extends AFunction {
    public Object invoke(Object ctx) {
        Object resp = RT.get(ctx, Keyword.intern("resp"));
        ITransientCollection v = PersistentVector.EMPTY.asTransient();
        for (ISeq i = RT.seq(RT.get(resp, Keyword.intern("events"))); i != null; i = i.next())
            v = v.conj(put(ctx, ES, "Id", s(RT.get(i.first(), ID)), "EventSeq", RT.map("N", String.valueOf(RT.get(i.first(), Keyword.intern("event-seq")))), "Data", s(JSON.invoke(i.first()))));
        for (ISeq i = RT.seq(RT.get(resp, Keyword.intern("identities"))); i != null; i = i.next())
            v = v.conj(put(ctx, Keyword.intern("identity-store"), "Id", identity(ctx, RT.get(i.first(), Keyword.intern("identity"))), "AggregateId", s(RT.get(i.first(), ID))));
        for (ISeq i = RT.seq(RT.get(resp, Keyword.intern("commands"))); i != null; i = i.next())
            v = v.conj(put(ctx, Keyword.intern("effect-store"), "Id", s(RT.var("lambda.uuid", "gen").invoke()), "TargetService", s(NAME.invoke(RT.get(i.first(), Keyword.intern("service")))), "Data", s(JSON.invoke(i.first()))));
        if (RT.count(v) > 0)
            ddb(ctx, "TransactWriteItems", RT.map(Keyword.intern("TransactItems"), v.persistent()));
        return ctx;
    }
    static Object put(Object ctx, Keyword table, Object... kv) {
        return RT.map(Keyword.intern("Put"), RT.map(TN, tn(ctx, table), ITEM, RT.map(kv)));
    }
}
