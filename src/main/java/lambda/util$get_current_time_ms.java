package lambda;

import clojure.lang.*;

public final class util$get_current_time_ms extends AFunction {
    public Object invoke() {
        // Returns epoch milliseconds. The tests redefine this var to fix the time.
        return System.currentTimeMillis();
    }
}
