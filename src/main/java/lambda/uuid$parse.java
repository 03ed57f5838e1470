package lambda;

import clojure.lang.*;
import java.util.UUID;

public final class uuid$parse extends AFunction {
    public Object invoke(Object id) {
        // nil and UUID values pass through. Anything else is parsed from its string form and
        // throws on a malformed value.
        return id == null || id instanceof UUID ? id : UUID.fromString(id.toString());
    }
}
