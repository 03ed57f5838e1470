/*
 * Builds a predicate that is true when search$to_keywords.val for the item and the first clause
 * argument equals the second argument under Clojure equiv.
 */
package edd.memory;

import clojure.lang.*;

public final class search$eq_fn extends RestFn {
    public int getRequiredArity() {
        return 1;
    }
    protected Object doInvoke(Object mock, Object r) {
        return new AFunction() {
            public Object invoke(Object p) {
                return Util.equiv(search$to_keywords.val(p, RT.first(r)), RT.second(r));
            }
        };
    }
}
