/*
 * DynamoDB helpers shared by the event-store functions. tableName derives a table name from ctx.
 * ddb signs a JSON request for one DynamoDB action and posts it through aws/retry. query runs a
 * Query on the event-store table for ctx :id. stringValue and identity build S attribute maps.
 */
package edd.dynamodb;

import clojure.lang.*;

public final class event_store$table_name extends AFunction {
    static final Var POST = RT.var("lambda.util", "http-post"), TO_JSON = RT.var("lambda.util", "to-json"), TO_EDN = RT.var("lambda.util", "to-edn"), NAME = RT.var("clojure.core", "name");
    static final Keyword ID = Keyword.intern("id"), EVENT_STORE = Keyword.intern("event-store"), TABLE_NAME = Keyword.intern("TableName"), ITEM = Keyword.intern("Item"), S = Keyword.intern("S"), N = Keyword.intern("N"), BODY = Keyword.intern("body"), HEADERS = Keyword.intern("headers"), REGION = Keyword.intern("region");
    public Object invoke(Object ctx, Object table) {
        return tableName(ctx, table);
    }
    static String tableName(Object ctx, Object table) {
        // Example: environment-name-lower dev, db name orders and table :event-store give
        // dev-orders-event-store-ddb. table must be a Named, such as a keyword.
        return RT.get(ctx, Keyword.intern("environment-name-lower")) + "-" + RT.get(RT.get(ctx, Keyword.intern("db")), Keyword.intern("name")) + "-" + ((Named) table).getName() + "-ddb";
    }
    static Object ddb(Object ctx, String action, Object req) {
        // Region and credentials come from ctx :aws, not the environment. A session token adds
        // X-Amz-Security-Token before signing.
        Object aws = RT.get(ctx, Keyword.intern("aws")), region = RT.get(aws, REGION), token = RT.get(aws, Keyword.intern("aws-session-token"));
        String host = "dynamodb." + region + ".amazonaws.com", body = (String) TO_JSON.invoke(req);
        IPersistentMap headers = RT.map("Host", host, "X-Amz-Date", RT.var("aws", "create-date").invoke(), "X-Amz-Target", "DynamoDB_20120810." + action, "Content-Type", "application/x-amz-json-1.0");
        if (token != null)
            headers = headers.assoc("X-Amz-Security-Token", token);
        // The signed request, with its fixed date and Authorization header, is built once and
        // reused on every attempt.
        Object request = RT.map(BODY, body, HEADERS, headers.assoc("Authorization", RT.var("aws", "authorize").invoke(RT.map(Keyword.intern("method"), "POST", Keyword.intern("uri"), "/", Keyword.intern("payload"), body, HEADERS, headers, Keyword.intern("service"), "dynamodb", REGION, region, Keyword.intern("access-key"), RT.get(aws, Keyword.intern("aws-access-key-id")), Keyword.intern("secret-key"), RT.get(aws, Keyword.intern("aws-secret-access-key"))))));
        return RT.get(RT.var("aws", "retry").invoke(new AFunction() {
            public Object invoke() {
                Object answer = POST.invoke("https://" + host + "/", request), status = RT.get(answer, Keyword.intern("status"));
                // Statuses above 299 come back as {:error body} maps for the retry call to treat
                // as failures. A missing status counts as success.
                return status != null && ((Number) status).intValue() > 299 ? RT.map(Keyword.intern("error"), RT.get(answer, BODY)) : answer;
            }
        }, 3), BODY);
    }
    static ISeq query(Object ctx, Object... kv) {
        // Entries from the caller's kv, such as Limit or ScanIndexForward, go in first. TableName,
        // the key condition and :v are then set over them, so callers cannot override those.
        IPersistentMap request = RT.map(kv).assoc(TABLE_NAME, tableName(ctx, EVENT_STORE)).assoc(Keyword.intern("KeyConditionExpression"), "Id = :v").assoc(Keyword.intern("ExpressionAttributeValues"), RT.map(":v", stringValue(RT.get(ctx, ID))));
        Object answer = ddb(ctx, "Query", request), items = RT.get(answer, Keyword.intern("Items")), lastKey;
        // Pages are followed through LastEvaluatedKey only when no Limit was given, so a limited
        // query returns just its first page.
        while (request.valAt(Keyword.intern("Limit")) == null && (lastKey = RT.get(answer, Keyword.intern("LastEvaluatedKey"))) != null)
            items = RT.var("clojure.core", "into").invoke(items, RT.get(answer = ddb(ctx, "Query", request.assoc(Keyword.intern("ExclusiveStartKey"), lastKey)), Keyword.intern("Items")));
        return RT.seq(items);
    }
    static Object stringValue(Object v) {
        return RT.map("S", String.valueOf(v));
    }
    static Object identity(Object ctx, Object identity) {
        // Example: service-name :orders and identity 42 give {"S" "orders/42"}.
        return stringValue(NAME.invoke(RT.get(ctx, Keyword.intern("service-name"))) + "/" + identity);
    }
    static Object need(Object ctx, Keyword k) {
        // nil and false both fail the check, and the message names the missing key.
        if (!RT.booleanCast(RT.get(ctx, k)))
            throw new AssertionError("Assert failed: (" + k + " ctx)");
        return ctx;
    }
}
