/*
 * Loads the lambda.uuid namespace when the class is initialized. initConstants interns the gen and
 * parse vars and builds their metadata. load then switches to the namespace, runs its loading step
 * and registration transaction, and gives each var its metadata and a function root. load reads
 * only fields that initConstants sets, so that call must come first.
 */
package lambda;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class uuid__init {

    public static Var inNsVar = null;

    public static AFn nsSymbol = null;

    public static AFn coreSymbol = null;

    public static Var genVar = null;

    public static AFn genMeta = null;

    public static Var parseVar = null;

    public static AFn parseMeta = null;

    public static void load() throws Exception {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
        ((IFn)(new uuid$loading__6729__auto____8558())).invoke();
        // register the namespace unless it is clojure.core itself
        if ((!(((Symbol)nsSymbol).equals(coreSymbol))))
            LockingTransaction.runInTransaction(new uuid$fn__8560());
        // gen takes no arguments and parse takes one id, per the arglists built in initConstants;
        // as with util's vars, metadata is set before the root.
        Var v = uuid__init.genVar;
        v.setMeta((IPersistentMap)genMeta);
        v.bindRoot(new uuid$gen());
        v = uuid__init.parseVar;
        v.setMeta((IPersistentMap)parseMeta);
        v.bindRoot(new uuid$parse());
    }

    public static void initConstants() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "lambda.uuid")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        genVar = ((Var)(RT.var("lambda.uuid", "gen")));
        // The arglists list holds one empty vector, so gen has a single zero-argument arity; the
        // other entries are source positions in lambda/uuid.clj.
        genMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), 5, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/uuid.clj")));
        parseVar = ((Var)(RT.var("lambda.uuid", "parse")));
        parseMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "id")) })), RT.keyword(null, "line"), 9, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/uuid.clj")));
    }

    // Loads the namespace with this class's loader bound for the compiler
    static {
        initConstants();
        // Same namespace and loader binding as in util's loader, popped in the finally even if
        // load throws.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("lambda.uuid__init")).getClassLoader());
        try {
            load();
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }  finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Creating an instance only triggers class initialization once; it carries no state.
     */
    public uuid__init() {
    }
}
