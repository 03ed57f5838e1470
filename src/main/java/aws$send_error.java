/*
 * Posts body to the runtime's error endpoint, or to the response endpoint when ctx has :from-api
 * set.
 */
import clojure.lang.*;

public final class aws$send_error extends AFunction {
    public Object invoke(Object ctx, Object body) {
        return aws$send_success.post(ctx, RT.booleanCast(RT.get(ctx, Keyword.intern("from-api"))) ? "response" : "error", body);
    }
}
