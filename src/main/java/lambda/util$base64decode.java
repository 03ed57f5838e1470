/*
 * Decodes standard Base64 into a UTF-8 string. The basic decoder throws IllegalArgumentException
 * on line breaks or URL-safe characters.
 */
package lambda;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class util$base64decode extends AFunction {
    public Object invoke(Object s) {
        return new String(Base64.getDecoder().decode((String) s), StandardCharsets.UTF_8);
    }
}
