/*
 * Reads the identity-store item keyed by the service name, "/", and ctx :identity. Parses its
 * AggregateId string with lambda.uuid/parse.
 */
package edd.dynamodb;

import clojure.lang.*;
import static edd.dynamodb.event_store$table_name.*;

public final class event_store$fn__7344 extends AFunction {
    public Object invoke(Object ctx) {
        Object answer = ddb(ctx, "GetItem", RT.map(TABLE_NAME, tableName(ctx, Keyword.intern("identity-store")), Keyword.intern("Key"), RT.map("Id", identity(ctx, RT.get(ctx, Keyword.intern("identity"))))));
        return RT.var("lambda.uuid", "parse").invoke(RT.get(RT.get(RT.get(answer, ITEM), Keyword.intern("AggregateId")), S));
    }
}
