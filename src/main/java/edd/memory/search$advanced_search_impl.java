package edd.memory;

import clojure.lang.*;
import java.util.*;

public final class search$advanced_search_impl extends AFunction {
    public Object invoke(Object ctx) {
        Object q = RT.get(ctx, Keyword.intern("query")), f = RT.get(q, Keyword.intern("filter"));
        if (!RT.booleanCast(q))
            throw new AssertionError("Assert failed: query");
        IFn pred = f == null ? null : (IFn) search$and_fn.PARSE.invoke(RT.var("edd.memory.search", "mock").deref(), f);
        ArrayList<Object> l = new ArrayList<>();
        for (ISeq s = RT.seq(RT.get(((IDeref) RT.var("lambda.test.fixture.state", "*dal-state*").deref()).deref(), Keyword.intern("aggregate-store"))); s != null; s = s.next())
            if ((pred == null || RT.booleanCast(pred.invoke(s.first()))) && (RT.get(q, Keyword.intern("search")) == null || RT.booleanCast(new search$search_fn().invoke(q, s.first()))))
                l.add(s.first());
        List<Object> items = RT.get(q, Keyword.intern("sort")) == null ? l : (List) new search$sort_fn().invoke(q, l);
        Object from = RT.get(q, Keyword.intern("from"), 0L), size = RT.get(q, Keyword.intern("size"), RT.var("edd.search", "default-size").deref());
        int n = l.size(), i = Math.min(RT.intCast(from), n);
        ArrayList<Object> hits = new ArrayList<>();
        for (Object h : items.subList(i, Math.max(i, Math.min(n, i + RT.intCast(size)))))
            hits.add(RT.get(q, Keyword.intern("select")) == null ? h : new search$select_fn().invoke(q, h));
        return RT.mapUniqueKeys(Keyword.intern("total"), n, Keyword.intern("from"), from, Keyword.intern("size"), size, Keyword.intern("hits"), PersistentVector.create(hits));
    }
}
