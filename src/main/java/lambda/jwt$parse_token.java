package lambda;

import clojure.lang.*;
import com.auth0.jwk.Jwk;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;
import java.security.interfaces.RSAKey;
import java.util.*;
import static lambda.jwt$validate_token_attributes.*;

public final class jwt$parse_token extends AFunction {
    static Object err(Object ctx, Object e) {
        return RT.assoc(ctx, Keyword.intern("body"), RT.map(Keyword.intern("error"), e));
    }
    public Object invoke(Object ctx, Object token) {
        DecodedJWT t;
        try {
            t = JWT.decode((String) token);
        } catch (Exception e) {
            return err(ctx, RT.map(Keyword.intern("jwt"), BAD));
        }
        Map<String, Object> m = null;
        for (ISeq s = RT.seq(RT.get(ctx, Keyword.intern("jwks-all"))); s != null; s = s.next())
            if (Util.equiv(t.getKeyId(), RT.get(s.first(), Keyword.intern("kid")))) {
                m = new HashMap<>();
                for (Object o : (Iterable) s.first())
                    m.put(((Named) ((Map.Entry) o).getKey()).getName(), ((Map.Entry) o).getValue());
            }
        if (m == null)
            return err(ctx, RT.map(Keyword.intern("jwk"), BAD));
        try {
            Algorithm.RSA256((RSAKey) Jwk.fromValues(m).getPublicKey()).verify(t);
        } catch (Exception e) {
            return err(ctx, RT.map(Keyword.intern("signature"), BAD));
        }
        Object c = new jwt$validate_token_attributes().invoke(ctx, RT.mapUniqueKeys(ISS, t.getIssuer(), AUD, RT.first(t.getAudience()), EXP, t.getExpiresAt().getTime()));
        if (((Map) c).containsValue(BAD))
            return err(ctx, c);
        ITransientCollection r = PersistentVector.EMPTY.asTransient();
        for (ISeq s = RT.seq(t.getClaim("cognito:groups").asList(String.class)); s != null; s = s.next())
            r = r.conj(Keyword.intern((String) s.first()));
        String e = t.getClaim("email").asString();
        return RT.assoc(ctx, Keyword.intern("user"), RT.mapUniqueKeys(Keyword.intern("id"), e, Keyword.intern("email"), e, Keyword.intern("roles"), r.persistent()));
    }
}
