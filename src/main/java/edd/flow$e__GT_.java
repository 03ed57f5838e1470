/*
 * Expands a macro call with an expression and forms into a let that rebinds one gensym per form as
 * (if (or (nil? v) (:error v)) v (-> v form)). Once a step yields nil or an :error map, every
 * later form is skipped and that value is returned.
 */
package edd;

import clojure.lang.*;

public final class flow$e__GT_ extends RestFn {
    public int getRequiredArity() {
        return 3;
    }
    protected Object doInvoke(Object form, Object env, Object expr, Object forms) {
        Symbol value = (Symbol) RT.var("clojure.core", "gensym").invoke();
        IPersistentVector bindings = RT.vector(value, expr);
        for (ISeq s = (ISeq) forms; s != null; s = s.next())
            bindings = bindings.cons(value).cons(RT.list(Symbol.intern("if"), RT.list(Symbol.intern("clojure.core", "or"), RT.list(Symbol.intern("clojure.core", "nil?"), value), RT.list(Keyword.intern("error"), value)), value, RT.list(Symbol.intern("clojure.core", "->"), value, s.first())));
        return RT.list(Symbol.intern("clojure.core", "let"), bindings, value);
    }
}
