/*
 * Compares two items over a list of [path order] pairs and returns the first non-zero result.
 * Orders ending in number compare as longs and the others use Clojure's compare. Orders starting
 * with desc reverse the sign.
 */
package edd.memory;

import clojure.lang.*;

public final class search$compare_item extends AFunction {
    public Object invoke(Object attrs, Object a, Object b) {
        return compare(attrs, a, b);
    }
    static int compare(Object attrs, Object a, Object b) {
        for (ISeq s = RT.seq(attrs); s != null; s = s.next()) {
            Object path = RT.first(s.first());
            String order = ((Keyword) RT.second(s.first())).getName();
            Object x = search$to_keywords.val(a, path), y = search$to_keywords.val(b, path);
            int c = order.endsWith("number") ? search$compare_as_number.compareNumbers(x, y) : Util.compare(x, y);
            if (c != 0)
                return order.startsWith("desc") ? -c : c;
        }
        return 0;
    }
}
