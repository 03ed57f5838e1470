/*
 * Joins into one string the item's values for every other entry of the query's :sort, starting
 * with the first and skipping nulls. For example, [:a :asc :b :desc] reads :a and :b.
 */
package edd.memory;

import clojure.lang.*;

public final class search$get_items extends AFunction {
    public Object invoke(Object q, Object item) {
        StringBuilder joined = new StringBuilder();
        for (ISeq s = RT.seq(RT.get(q, Keyword.intern("sort"))); s != null; s = RT.next(s.next())) {
            Object v = search$to_keywords.val(item, s.first());
            if (v != null)
                joined.append(v);
        }
        return joined.toString();
    }
}
