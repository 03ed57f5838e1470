public class Clj {
    public static Object eval(String source) {
        return clojure.lang.RT.var("clojure.core", "load-string").invoke(source);
    }
}
