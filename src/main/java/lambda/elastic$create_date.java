/*
 * Formats the current UTC time as eight digits, T, six digits and Z, the form elastic$query sends
 * in X-Amz-Date.
 */
package lambda;

import clojure.lang.*;
import java.time.*;
import java.time.format.DateTimeFormatter;

public final class elastic$create_date extends AFunction {
    public Object invoke() {
        return DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(LocalDateTime.now(ZoneOffset.UTC));
    }
}
