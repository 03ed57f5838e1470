/*
 * Returns the current UTC time as yyyyMMdd'T'HHmmss'Z' text, the format placed in X-Amz-Date
 * headers.
 */
import clojure.lang.*;
import java.time.*;
import java.time.format.DateTimeFormatter;

public final class aws$create_date extends AFunction {
    public Object invoke() {
        return OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'"));
    }
}
