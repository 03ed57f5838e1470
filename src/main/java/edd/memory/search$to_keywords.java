/*
 * Turns dotted path strings, keywords or vectors of them into keyword paths and walks nested maps
 * along those paths. at returns the NONE sentinel for a missing key, and val turns that sentinel
 * into null.
 */
package edd.memory;

import clojure.lang.*;
import java.util.*;

public final class search$to_keywords extends AFunction {
    /**
     * Private sentinel that no stored value can equal, so a missing key can be told apart from a
     * key that holds nil.
     */
    static final Object NONE = new Object();
    public Object invoke(Object a) {
        return keywords(a);
    }
    static Object keywords(Object a) {
        ArrayList<Object> keys = new ArrayList<>();
        add(keys, a);
        // A vector input gives a vector and any other input gives a list, so "a.b" gives (:a :b).
        return a instanceof IPersistentVector ? PersistentVector.create(keys) : PersistentList.create(keys);
    }
    static void add(List<Object> keys, Object a) {
        // Nested vectors are flattened recursively. Only a keyword's name is split, so its
        // namespace is dropped. Empty segments are skipped, so "a..b." gives :a :b.
        if (a instanceof IPersistentVector)
            for (Object p : (List) a)
                add(keys, p);
        else
            for (String s : (a instanceof Named ? ((Named) a).getName() : (String) a).split("\\."))
                if (!s.isEmpty())
                    keys.add(Keyword.intern(s));
    }
    static Object at(Object item, Object path) {
        for (Object k : (List) keywords(path))
            item = RT.get(item, k, NONE);
        return item;
    }
    static Object val(Object item, Object path) {
        Object v = at(item, path);
        return v == NONE ? null : v;
    }
}
