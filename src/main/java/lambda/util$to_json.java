package lambda;

import clojure.lang.*;

public final class util$to_json extends AFunction {
    static final Var WRITE = RT.var("jsonista.core", "write-value-as-string");

    public Object invoke(Object edn) {
        // Serialises a value to a JSON string with the same mapper that to_edn reads with.
        return WRITE.invoke(edn, util__init.jsonMapperVar.deref());
    }
}
