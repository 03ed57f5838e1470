/*
 * Posts body as JSON to the runtime API invocation path built from ctx :api and :invocation-id.
 * post is shared with aws$send_error, which picks the last path segment.
 */
import clojure.lang.*;

public final class aws$send_success extends AFunction {
    public Object invoke(Object ctx, Object body) {
        return post(ctx, "response", body);
    }

    static Object post(Object ctx, String kind, Object body) {
        return RT.var("lambda.util", "http-post").invoke("http://" + RT.get(ctx, Keyword.intern("api")) + "/2018-06-01/runtime/invocation/" + RT.get(ctx, Keyword.intern("invocation-id")) + "/" + kind, RT.map(aws$authorize.BODY, aws$authorize.TO_JSON.invoke(body)));
    }
}
