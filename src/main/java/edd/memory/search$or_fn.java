/*
 * Delegates every clause after the context to search$and_fn.all, passing false as its flag.
 */
package edd.memory;

import clojure.lang.*;

public final class search$or_fn extends RestFn {
    public int getRequiredArity() {
        return 1;
    }
    protected Object doInvoke(Object mock, Object r) {
        return search$and_fn.all(mock, (ISeq) r, false);
    }
}
