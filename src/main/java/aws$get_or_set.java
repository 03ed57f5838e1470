/*
 * Returns cache unchanged when key holds a value stored at most 1,800,000 ms (30 minutes) ago.
 * Otherwise it calls getFn, stores the result and records the current time for key under :meta.
 */
import clojure.lang.*;

public final class aws$get_or_set extends AFunction {
    public Object invoke(Object cache, Object key, Object getFn) {
        Keyword meta = Keyword.intern("meta");
        Object now = RT.var("lambda.util", "get-current-time-ms").invoke(), setAt = RT.get(RT.get(cache, meta), key);
        if (RT.get(cache, key) != null && setAt != null && RT.longCast(now) - RT.longCast(setAt) <= 1800000)
            return cache;
        return RT.assoc(RT.assoc(cache, key, ((IFn) getFn).invoke()), meta, RT.assoc(RT.get(cache, meta), key, now));
    }
}
