package edd;

import clojure.lang.*;

public final class search$fn__8087 extends AFunction {
    public Object invoke() {
        // Defines or keeps the advanced-search multimethod, which dispatches on the context's
        // :view-store.
        return search$fn__8081.def("advanced-search");
    }
}
