/*
 * Sets up the Clojure namespace edd.flow when this class is first initialized. The static block
 * builds the constant fields, pushes namespace and class-loader bindings, runs load, and pops
 * those bindings afterwards. load switches into edd.flow, runs its loading step, and installs e->
 * as a macro with argument-list and doc metadata.
 */
package edd;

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

public class flow__init {
    public static Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public AFn const__13;
    public static void load() throws Exception {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        ((IFn)(new flow$loading__6729__auto____7653())).invoke();
        // The extra transactional setup runs only when the namespace being entered is not
        // clojure.core; with the fixed symbols here, edd.flow versus clojure.core, it runs.
        if (!(((Symbol)const__1).equals(const__2))) {
            LockingTransaction.runInTransaction(new flow$fn__7655());
        }
        Var v = const__3;
        v.setMeta((IPersistentMap)const__13);
        v.bindRoot(new flow$e__GT_());
        // Marking the var as a macro makes uses of e-> expand at compile time instead of being
        // called as a function at run time.
        const__3.setMacro();
    }
    public static void __init0() {
        flow__init.const__0 = (Var)RT.var("clojure.core","in-ns");
        flow__init.const__1 = ((AFn)Symbol.intern(null,"edd.flow"));
        flow__init.const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
        flow__init.const__3 = (Var)RT.var("edd.flow","e->");
        flow__init.const__13 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "expr"), Symbol.intern(null, "&"), Symbol.intern(null, "forms"))})), RT.keyword(null, "doc"), "When expr is not nil, threads it into the first form (via ->),\n  and when that result is not nil, through the next etc", RT.keyword(null, "added"), "1.5", RT.keyword(null, "line"), Integer.valueOf(3), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/flow.clj"}));
    }
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.flow__init").getClassLoader());
        try{
            load();
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); } finally {
            // In finally so the bindings pushed above are removed even when load throws.
            Var.popThreadBindings();
        }
    }
}
