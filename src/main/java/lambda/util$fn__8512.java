package lambda;

import clojure.lang.*;

public final class util$fn__8512 extends AFunction {
    public Object invoke(Object v, Object gen) {
        // Writes the value's toString text as a JSON string, without doubling any prefix.
        return util$fn__8506.write(gen, v.toString());
    }
}
