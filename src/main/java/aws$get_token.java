import clojure.lang.*;

public final class aws$get_token extends AFunction {
    public Object invoke(Object ctx) {
        Object t = RT.get(ctx, Keyword.intern("id-token"));
        return t != null ? t : RT.var("aws", "get-token-from-cache").invoke(ctx);
    }
}
