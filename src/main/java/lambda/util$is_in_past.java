package lambda;

import clojure.lang.*;
import java.util.Date;

public final class util$is_in_past extends AFunction {
    /**
     * True when the Date is strictly before now, so a Date equal to now does not count as past.
     */
    public Object invoke(Object date) {
        return ((Date) date).before(new Date());
    }
}
