/*
 * Searches in memory over the :aggregate-store of the lambda.test.fixture.state *dal-state* atom
 * for ctx :query. Aggregates pass when they meet the parsed :filter and the :search check. The
 * results are then sorted if :sort is given, paged by :from and :size, and projected by :select.
 */
package edd.memory;

import clojure.lang.*;
import java.util.*;

public final class search$advanced_search_impl extends AFunction {
    public Object invoke(Object ctx) {
        Object q = RT.get(ctx, Keyword.intern("query")), filter = RT.get(q, Keyword.intern("filter"));
        if (!RT.booleanCast(q))
            throw new AssertionError("Assert failed: query");
        // edd.search/parse turns the filter into a predicate, with the edd.memory.search mock var
        // as context. With no filter, every aggregate passes.
        IFn pred = filter == null ? null : (IFn) search$and_fn.PARSE.invoke(RT.var("edd.memory.search", "mock").deref(), filter);
        ArrayList<Object> matches = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(((IDeref) RT.var("lambda.test.fixture.state", "*dal-state*").deref()).deref(), Keyword.intern("aggregate-store"))); s != null; s = s.next())
            if ((pred == null || RT.booleanCast(pred.invoke(s.first()))) && (RT.get(q, Keyword.intern("search")) == null || RT.booleanCast(new search$search_fn().invoke(q, s.first()))))
                matches.add(s.first());
        List<Object> items = RT.get(q, Keyword.intern("sort")) == null ? matches : (List) new search$sort_fn().invoke(q, matches);
        Object from = RT.get(q, Keyword.intern("from"), 0L), size = RT.get(q, Keyword.intern("size"), RT.var("edd.search", "default-size").deref());
        // total counts all matches before paging, and start is clamped to total. For example, from
        // 8 and size 5 with 10 matches yields hits at indices 8 and 9.
        int total = matches.size(), start = Math.min(RT.intCast(from), total);
        ArrayList<Object> hits = new ArrayList<>();
        for (Object hit : items.subList(start, Math.max(start, Math.min(total, start + RT.intCast(size)))))
            hits.add(RT.get(q, Keyword.intern("select")) == null ? hit : new search$select_fn().invoke(q, hit));
        return RT.mapUniqueKeys(Keyword.intern("total"), total, Keyword.intern("from"), from, Keyword.intern("size"), size, Keyword.intern("hits"), PersistentVector.create(hits));
    }
}
