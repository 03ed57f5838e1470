/*
 * Shared plumbing for signed AWS HTTP calls. env reads the region and credentials from environment
 * variables. send builds the regional host, adds the signed headers and makes the request through
 * aws$retry.run. ok filters responses by status, and form wraps send for URL-encoded bodies. Other
 * aws$ classes reuse the Var and Keyword constants declared here.
 */
import clojure.lang.*;

public final class aws$authorize extends AFunction {
    static final Var GET_ENV = RT.var("lambda.util", "get-env"), URL_ENCODE = RT.var("lambda.util", "url-encode"), TO_JSON = RT.var("lambda.util", "to-json"), PARTIAL = RT.var("clojure.core", "partial");
    static final Keyword REGION = Keyword.intern("region"), ACCESS_KEY = Keyword.intern("aws-access-key-id"), SECRET_KEY = Keyword.intern("aws-secret-access-key"), SESSION_TOKEN = Keyword.intern("aws-session-token"), HEADERS = Keyword.intern("headers"), BODY = Keyword.intern("body"), STATUS = Keyword.intern("status");

    /**
     * Passes the request map straight to clj-aws-sign.core/authorize, so the signature comes
     * entirely from that library.
     */
    public Object invoke(Object req) {
        return RT.var("clj-aws-sign.core", "authorize").invoke(req);
    }

    static void log(String msg) {
        RT.var("clojure.tools.logging", "log*").invoke(RT.var("clojure.tools.logging.impl", "get-logger").invoke(RT.var("clojure.tools.logging", "*logger-factory*").deref(), Symbol.intern("aws")), Keyword.intern("error"), null, msg);
    }

    static Object env() {
        return RT.map(REGION, GET_ENV.invoke("AWS_REGION"), ACCESS_KEY, GET_ENV.invoke("AWS_ACCESS_KEY_ID"), SECRET_KEY, GET_ENV.invoke("AWS_SECRET_ACCESS_KEY"), SESSION_TOKEN, GET_ENV.invoke("AWS_SESSION_TOKEN"));
    }

    static String urlEncode(Object s) {
        return (String) URL_ENCODE.invoke(s);
    }

    static Object send(String service, Object aws, String path, String body, Object... headers) {
        String host = service + "." + RT.get(aws, REGION) + ".amazonaws.com", url = "https://" + host + path;
        // Host and X-Amz-Date go into the header map before signing, because that same map is
        // handed to the signer and then sent.
        IPersistentMap signed = RT.map(headers).assoc("Host", host).assoc("X-Amz-Date", RT.var("aws", "create-date").invoke());
        if (RT.get(aws, SESSION_TOKEN) != null)
            signed = signed.assoc("X-Amz-Security-Token", RT.get(aws, SESSION_TOKEN));
        // A null body means GET and any other body means POST, both for the signature here and for
        // the request on the next line.
        signed = signed.assoc("Authorization", RT.var("aws", "authorize").invoke(RT.map(Keyword.intern("method"), body == null ? "GET" : "POST", Keyword.intern("uri"), path, Keyword.intern("payload"), body, HEADERS, signed, Keyword.intern("service"), service, REGION, RT.get(aws, REGION), Keyword.intern("access-key"), RT.get(aws, ACCESS_KEY), Keyword.intern("secret-key"), RT.get(aws, SECRET_KEY))));
        // GET responses are requested as a raw stream, which aws$get_object reads. Each call is
        // tried at most three times.
        return aws$retry.run(body == null ? PARTIAL.invoke(RT.var("lambda.util", "http-get"), url, RT.map(HEADERS, signed, Keyword.intern("as"), Keyword.intern("stream")), Keyword.intern("raw"), true) : PARTIAL.invoke(RT.var("lambda.util", "http-post"), url, RT.map(HEADERS, signed, BODY, body)), 3, null);
    }

    /**
     * Statuses below 300 pass through unchanged. Anything else is logged with the request URL and
     * body and becomes null, which callers test for.
     */
    static Object ok(Object answer) {
        if (RT.intCast(RT.get(answer, STATUS)) < 300)
            return answer;
        log("AWS error " + RT.get(answer, STATUS) + " " + RT.get(RT.get(answer, Keyword.intern("opts")), Keyword.intern("url")) + " " + RT.get(answer, BODY));
        return null;
    }

    static Object form(String service, Object aws, String path, String body) {
        return RT.get(send(service, aws, path, body, "Content-Type", "application/x-www-form-urlencoded", "Accept", "application/json"), BODY);
    }
}
