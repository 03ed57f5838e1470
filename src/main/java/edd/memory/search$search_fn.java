/*
 * Text match for one item p: true when any listed field holds a String that contains the query's
 * search value.
 */
package edd.memory;

import clojure.lang.*;

public final class search$search_fn extends AFunction {
    public Object invoke(Object q, Object p) {
        // The :search value is read as alternating keys and values, such as [:value "ab" :fields
        // [:name]].
        IPersistentMap search = PersistentHashMap.create(RT.seq(RT.get(q, Keyword.intern("search"))));
        String text = (String) search.valAt(Keyword.intern("value"));
        // Fields are dotted paths resolved by search$to_keywords.val. Missing or non-String values
        // never match, and the match is case-sensitive.
        for (ISeq s = RT.seq(search.valAt(Keyword.intern("fields"))); s != null; s = s.next())
            if (search$to_keywords.val(p, s.first()) instanceof String v && v.contains(text))
                return true;
        return false;
    }
}
