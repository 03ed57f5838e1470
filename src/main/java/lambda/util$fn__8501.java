/*
 * Decodes prefixed strings: ":a" becomes keyword :a and "#" followed by a UUID becomes that UUID.
 * "::x" and "##x" lose one prefix character. Non-strings and other strings pass through.
 */
package lambda;

import clojure.lang.*;
import java.util.UUID;

public final class util$fn__8501 extends AFunction {
    public Object invoke(Object v) {
        if (!(v instanceof String)) return v;
        String s = (String) v;
        return s.startsWith("::") || s.startsWith("##") ? s.substring(1)
            : s.startsWith(":") ? Keyword.intern(s.substring(1))
            : s.startsWith("#") ? uuid(s) : s;
    }

    /**
     * A "#" string that is not a valid UUID stays the original string, prefix included.
     */
    static Object uuid(String s) {
        try {
            return UUID.fromString(s.substring(1));
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
