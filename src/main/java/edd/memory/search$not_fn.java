/*
 * Builds a predicate that inverts the truthiness of one query clause, parsed by
 * search$and_fn.PARSE with the same mock context.
 */
package edd.memory;

import clojure.lang.*;

public final class search$not_fn extends RestFn {
    public int getRequiredArity() {
        return 1;
    }
    protected Object doInvoke(Object mock, Object r) {
        // Only the first rest argument is parsed; any further clauses are ignored.
        IFn f = (IFn) search$and_fn.PARSE.invoke(mock, RT.first(r));
        return new AFunction() {
            public Object invoke(Object p) {
                return !RT.booleanCast(f.invoke(p));
            }
        };
    }
}
