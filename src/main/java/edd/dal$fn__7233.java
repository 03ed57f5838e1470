package edd;

import clojure.lang.*;

public final class dal$fn__7233 extends AFunction {
    public Object invoke() {
        // Defines edd.dal/get-aggregate-id-by-identity through dal$fn__7209.def, dispatching on
        // :event-store.
        return dal$fn__7209.def("get-aggregate-id-by-identity");
    }
}
