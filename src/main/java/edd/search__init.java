/*
 * Sets up the Clojure namespace edd.search when this class is initialized. Constants are built
 * first in __init0, then load runs under pushed namespace and loader bindings, which are popped
 * afterwards. load enters edd.search, defines parse taking ctx and q, runs five more setup
 * functions, adds a :default method to the multimethod held in with-init, and defines default-size
 * as 50. The addMethod call casts with-init's root to MultiFn, so that var must already hold a
 * multimethod by then or a ClassCastException is thrown.
 */
package edd;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class search__init {
    public static Var const__0;
    static public AFn const__1;
    static public AFn const__2;
    static public Var const__3;
    static public AFn const__11;
    static public Var const__12;
    static public Keyword const__13;
    static public Var const__14;
    static public AFn const__16;
    static public Object const__17;
    public static void load() throws Exception {
        ((IFn)(const__0.getRawRoot())).invoke(const__1);
        ((IFn)(new search$loading__6729__auto____8076())).invoke();
        // Runs only when the entered namespace differs from clojure.core, which holds for
        // edd.search.
        if (!(((Symbol)const__1).equals(const__2))) {
            LockingTransaction.runInTransaction(new search$fn__8078());
        }
        Var v = const__3;
        v.setMeta((IPersistentMap)const__11);
        v.bindRoot(new search$parse());
        ((IFn)(new search$fn__8081())).invoke();
        ((IFn)(new search$fn__8087())).invoke();
        ((IFn)(new search$fn__8093())).invoke();
        ((IFn)(new search$fn__8101())).invoke();
        ((IFn)(new search$fn__8109())).invoke();
        ((MultiFn)(const__12.getRawRoot())).addMethod(const__13, ((IFn)(new search$fn__8115())));
        // default-size is bound straight to a number rather than to a function, and its metadata
        // carries only the source position.
        Var v0 = const__14;
        v0.setMeta((IPersistentMap)const__16);
        v0.bindRoot(const__17);
    }
    public static void __init0() {
        search__init.const__0 = (Var)RT.var("clojure.core","in-ns");
        search__init.const__1 = ((AFn)Symbol.intern(null,"edd.search"));
        search__init.const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
        search__init.const__3 = (Var)RT.var("edd.search","parse");
        search__init.const__11 = ((AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "q"))})), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/search.clj"}));
        search__init.const__12 = (Var)RT.var("edd.search","with-init");
        // A multimethod uses the :default dispatch value when no other registered method matches,
        // so the method added under it in load acts as the fallback.
        search__init.const__13 = (Keyword)RT.keyword(null,"default");
        search__init.const__14 = (Var)RT.var("edd.search","default-size");
        search__init.const__16 = ((AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(31), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "edd/search.clj"}));
        // Boxed as a Long, the type Clojure gives integer literals.
        search__init.const__17 = Long.valueOf(50L);
    }
    static {
        __init0();
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.search__init").getClassLoader());
        try{
            load();
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); } finally {
            // In finally so a failing load does not leave the pushed namespace and loader bindings
            // on the thread.
            Var.popThreadBindings();
        }
    }
}
