/*
 * Projects an item onto the :select paths of query q and rebuilds nested maps, so each present
 * path keeps its shape in the result.
 */
package edd.memory;

import clojure.lang.*;

public final class search$select_fn extends AFunction {
    public Object invoke(Object q, Object item) {
        Object selected = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(RT.get(q, Keyword.intern("select"))); s != null; s = s.next()) {
            Object v = search$to_keywords.at(item, s.first());
            // Comparing with NONE rather than null keeps paths whose value is nil and leaves out
            // absent paths.
            if (v != search$to_keywords.NONE)
                selected = RT.var("clojure.core", "assoc-in").invoke(selected, search$to_keywords.keywords(s.first()), v);
        }
        return selected;
    }
}
