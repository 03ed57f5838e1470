package edd.memory;

import clojure.lang.*;

public final class search$select_fn extends AFunction {
    public Object invoke(Object q, Object item) {
        Object r = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(q, Keyword.intern("select"))); s != null; s = s.next()) {
            Object v = search$to_keywords.at(item, s.first());
            if (v != search$to_keywords.NONE)
                r = RT.var("clojure.core", "assoc-in").invoke(r, search$to_keywords.kws(s.first()), v);
        }
        return r;
    }
}
