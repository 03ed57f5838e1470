/*
 * Delegates to search$to_keywords.keywords and returns whatever it gives for p.
 */
package edd.memory;

import clojure.lang.*;

public final class search$field_to_kw_list extends AFunction {
    public Object invoke(Object p) {
        return search$to_keywords.keywords(p);
    }
}
