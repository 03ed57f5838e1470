package lambda;

import clojure.lang.*;

public final class elastic$get_env extends RestFn {
    public int getRequiredArity() {
        return 1;
    }
    /**
     * Returns the environment variable, or the first extra argument (nil if none) when the
     * variable is unset.
     */
    protected Object doInvoke(Object name, Object rest) {
        String v = System.getenv((String) name);
        return v != null ? v : RT.first(rest);
    }
}
