/*
 * Collects the JWKS public keys of the main user pool and of each authorized pool into :jwks-all
 * on ctx. Each pool's /.well-known/jwks.json is fetched with http-get.
 */
package lambda;

import clojure.lang.*;
import static lambda.jwt$validate_token_attributes.*;

public final class jwt$fetch_jwks_keys extends AFunction {
    static final Var GET = RT.var("lambda.util", "http-get");
    public Object invoke(Object ctx) {
        Object auth = RT.get(ctx, AUTH);
        ITransientCollection keys = PersistentVector.EMPTY.asTransient();
        // :user-pool-id comes first, then :authorized-pools in order. Keys from all pools are
        // concatenated and duplicates are kept.
        for (ISeq s = RT.cons(RT.get(auth, POOL), RT.get(auth, POOLS)); s != null; s = s.next())
            for (ISeq k = RT.seq(RT.get(RT.get(GET.invoke(poolUrl(ctx, s.first()) + "/.well-known/jwks.json", PersistentArrayMap.EMPTY), Keyword.intern("body")), Keyword.intern("keys"))); k != null; k = k.next())
                keys = keys.conj(k.first());
        return RT.assoc(ctx, Keyword.intern("jwks-all"), keys.persistent());
    }
}
