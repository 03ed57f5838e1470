/*
 * Builds a predicate that is true when search$to_keywords.at for the item and key returns anything
 * other than search$to_keywords.NONE.
 */
package edd.memory;

import clojure.lang.*;

public final class search$exists_fn extends RestFn {
    public int getRequiredArity() {
        return 2;
    }
    protected Object doInvoke(Object mock, Object key, Object r) {
        return new AFunction() {
            public Object invoke(Object p) {
                return search$to_keywords.at(p, key) != search$to_keywords.NONE;
            }
        };
    }
}
