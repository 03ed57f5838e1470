package lambda;

import clojure.lang.*;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class util$decrypt extends AFunction {
    public Object invoke(Object body, Object name) {
        Object ctx = util__init.getEnvVar.invoke("ConfigurationContext");
        if (ctx == null || !name.toString().contains("secret")) return body;
        try {
            String[] p = ctx.toString().split(":");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(p[1]), "AES"), new IvParameterSpec(Base64.getDecoder().decode(p[0])));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(body.toString())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
