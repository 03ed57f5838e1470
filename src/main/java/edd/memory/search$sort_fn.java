/*
 * Sorts the items by the :sort entry of q, read in pairs, through search$compare_item and returns
 * a new vector.
 */
package edd.memory;

import clojure.lang.*;
import java.util.Arrays;

public final class search$sort_fn extends AFunction {
    public Object invoke(Object q, Object items) {
        // partition drops an unpaired trailing element, so [a x b] yields only ((a x)).
        Object attrs = RT.var("clojure.core", "partition").invoke(2, RT.get(q, Keyword.intern("sort")));
        Object[] sorted = RT.toArray(items);
        // Arrays.sort on objects is stable, so items that compare equal keep their input order.
        Arrays.sort(sorted, (x, y) -> search$compare_item.compare(attrs, x, y));
        return RT.vector(sorted);
    }
}
