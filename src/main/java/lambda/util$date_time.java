/*
 * Returns the current OffsetDateTime, or parses an ISO-8601 string that carries an offset. A
 * string without an offset throws.
 */
package lambda;

import clojure.lang.*;
import java.time.OffsetDateTime;

public final class util$date_time extends AFunction {
    public Object invoke() {
        return OffsetDateTime.now();
    }

    public Object invoke(Object value) {
        return OffsetDateTime.parse((String) value);
    }
}
