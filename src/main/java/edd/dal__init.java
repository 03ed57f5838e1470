package edd;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

public class dal__init {


public static void load() throws Exception { 
   {
        {
            final Var __var__ = const__0;
            ((IFn) __var__.getRawRoot()).invoke(const__1);
        }
    };
    {((IFn)      (new dal$loading__6729__auto____7205()   )).invoke();}
    {if(!(((Symbol)(Object)const__1).equals(const__2))){      {          final Callable thunk = (new dal$fn__7207());          LockingTransaction.runInTransaction(thunk);      };}};
    ((IFn)(new dal$fn__7209()       )).invoke();
    ((IFn)(new dal$fn__7217()       )).invoke();
    ((IFn)(new dal$fn__7225()       )).invoke();
    ((IFn)(new dal$fn__7233()       )).invoke();
    ((IFn)(new dal$fn__7241()       )).invoke();
    ((IFn)(new dal$fn__7247()       )).invoke();
    ((IFn)(new dal$fn__7253()       )).invoke();
    ((IFn)(new dal$fn__7259()       )).invoke();
    ((IFn)(new dal$fn__7265()       )).invoke();
    ((IFn)(new dal$fn__7273()       )).invoke();
    ((IFn)(new dal$fn__7279()       )).invoke();
    {
        final MultiFn __var__ = ((MultiFn)
            const__3.getRawRoot());
        final Object dispatchVal = const__4;
        final IFn method = (IFn)(new dal$fn__7285()           );
        __var__.addMethod(dispatchVal, method);
    };
}
public static void __init0() {
	  const__0 = ((Var)RT.var("clojure.core","in-ns"));
	  const__1 = ((AFn)(Object)Symbol.intern(null,"edd.dal"));
	  const__2 = ((AFn)(Object)Symbol.intern(null,"clojure.core"));
	  const__3 = ((Var)RT.var("edd.dal","with-init"));
	  const__4 = ((Keyword)RT.keyword(null,"default"));
}
static {
    __init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.dal__init").getClassLoader());
	try{
		dal__init.load();
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
	finally
	{
		Var.popThreadBindings();
	}
}

public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Keyword const__4;
}
