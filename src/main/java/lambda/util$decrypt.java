/*
 * Decrypts config text with AES/CBC/PKCS5 when the ConfigurationContext variable is set and the
 * name contains "secret". In every other case body is returned unchanged. The variable holds a
 * Base64 IV and a Base64 key joined by a colon.
 */
package lambda;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class util$decrypt extends AFunction {
    public Object invoke(Object body, Object name) {
        Object ivAndKey = util__init.getEnvVar.invoke("ConfigurationContext");
        if (ivAndKey == null || !name.toString().contains("secret")) return body;
        try {
            // parts[0] is the IV and parts[1] the key. A key of 16, 24 or 32 bytes selects
            // AES-128, 192 or 256.
            String[] parts = ivAndKey.toString().split(":");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(parts[1]), "AES"), new IvParameterSpec(Base64.getDecoder().decode(parts[0])));
            // The MIME decoder accepts line breaks inside the Base64 ciphertext.
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(body.toString())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Checked crypto exceptions are rethrown as they are, without a wrapper.
            throw Util.sneakyThrow(e);
        }
    }
}
