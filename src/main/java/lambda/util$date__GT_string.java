/*
 * Formats an OffsetDateTime with the pattern held in offsetDateTimeFormatVar. The no-argument form
 * formats the current time at the system default offset.
 */
package lambda;

import clojure.lang.*;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

public final class util$date__GT_string extends AFunction {
    public Object invoke() {
        return invoke(OffsetDateTime.now());
    }

    public Object invoke(Object date) {
        // The pattern var is read on every call, so changing it changes later output.
        return ((OffsetDateTime) date).format(DateTimeFormatter.ofPattern((String) util__init.offsetDateTimeFormatVar.deref()));
    }
}
