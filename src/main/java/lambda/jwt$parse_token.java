/*
 * Checks a JWT against ctx. On success it adds a :user map to ctx, and on any failure it puts
 * {:error ...} under :body instead. The steps run in order: decode, find the key in :jwks-all
 * whose kid matches, verify the RS256 signature, check iss, aud and exp through
 * jwt$validate_token_attributes, then read groups and email. The first failing step returns at
 * once.
 */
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
    static Object withError(Object ctx, Object error) {
        // Keeps the rest of ctx and replaces :body, for example with {:error {:jwt :invalid}}.
        return RT.assoc(ctx, Keyword.intern("body"), RT.map(Keyword.intern("error"), error));
    }
    public Object invoke(Object ctx, Object token) {
        DecodedJWT jwt;
        try {
            jwt = JWT.decode((String) token);
        } catch (Exception e) {
            return withError(ctx, RT.map(Keyword.intern("jwt"), INVALID));
        }
        Map<String, Object> jwk = null;
        // The loop does not stop at a match, so if several keys share a kid the last one wins.
        for (ISeq s = RT.seq(RT.get(ctx, Keyword.intern("jwks-all"))); s != null; s = s.next())
            if (Util.equiv(jwt.getKeyId(), RT.get(s.first(), Keyword.intern("kid")))) {
                jwk = new HashMap<>();
                for (Object o : (Iterable) s.first())
                    jwk.put(((Named) ((Map.Entry) o).getKey()).getName(), ((Map.Entry) o).getValue());
            }
        if (jwk == null)
            return withError(ctx, RT.map(Keyword.intern("jwk"), INVALID));
        try {
            Algorithm.RSA256((RSAKey) Jwk.fromValues(jwk).getPublicKey()).verify(jwt);
        } catch (Exception e) {
            return withError(ctx, RT.map(Keyword.intern("signature"), INVALID));
        }
        // Only the first audience is checked. getTime gives epoch milliseconds, which are compared
        // with get-current-time-ms.
        Object checks = new jwt$validate_token_attributes().invoke(ctx, RT.mapUniqueKeys(ISS, jwt.getIssuer(), AUD, RT.first(jwt.getAudience()), EXP, jwt.getExpiresAt().getTime()));
        // The whole check map is returned as the error, for example {:iss :valid :aud :invalid
        // :exp :valid}.
        if (((Map) checks).containsValue(INVALID))
            return withError(ctx, checks);
        ITransientCollection roles = PersistentVector.EMPTY.asTransient();
        // Each cognito:groups entry becomes a keyword role, so "admin" becomes :admin.
        for (ISeq s = RT.seq(jwt.getClaim("cognito:groups").asList(String.class)); s != null; s = s.next())
            roles = roles.conj(Keyword.intern((String) s.first()));
        String email = jwt.getClaim("email").asString();
        // The email claim fills both :id and :email.
        return RT.assoc(ctx, Keyword.intern("user"), RT.mapUniqueKeys(Keyword.intern("id"), email, Keyword.intern("email"), email, Keyword.intern("roles"), roles.persistent()));
    }
}
