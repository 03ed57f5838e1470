package lambda;

import clojure.lang.*;

public final class util$to_edn extends AFunction {
    static final Var READ = RT.var("jsonista.core", "read-value");

    public Object invoke(Object json) {
        // Parses JSON with jsonista using the shared mapper, which is read on each call.
        return READ.invoke(json, util__init.jsonMapperVar.deref());
    }
}
