package edd.memory;

import clojure.lang.*;
import java.util.*;

public final class search$to_keywords extends AFunction {
    static final Object NONE = new Object();
    public Object invoke(Object a) {
        return kws(a);
    }
    static Object kws(Object a) {
        ArrayList<Object> l = new ArrayList<>();
        add(l, a);
        return a instanceof IPersistentVector ? PersistentVector.create(l) : PersistentList.create(l);
    }
    static void add(List<Object> l, Object a) {
        if (a instanceof IPersistentVector)
            for (Object p : (List) a)
                add(l, p);
        else
            for (String s : (a instanceof Named ? ((Named) a).getName() : (String) a).split("\\."))
                if (!s.isEmpty())
                    l.add(Keyword.intern(s));
    }
    static Object at(Object item, Object path) {
        for (Object k : (List) kws(path))
            item = RT.get(item, k, NONE);
        return item;
    }
    static Object val(Object item, Object path) {
        Object v = at(item, path);
        return v == NONE ? null : v;
    }
}
