/*
 * Builds a predicate that is true when the item's value at key equals any element of the first
 * remaining clause argument under Clojure equiv. An empty or nil collection matches nothing.
 */
package edd.memory;

import clojure.lang.*;

public final class search$in_fn extends RestFn {
    public int getRequiredArity() {
        return 2;
    }
    protected Object doInvoke(Object mock, Object key, Object r) {
        return new AFunction() {
            public Object invoke(Object p) {
                Object v = search$to_keywords.val(p, key);
                for (ISeq s = RT.seq(RT.first(r)); s != null; s = s.next())
                    if (Util.equiv(s.first(), v))
                        return true;
                return false;
            }
        };
    }
}
