import clojure.lang.*;

public final class aws$get_next_request extends AFunction {
    public Object invoke(Object api) {
        Keyword body = aws$authorize.BODY;
        Object r = RT.var("lambda.util", "http-get").invoke("http://" + api + "/2018-06-01/runtime/invocation/next", RT.map(Keyword.intern("timeout"), Integer.MAX_VALUE)), e = RT.get(r, body);
        return RT.booleanCast(RT.get(e, Keyword.intern("isBase64Encoded"))) ? RT.assoc(r, body, RT.assoc(e, body, RT.var("lambda.util", "base64decode").invoke(RT.get(e, body)))) : r;
    }
}
