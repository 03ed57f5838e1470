/*
 * Writes ctx :resp to DynamoDB in one TransactWriteItems call. Events go to event-store,
 * identities to identity-store, and commands to effect-store under fresh UUIDs. All items share
 * one transaction, so they are written together or not at all, and ctx is returned unchanged.
 */
package edd.dynamodb;

import clojure.lang.*;
import static edd.dynamodb.event_store$table_name.*;

public final class event_store$fn__7358 extends AFunction {
    public Object invoke(Object ctx) {
        Object resp = RT.get(ctx, Keyword.intern("resp"));
        ITransientCollection items = PersistentVector.EMPTY.asTransient();
        // EventSeq is written as a DynamoDB number attribute (the N map), while Data holds the
        // whole event as JSON.
        for (ISeq i = RT.seq(RT.get(resp, Keyword.intern("events"))); i != null; i = i.next())
            items = items.conj(put(ctx, EVENT_STORE, "Id", stringValue(RT.get(i.first(), ID)), "EventSeq", RT.map("N", String.valueOf(RT.get(i.first(), Keyword.intern("event-seq")))), "Data", stringValue(TO_JSON.invoke(i.first()))));
        for (ISeq i = RT.seq(RT.get(resp, Keyword.intern("identities"))); i != null; i = i.next())
            items = items.conj(put(ctx, Keyword.intern("identity-store"), "Id", identity(ctx, RT.get(i.first(), Keyword.intern("identity"))), "AggregateId", stringValue(RT.get(i.first(), ID))));
        for (ISeq i = RT.seq(RT.get(resp, Keyword.intern("commands"))); i != null; i = i.next())
            items = items.conj(put(ctx, Keyword.intern("effect-store"), "Id", stringValue(RT.var("lambda.uuid", "gen").invoke()), "TargetService", stringValue(NAME.invoke(RT.get(i.first(), Keyword.intern("service")))), "Data", stringValue(TO_JSON.invoke(i.first()))));
        // An empty response sends no request rather than an empty transaction.
        if (RT.count(items) > 0)
            ddb(ctx, "TransactWriteItems", RT.map(Keyword.intern("TransactItems"), items.persistent()));
        return ctx;
    }
    static Object put(Object ctx, Keyword table, Object... kv) {
        return RT.map(Keyword.intern("Put"), RT.map(TABLE_NAME, tableName(ctx, table), ITEM, RT.map(kv)));
    }
}
