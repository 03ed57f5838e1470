/*
 * Parses a query form by looking up its head in ctx and applying the function found there to ctx
 * and the remaining elements.
 */
package edd;

import clojure.lang.*;

public final class search$parse extends AFunction {
    public Object invoke(Object ctx, Object q) {
        Object op = RT.first(q);
        // A vector head, as in [[:and ...]], is parsed on its own, and the elements after it are
        // ignored.
        return op instanceof IPersistentVector ? invoke(ctx, op) : ((IFn) RT.get(ctx, op)).applyTo(RT.cons(ctx, RT.next(q)));
    }
}
