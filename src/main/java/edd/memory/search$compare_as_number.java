/*
 * Compares two values by parsing their text as longs, so "10" sorts after "9". Non-numeric text
 * throws NumberFormatException.
 */
package edd.memory;

import clojure.lang.*;

public final class search$compare_as_number extends AFunction {
    public Object invoke(Object a, Object b) {
        return compareNumbers(a, b);
    }
    static int compareNumbers(Object a, Object b) {
        return Long.compare(Long.parseLong(a.toString()), Long.parseLong(b.toString()));
    }
}
