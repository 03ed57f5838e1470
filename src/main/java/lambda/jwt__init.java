/*
 * Loads the lambda.jwt Clojure namespace when this class is initialized. Static fields are filled
 * by __init0 before load runs, since load reads every one of them. load enters the namespace, runs
 * its loading function, then attaches metadata and a root function to validate-token-attributes,
 * fetch-jwks-keys and parse-token in turn.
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
 * Loader for the lambda.jwt namespace
 *
 * binds: validate-token-attributes, fetch-jwks-keys and parse-token
 */
public class jwt__init {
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
	// Thread bindings for the namespace and class loader are pushed here and popped in finally,
	// whether load succeeds or throws; checked exceptions leave unchecked through sneakyThrow.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("lambda.jwt__init").getClassLoader());
	try{
		load();
	} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }finally
	{
		clojure.lang.Var.popThreadBindings();
	}
}

static public void load() throws Exception {
	((IFn)const__0.getRawRoot()).invoke(const__1);
	((IFn)(new jwt$loading__6729__auto____8403())).invoke();
	// lambda.jwt never equals clojure.core, so the transaction function always runs during this
	// load.
	if(!(const__1.equals(const__2))){
		LockingTransaction.runInTransaction(new jwt$fn__8405());
	}
	Var var;
	(var = const__3).setMeta((IPersistentMap)const__11);
	var.bindRoot(new jwt$validate_token_attributes());
	(var = const__12).setMeta((IPersistentMap)const__15);
	var.bindRoot(new jwt$fetch_jwks_keys());
	(var = const__16).setMeta((IPersistentMap)const__19);
	var.bindRoot(new jwt$parse_token());
}

public static void __init0()
{
	const__0 = ((Var)RT.var("clojure.core","in-ns"));
	const__1 = (AFn) Symbol.intern(null, "lambda.jwt");
	const__2 = (AFn) Symbol.intern(null, "clojure.core");
	const__3 = ((Var)RT.var("lambda.jwt","validate-token-attributes"));
	// validate-token-attributes takes a context map and a token; the map destructures :env into
	// region, and :auth into user-pool-id, client-id and authorized-pools.
	const__11 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.map(Symbol.intern(null, "region"), RT.keyword(null, "region")), RT.keyword(null, "env"), RT.map(Symbol.intern(null, "user-pool-id"), RT.keyword(null, "user-pool-id"), Symbol.intern(null, "client-id"), RT.keyword(null, "client-id"), Symbol.intern(null, "authorized-pools"), RT.keyword(null, "authorized-pools")), RT.keyword(null, "auth")), Symbol.intern(null, "token"))})), RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lambda/jwt.clj");
	const__12 = ((Var)RT.var("lambda.jwt","fetch-jwks-keys"));
	const__15 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "ctx"))})), RT.keyword(null, "line"), Integer.valueOf(42), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lambda/jwt.clj");
	const__16 = ((Var)RT.var("lambda.jwt","parse-token"));
	// parse-token takes a map that binds jwks-all by :keys and keeps the whole map as ctx,
	// followed by a token.
	const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "jwks-all")), RT.keyword(null, "as"), Symbol.intern(null, "ctx")), Symbol.intern(null, "token"))})), RT.keyword(null, "line"), Integer.valueOf(51), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "lambda/jwt.clj");
}
}
