/*
 * Sends HTTP requests with http-kit, waits for the answer and parses a JSON body unless raw is
 * requested. send is shared by the get, post, put and delete functions.
 */
package lambda;

import clojure.lang.*;

public final class util$http_get extends RestFn {
    static final Keyword BODY = Keyword.intern("body");
    static final Keyword ERROR = Keyword.intern("error");
    static final Var REQUEST = RT.var("org.httpkit.client", "request");

    static Object send(String method, Object url, Object request, ISeq rest) {
        // deref blocks until http-kit delivers the response map. The url and method given here
        // overwrite those in request.
        Object answer = ((IDeref) REQUEST.invoke(RT.assoc(RT.assoc(request, Keyword.intern("url"), url), Keyword.intern("method"), Keyword.intern(method)))).deref();
        // Trailing arguments are read as key/value pairs, such as :raw true. An odd count makes
        // the map creation throw.
        boolean raw = rest != null && RT.booleanCast(RT.get(PersistentHashMap.create(rest), Keyword.intern("raw")));
        Object body = RT.get(answer, BODY);
        // The answer is returned unchanged when raw, on a transport error, or when the body is nil
        // or empty. Otherwise :body is replaced by its parsed JSON.
        return raw || RT.get(answer, ERROR) != null || body == null || "".equals(body) ? answer : RT.assoc(answer, BODY, util__init.toEdnVar.invoke(body));
    }

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object url, Object request, Object rest) {
        return send("get", url, request, (ISeq) rest);
    }
}
