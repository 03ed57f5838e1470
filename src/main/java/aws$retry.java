/*
 * Calls f up to n times and returns the first response that has no :error key. The optional third
 * argument is only what gets reported when n is zero or less.
 */
import clojure.lang.*;

public final class aws$retry extends RestFn {
    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object f, Object n, Object rest) {
        return run(f, RT.longCast(n), RT.first(rest));
    }

    static Object run(Object f, long n, Object resp) {
        for (; n > 0; n--) {
            resp = ((IFn) f).invoke();
            if (RT.get(resp, Keyword.intern("error")) == null)
                return resp;
        }
        aws$authorize.log("Retries exhausted: " + resp);
        // The final response becomes the ExceptionInfo data, so it must be a map.
        throw new ExceptionInfo("Retries exhausted", (IPersistentMap) resp);
    }
}
