/*
 * Checks a token's iss, aud and exp against ctx and marks each one :valid or :invalid in the
 * returned map. The file also holds the keywords and the pool URL builder that the other jwt
 * classes share.
 */
package lambda;

import clojure.lang.*;

public final class jwt$validate_token_attributes extends AFunction {
    static final Keyword AUTH = Keyword.intern("auth"), POOL = Keyword.intern("user-pool-id"), POOLS = Keyword.intern("authorized-pools"), ISS = Keyword.intern("iss"), AUD = Keyword.intern("aud"), EXP = Keyword.intern("exp"), VALID = Keyword.intern("valid"), INVALID = Keyword.intern("invalid");
    static final Var NOW = RT.var("lambda.util", "get-current-time-ms");
    static String poolUrl(Object ctx, Object pool) {
        return "https://cognito-idp." + RT.get(RT.get(ctx, Keyword.intern("env")), Keyword.intern("region")) + ".amazonaws.com/" + pool;
    }
    public Object invoke(Object ctx, Object token) {
        Object auth = RT.get(ctx, AUTH), issuer = RT.get(token, ISS);
        boolean knownIssuer = false;
        // The issuer is known if it equals the URL of the main pool or of any authorized pool.
        for (ISeq s = RT.cons(RT.get(auth, POOL), RT.get(auth, POOLS)); s != null; s = s.next())
            knownIssuer |= Util.equiv(issuer, poolUrl(ctx, s.first()));
        // exp must be strictly greater than the current milliseconds, so a token that expires
        // exactly now is invalid.
        return RT.mapUniqueKeys(AUD, Util.equiv(RT.get(token, AUD), RT.get(auth, Keyword.intern("client-id"))) ? VALID : INVALID, ISS, knownIssuer ? VALID : INVALID, EXP, Numbers.gt(RT.get(token, EXP), NOW.invoke()) ? VALID : INVALID);
    }
}
