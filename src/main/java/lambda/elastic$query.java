package lambda;

import clojure.lang.*;

public final class elastic$query extends AFunction {
    static final Var SIGN = RT.var("clj-aws-sign.core", "authorize"), TO_JSON = RT.var("lambda.util", "to-json");
    static Object k(Object m, String n) {
        return RT.get(m, Keyword.intern(n));
    }
    public Object invoke(Object ctx) {
        Object aws = k(ctx, "aws"), host = k(k(ctx, "elastic-search"), "url"), m = k(ctx, "method"), p = k(ctx, "path"), b = k(ctx, "body"), st = k(aws, "aws-session-token");
        String body = b == null ? "" : (String) TO_JSON.invoke(b);
        Object h = RT.map("Host", host, "X-Amz-Date", new elastic$create_date().invoke(), "Content-Type", "application/json");
        if (st != null)
            h = RT.assoc(h, "X-Amz-Security-Token", st);
        h = RT.assoc(h, "Authorization", SIGN.invoke(RT.mapUniqueKeys(Keyword.intern("method"), m, Keyword.intern("uri"), p, Keyword.intern("payload"), body, Keyword.intern("headers"), h, Keyword.intern("service"), "es", Keyword.intern("region"), k(aws, "region"), Keyword.intern("access-key"), k(aws, "aws-access-key-id"), Keyword.intern("secret-key"), k(aws, "aws-secret-access-key"))));
        Object r = RT.var("lambda.util", "http-" + ((String) m).toLowerCase()).invoke("https://" + host + p, RT.mapUniqueKeys(Keyword.intern("headers"), h, Keyword.intern("body"), body), Keyword.intern("raw"), true);
        Object e = k(r, "error"), s = k(r, "status");
        if (e != null) {
            RT.var("clojure.tools.logging", "log*").invoke(RT.var("clojure.tools.logging.impl", "get-logger").invoke(RT.var("clojure.tools.logging", "*logger-factory*").deref(), Symbol.intern("lambda.elastic")), Keyword.intern("error"), e instanceof Throwable ? e : null, "Elastic query failed");
            return RT.map(Keyword.intern("error"), e);
        }
        return Numbers.gt(s, 299) ? RT.map(Keyword.intern("error"), RT.map(Keyword.intern("status"), s)) : RT.var("lambda.util", "to-edn").invoke(k(r, "body"));
    }
}
