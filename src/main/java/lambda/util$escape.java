/*
 * Puts a backslash before every double quote in the value's string form.
 */
package lambda;

import clojure.lang.*;

public final class util$escape extends AFunction {
    public Object invoke(Object value) {
        return value.toString().replace("\"", "\\\"");
    }
}
