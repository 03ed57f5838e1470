package lambda;

import clojure.lang.*;

public final class util$http_post extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    /**
     * Posts through send after wrap_body has turned a map without :body into one that carries
     * JSON.
     */
    protected Object doInvoke(Object url, Object request, Object rest) {
        return util$http_get.send("post", url, util__init.wrapBodyVar.invoke(request), (ISeq) rest);
    }
}
