package lambda;

import clojure.lang.*;
import java.util.UUID;

public final class uuid$gen extends AFunction {
    public Object invoke() {
        // Returns a new random version 4 UUID as an object, not a string.
        return UUID.randomUUID();
    }
}
