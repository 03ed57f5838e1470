/*
 * Waits on the runtime API's next-invocation endpoint with an Integer.MAX_VALUE timeout. If the
 * event sets isBase64Encoded, the event's :body is replaced by its decoded value.
 */
import clojure.lang.*;

public final class aws$get_next_request extends AFunction {
    public Object invoke(Object api) {
        Keyword body = aws$authorize.BODY;
        Object answer = RT.var("lambda.util", "http-get").invoke("http://" + api + "/2018-06-01/runtime/invocation/next", RT.map(Keyword.intern("timeout"), Integer.MAX_VALUE)), event = RT.get(answer, body);
        return RT.booleanCast(RT.get(event, Keyword.intern("isBase64Encoded"))) ? RT.assoc(answer, body, RT.assoc(event, body, RT.var("lambda.util", "base64decode").invoke(RT.get(event, body)))) : answer;
    }
}
