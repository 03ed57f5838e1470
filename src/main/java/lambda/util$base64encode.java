/*
 * Encodes a string's UTF-8 bytes as padded standard Base64, so "hi" gives "aGk=".
 */
package lambda;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class util$base64encode extends AFunction {
    public Object invoke(Object s) {
        return Base64.getEncoder().encodeToString(((String) s).getBytes(StandardCharsets.UTF_8));
    }
}
