/*
 * Loads namespace edd.dal when this class is initialized. The static block sets constants, binds
 * the namespace and class loader, runs load, and always pops those bindings. load switches into
 * edd.dal, runs the namespace's functions in fixed order, and finally registers a :default method
 * on with-init.
 */
package edd;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class dal__init {


public static void load() throws Exception { 
    ((IFn) const__0.getRawRoot()).invoke(const__1);
    new dal$loading__6729__auto____7205().invoke();
    // Skipped only when the namespace symbol equals clojure.core; here it is edd.dal, so the
    // transaction runs.
    if(!const__1.equals(const__2)) LockingTransaction.runInTransaction(new dal$fn__7207());
    new dal$fn__7209().invoke();
    new dal$fn__7217().invoke();
    new dal$fn__7225().invoke();
    new dal$fn__7233().invoke();
    new dal$fn__7241().invoke();
    new dal$fn__7247().invoke();
    new dal$fn__7253().invoke();
    new dal$fn__7259().invoke();
    new dal$fn__7265().invoke();
    new dal$fn__7273().invoke();
    new dal$fn__7279().invoke();
    ((MultiFn) const__3.getRawRoot()).addMethod(const__4, new dal$fn__7285());
}
public static void __init0() {
	  const__0 = ((Var)RT.var("clojure.core","in-ns"));
	  const__1 = ((AFn)Symbol.intern(null,"edd.dal"));
	  const__2 = ((AFn)Symbol.intern(null,"clojure.core"));
	  const__3 = ((Var)RT.var("edd.dal","with-init"));
	  const__4 = ((Keyword)RT.keyword(null,"default"));
}
static {
    // Runs first because load reads the constants it sets.
    __init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.dal__init").getClassLoader());
	try{
		dal__init.load();
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
	finally
	{
		// Undoes the bindings pushed by pushNSandLoader, even when load throws.
		Var.popThreadBindings();
	}
}

public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Keyword const__4;
}
