/*
 * Computes HMAC-SHA256 of message keyed by secret, both taken as UTF-8. The 32-byte digest is
 * returned as 44 characters of padded Base64.
 */
package lambda;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class util$hmac_sha256 extends AFunction {
    public Object invoke(Object secret, Object message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(((String) secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(((String) message).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // Checked exceptions from Mac are rethrown unchanged, without a wrapper.
            throw Util.sneakyThrow(e);
        }
    }
}
