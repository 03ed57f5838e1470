/*
 * Uses the :id-token already on ctx if there is one, otherwise falls back to
 * aws/get-token-from-cache.
 */
import clojure.lang.*;

public final class aws$get_token extends AFunction {
    public Object invoke(Object ctx) {
        Object token = RT.get(ctx, Keyword.intern("id-token"));
        return token != null ? token : RT.var("aws", "get-token-from-cache").invoke(ctx);
    }
}
