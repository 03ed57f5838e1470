package lambda;

import clojure.lang.*;

public final class util$http_delete extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    /**
     * Sends a DELETE through the shared send helper. Trailing arguments such as :raw true keep the
     * body unparsed.
     */
    protected Object doInvoke(Object url, Object request, Object rest) {
        return util$http_get.send("delete", url, request, (ISeq) rest);
    }
}
