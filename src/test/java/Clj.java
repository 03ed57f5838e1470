/**
 * Evaluates Clojure source with load-string, and asserts that two evaluated source strings are
 * equiv-equal, showing both values on failure.
 */
public class Clj {
    public static Object eval(String source) {
        return clojure.lang.RT.var("clojure.core", "load-string").invoke(source);
    }

    public static void eq(String expected, String actual) {
        Object e = eval(expected), a = eval(actual);
        org.junit.Assert.assertTrue(e + " != " + a, clojure.lang.Util.equiv(e, a));
    }
}
