package edd.dynamodb;

import clojure.lang.*;

public final class event_store$table_name extends AFunction {
    static final Var POST = RT.var("lambda.util", "http-post"), JSON = RT.var("lambda.util", "to-json"), EDN = RT.var("lambda.util", "to-edn"), NAME = RT.var("clojure.core", "name");
    static final Keyword ID = Keyword.intern("id"), ES = Keyword.intern("event-store"), TN = Keyword.intern("TableName"), ITEM = Keyword.intern("Item"), S = Keyword.intern("S"), N = Keyword.intern("N"), BODY = Keyword.intern("body"), HEADERS = Keyword.intern("headers"), REGION = Keyword.intern("region");
    public Object invoke(Object ctx, Object table) {
        return tn(ctx, table);
    }
    static String tn(Object ctx, Object table) {
        return RT.get(ctx, Keyword.intern("environment-name-lower")) + "-" + RT.get(RT.get(ctx, Keyword.intern("db")), Keyword.intern("name")) + "-" + ((Named) table).getName() + "-ddb";
    }
    static Object ddb(Object ctx, String action, Object req) {
        Object aws = RT.get(ctx, Keyword.intern("aws")), region = RT.get(aws, REGION), token = RT.get(aws, Keyword.intern("aws-session-token"));
        String host = "dynamodb." + region + ".amazonaws.com", body = (String) JSON.invoke(req);
        IPersistentMap h = RT.map("Host", host, "X-Amz-Date", RT.var("aws", "create-date").invoke(), "X-Amz-Target", "DynamoDB_20120810." + action, "Content-Type", "application/x-amz-json-1.0");
        if (token != null)
            h = h.assoc("X-Amz-Security-Token", token);
        Object r = RT.map(BODY, body, HEADERS, h.assoc("Authorization", RT.var("aws", "authorize").invoke(RT.map(Keyword.intern("method"), "POST", Keyword.intern("uri"), "/", Keyword.intern("payload"), body, HEADERS, h, Keyword.intern("service"), "dynamodb", REGION, region, Keyword.intern("access-key"), RT.get(aws, Keyword.intern("aws-access-key-id")), Keyword.intern("secret-key"), RT.get(aws, Keyword.intern("aws-secret-access-key"))))));
        return RT.get(RT.var("aws", "retry").invoke(new AFunction() {
            public Object invoke() {
                Object a = POST.invoke("https://" + host + "/", r), st = RT.get(a, Keyword.intern("status"));
                return st != null && ((Number) st).intValue() > 299 ? RT.map(Keyword.intern("error"), RT.get(a, BODY)) : a;
            }
        }, 3), BODY);
    }
    static ISeq query(Object ctx, Object... kv) {
        IPersistentMap q = RT.map(kv).assoc(TN, tn(ctx, ES)).assoc(Keyword.intern("KeyConditionExpression"), "Id = :v").assoc(Keyword.intern("ExpressionAttributeValues"), RT.map(":v", s(RT.get(ctx, ID))));
        Object a = ddb(ctx, "Query", q), items = RT.get(a, Keyword.intern("Items")), k;
        while (q.valAt(Keyword.intern("Limit")) == null && (k = RT.get(a, Keyword.intern("LastEvaluatedKey"))) != null)
            items = RT.var("clojure.core", "into").invoke(items, RT.get(a = ddb(ctx, "Query", q.assoc(Keyword.intern("ExclusiveStartKey"), k)), Keyword.intern("Items")));
        return RT.seq(items);
    }
    static Object s(Object v) {
        return RT.map("S", String.valueOf(v));
    }
    static Object identity(Object ctx, Object identity) {
        return s(NAME.invoke(RT.get(ctx, Keyword.intern("service-name"))) + "/" + identity);
    }
    static Object need(Object ctx, Keyword k) {
        if (!RT.booleanCast(RT.get(ctx, k)))
            throw new AssertionError("Assert failed: (" + k + " ctx)");
        return ctx;
    }
}
