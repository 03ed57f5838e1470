package lambda;

import clojure.lang.*;

public final class util$wrap_body extends AFunction {
    public Object invoke(Object request) {
        // A request that already has :body passes unchanged. Otherwise the whole map becomes JSON
        // under :body, and its other keys are dropped.
        return RT.get(request, util$http_get.BODY) != null ? request : RT.map(util$http_get.BODY, util__init.toJsonVar.invoke(request));
    }
}
