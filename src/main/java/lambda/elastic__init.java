/*
 * Loads the lambda.elastic Clojure namespace when this class is initialized. The static block
 * calls __init0 to fill the static fields with resolved Vars, symbols and metadata maps, then runs
 * load, which switches into the namespace and binds three Vars to function objects. __init0 must
 * run first, because load reads every field it sets.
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

/**
 * Loader for the lambda.elastic namespace
 *
 * binds: create-date, get-env and query
 */
public class elastic__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;

public static Var const__3;
public static AFn const__11;
public static Var const__12;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;

static{
	__init0();
	// The pushed namespace and class-loader thread bindings are popped in the finally block, so
	// they are undone even when load throws; a checked exception is rethrown unchecked through
	// sneakyThrow.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("lambda.elastic__init").getClassLoader());
	try{
		load();
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }finally
	{
		clojure.lang.Var.popThreadBindings();
	}
}

static public void load() throws Exception {
	((IFn)const__0.getRawRoot()).invoke(const__1);
	((IFn)(new elastic$loading__6729__auto____8328())).invoke();
	// The transaction function runs only when the namespace symbol differs from clojure.core,
	// which holds here because lambda.elastic is never equal to it.
	if(!(const__1.equals(const__2))){
		LockingTransaction.runInTransaction(new elastic$fn__8330());
	}
	Var var;
	(var = const__3).setMeta((IPersistentMap)const__11);
	var.bindRoot(new elastic$create_date());
	(var = const__12).setMeta((IPersistentMap)const__15);
	var.bindRoot(new elastic$get_env());
	(var = const__16).setMeta((IPersistentMap)const__19);
	var.bindRoot(new elastic$query());
}

public static void __init0()
{
	const__0 = ((Var)RT.var("clojure.core","in-ns"));
	const__1 = (AFn) Symbol.intern(null, "lambda.elastic");
	const__2 = (AFn) Symbol.intern(null, "clojure.core");
	const__3 = ((Var)RT.var("lambda.elastic","create-date"));
	const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lambda/elastic.clj");
	const__12 = ((Var)RT.var("lambda.elastic","get-env"));
	// get-env takes a name plus an optional rest argument destructured as default.
	const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "default")))})), RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lambda/elastic.clj");
	const__16 = ((Var)RT.var("lambda.elastic","query"));
	// query takes one map, destructured by :keys into method, path, body, elastic-search and aws.
	const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "method"), Symbol.intern(null, "path"), Symbol.intern(null, "body"), Symbol.intern(null, "elastic-search"), Symbol.intern(null, "aws"))))})), RT.keyword(null, "line"), Integer.valueOf(29), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lambda/elastic.clj");
}
}
