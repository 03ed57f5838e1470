/*
 * Parses each clause with edd.search/parse and returns a predicate that holds only when all of
 * them hold. all with every false gives the any-of form, which answers true at the first passing
 * predicate. An empty clause list yields every itself.
 */
package edd.memory;

import clojure.lang.*;
import java.util.*;

public final class search$and_fn extends RestFn {
    static final Var PARSE = RT.var("edd.search", "parse");
    public int getRequiredArity() {
        return 1;
    }
    protected Object doInvoke(Object ctx, Object r) {
        return all(ctx, (ISeq) r, true);
    }
    static IFn all(Object ctx, ISeq r, boolean every) {
        ArrayList<IFn> predicates = new ArrayList<>();
        for (; r != null; r = r.next())
            predicates.add((IFn) PARSE.invoke(ctx, r.first()));
        return new AFunction() {
            public Object invoke(Object p) {
                for (IFn f : predicates)
                    if (RT.booleanCast(f.invoke(p)) != every)
                        return !every;
                return every;
            }
        };
    }
}
