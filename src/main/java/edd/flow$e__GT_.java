package edd;

import clojure.lang.*;

public final class flow$e__GT_ extends RestFn {
    public int getRequiredArity() {
        return 3;
    }
    protected Object doInvoke(Object form, Object env, Object expr, Object forms) {
        Symbol g = (Symbol) RT.var("clojure.core", "gensym").invoke();
        IPersistentVector b = RT.vector(g, expr);
        for (ISeq s = (ISeq) forms; s != null; s = s.next())
            b = b.cons(g).cons(RT.list(Symbol.intern("if"), RT.list(Symbol.intern("clojure.core", "or"), RT.list(Symbol.intern("clojure.core", "nil?"), g), RT.list(Keyword.intern("error"), g)), g, RT.list(Symbol.intern("clojure.core", "->"), g, s.first())));
        return RT.list(Symbol.intern("clojure.core", "let"), b, g);
    }
}
