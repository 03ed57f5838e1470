import clojure.lang.*;

public final class aws$get_token_from_cache extends AFunction {
    public Object invoke(Object ctx) {
        Keyword id = Keyword.intern("id-token");
        Atom c = (Atom) RT.var("lambda.util", "*cache*").deref();
        Var admin = RT.var("aws", "admin-auth");
        Object t = RT.get(c.swap(RT.var("aws", "get-or-set"), id, RT.var("clojure.core", "partial").invoke(admin, ctx)), id);
        if (RT.get(RT.get(RT.var("lambda.jwt", "parse-token").invoke(ctx, t), aws$authorize.BODY), Keyword.intern("error")) == null)
            return t;
        t = admin.invoke(ctx);
        c.swap(RT.var("clojure.core", "assoc"), id, t);
        return t;
    }
}
