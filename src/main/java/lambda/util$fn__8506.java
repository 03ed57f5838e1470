/*
 * Writes strings to a Jackson generator and doubles a leading ":" or "#", so ":x" is written as
 * "::x" and the decoder reads it back as a string.
 */
package lambda;

import clojure.lang.*;
import com.fasterxml.jackson.core.JsonGenerator;

public final class util$fn__8506 extends AFunction {
    /**
     * Shared by the other writers. Jackson's IOException is rethrown unchecked.
     */
    static Object write(Object gen, String s) {
        try {
            ((JsonGenerator) gen).writeString(s);
            return null;
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object v, Object gen) {
        String s = (String) v;
        return write(gen, s.startsWith(":") || s.startsWith("#") ? s.charAt(0) + s : s);
    }
}
