package edd.dynamodb;

import clojure.lang.*;

public final class event_store$fn__7367 extends AFunction {
    public Object invoke(Object ctx, Object bodyFn) {
        // Runs bodyFn with ctx as it is; this store needs no setup.
        return ((IFn) bodyFn).invoke(ctx);
    }
}
