package lambda;

import clojure.lang.*;
import java.io.File;

public final class util$load_config extends AFunction {
    static final Var SLURP = RT.var("clojure.core", "slurp");

    /**
     * Loads a config by name from the filesystem, or from the classpath if no such file exists.
     * The text goes through util$decrypt and is then parsed as JSON.
     */
    public Object invoke(Object name) {
        File f = new File((String) name);
        // A file path takes precedence over a classpath resource of the same name.
        Object in = f.exists() ? f : RT.baseLoader().getResource((String) name);
        if (in == null) throw new IllegalArgumentException("Config not found: " + name);
        return util__init.toEdnVar.invoke(util__init.decryptVar.invoke(SLURP.invoke(in), name));
    }
}
