package edd.dynamodb;

import clojure.lang.*;

public final class event_store$register extends AFunction {
    public Object invoke(Object ctx) {
        // Sets :event-store to :dynamodb, which picks this store's multimethod implementations.
        return RT.assoc(ctx, event_store$table_name.EVENT_STORE, Keyword.intern("dynamodb"));
    }
}
