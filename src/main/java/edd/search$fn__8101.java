package edd;

import clojure.lang.*;

public final class search$fn__8101 extends AFunction {
    public Object invoke() {
        // Defines or keeps the update-aggregate multimethod through the shared helper and leaves
        // an existing one intact.
        return search$fn__8081.def("update-aggregate");
    }
}
