/*
 * Returns an ID token kept in the lambda.util *cache* atom, calling aws/admin-auth through
 * get-or-set when the token is missing or stale.
 */
import clojure.lang.*;

public final class aws$get_token_from_cache extends AFunction {
    public Object invoke(Object ctx) {
        Keyword idToken = Keyword.intern("id-token");
        Atom cache = (Atom) RT.var("lambda.util", "*cache*").deref();
        Var admin = RT.var("aws", "admin-auth");
        Object token = RT.get(cache.swap(RT.var("aws", "get-or-set"), idToken, RT.var("clojure.core", "partial").invoke(admin, ctx)), idToken);
        // If lambda.jwt/parse-token reports an :error for the cached token, a fresh token is
        // fetched and stored directly, bypassing the age check.
        if (RT.get(RT.get(RT.var("lambda.jwt", "parse-token").invoke(ctx, token), aws$authorize.BODY), Keyword.intern("error")) == null)
            return token;
        token = admin.invoke(ctx);
        cache.swap(RT.var("clojure.core", "assoc"), idToken, token);
        return token;
    }
}
