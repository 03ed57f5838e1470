/*
 * Sends one signed HTTPS request to the host in ctx :elastic-search :url and returns either the
 * parsed body or an error map. The plain headers are built first and the session token is added
 * when present. The whole header map is then signed with service es, and the signature is stored
 * as Authorization. The request goes through lambda.util's http-<method> var in raw mode, so the
 * body is parsed here only when the call succeeds.
 */
package lambda;

import clojure.lang.*;

public final class elastic$query extends AFunction {
    static final Var SIGN = RT.var("clj-aws-sign.core", "authorize"), TO_JSON = RT.var("lambda.util", "to-json");
    static Object get(Object map, String key) {
        return RT.get(map, Keyword.intern(key));
    }
    public Object invoke(Object ctx) {
        Object aws = get(ctx, "aws"), host = get(get(ctx, "elastic-search"), "url"), method = get(ctx, "method"), path = get(ctx, "path"), body = get(ctx, "body"), token = get(aws, "aws-session-token");
        // A nil body is signed and sent as the empty string. Otherwise the same JSON text is both
        // signed and sent, so the payload hash matches what goes over the wire.
        String payload = body == null ? "" : (String) TO_JSON.invoke(body);
        Object headers = RT.map("Host", host, "X-Amz-Date", new elastic$create_date().invoke(), "Content-Type", "application/json");
        // The token header is added before signing so that the signature covers it.
        if (token != null)
            headers = RT.assoc(headers, "X-Amz-Security-Token", token);
        headers = RT.assoc(headers, "Authorization", SIGN.invoke(RT.mapUniqueKeys(Keyword.intern("method"), method, Keyword.intern("uri"), path, Keyword.intern("payload"), payload, Keyword.intern("headers"), headers, Keyword.intern("service"), "es", Keyword.intern("region"), get(aws, "region"), Keyword.intern("access-key"), get(aws, "aws-access-key-id"), Keyword.intern("secret-key"), get(aws, "aws-secret-access-key"))));
        // The method string picks the var, so "GET" resolves lambda.util/http-get. :raw true
        // leaves the body as text.
        Object answer = RT.var("lambda.util", "http-" + ((String) method).toLowerCase()).invoke("https://" + host + path, RT.mapUniqueKeys(Keyword.intern("headers"), headers, Keyword.intern("body"), payload), Keyword.intern("raw"), true);
        Object error = get(answer, "error"), status = get(answer, "status");
        if (error != null) {
            // A transport error is logged and returned as is under :error. It is attached to the
            // log call only when it is a Throwable.
            RT.var("clojure.tools.logging", "log*").invoke(RT.var("clojure.tools.logging.impl", "get-logger").invoke(RT.var("clojure.tools.logging", "*logger-factory*").deref(), Symbol.intern("lambda.elastic")), Keyword.intern("error"), error instanceof Throwable ? error : null, "Elastic query failed");
            return RT.map(Keyword.intern("error"), error);
        }
        // Any status above 299, such as 404, becomes {:error {:status 404}}. Any other status has
        // its JSON body parsed with to-edn.
        return Numbers.gt(status, 299) ? RT.map(Keyword.intern("error"), RT.map(Keyword.intern("status"), status)) : RT.var("lambda.util", "to-edn").invoke(get(answer, "body"));
    }
}
