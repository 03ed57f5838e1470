/*
 * Loads the edd.dynamodb.event-store Clojure namespace into the runtime. The static block first
 * runs __init0, which resolves every var, symbol, keyword and metadata map into static fields. It
 * then runs load, which reads those fields. load switches the current namespace, runs setup
 * functions, binds table-name and register with their metadata, and adds a :dynamodb method to ten
 * edd.dal multimethods. __init0 must finish before load, or load would read null fields.
 */
package edd.dynamodb;

import clojure.lang.AFn;
import clojure.lang.Compiler;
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

public class event_store__init {
	public static Var inNsVar;
	public static AFn eventStoreNs;
	public static AFn clojureCoreNs;
	public static Var tableNameVar;
	public static AFn tableNameMeta;
	public static Var logRequestVar;
	/**
	 * Dispatch value under which every edd.dal method in load is registered.
	 */
	public static Keyword dynamodbKeyword;
	public static Var logDpsVar;
	public static Var logResponseVar;
	public static Var getSequenceNumberForIdVar;
	public static Var getIdForSequenceNumberVar;
	public static Var getAggregateIdByIdentityVar;
	public static Var getEventsVar;
	public static Var getMaxEventSeqVar;
	public static Var storeResultsVar;
	public static Var withInitVar;
	public static Var registerVar;
	public static AFn registerMeta;

	/**
	 * Each edd.dal var must already hold a MultiFn root. If edd.dal has not been loaded, the cast
	 * to MultiFn throws ClassCastException.
	 */
	public static void load() throws Exception {
		((IFn)inNsVar.getRawRoot()).invoke(eventStoreNs);
		((IFn)new event_store$loading__6729__auto____7310()).invoke();
		// The two symbols differ, so this branch always runs. Its function runs inside a
		// LockingTransaction, so ref changes it makes commit together or not at all.
		if(!((Symbol)eventStoreNs).equals(clojureCoreNs))
			 {
			LockingTransaction.runInTransaction(new event_store$fn__7322());
		}
		tableNameVar.setMeta((IPersistentMap)tableNameMeta);
		tableNameVar.bindRoot(new event_store$table_name());
		// Register the :dynamodb implementations of the edd.dal multimethods
		((MultiFn)logRequestVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7326());
		((MultiFn)logDpsVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7330());
		((MultiFn)logResponseVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7334());
		((MultiFn)getSequenceNumberForIdVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7337());
		((MultiFn)getIdForSequenceNumberVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7340());
		((MultiFn)getAggregateIdByIdentityVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7344());
		((MultiFn)getEventsVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7348());
		((MultiFn)getMaxEventSeqVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7354());
		((MultiFn)storeResultsVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7358());
		((MultiFn)withInitVar.getRawRoot()).addMethod(dynamodbKeyword, new event_store$fn__7367());
		// The arglists metadata here lists only ([ctx]).
		registerVar.setMeta((IPersistentMap)registerMeta);
		registerVar.bindRoot(new event_store$register());

	}

	/**
	 * RT.var looks up each namespace/name pair and creates it if absent, so resolving these vars
	 * never fails here.
	 */
	public static void __init0() {
		inNsVar = (Var) RT.var("clojure.core", "in-ns");
		// A null namespace makes the symbol unqualified.
		eventStoreNs = (AFn) Symbol.intern((String)null, "edd.dynamodb.event-store");
		clojureCoreNs = (AFn) Symbol.intern((String)null, "clojure.core");
		tableNameVar = (Var) RT.var("edd.dynamodb.event-store", "table-name");
		tableNameMeta = (AFn) RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ctx"), Symbol.intern((String)null, "table")))), RT.keyword((String)null, "line"), 19, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/dynamodb/event_store.clj");
		logRequestVar = (Var) RT.var("edd.dal", "log-request");
		dynamodbKeyword = (Keyword) RT.keyword((String)null, "dynamodb");
		logDpsVar = (Var) RT.var("edd.dal", "log-dps");
		logResponseVar = (Var) RT.var("edd.dal", "log-response");
		getSequenceNumberForIdVar = (Var) RT.var("edd.dal", "get-sequence-number-for-id");
		getIdForSequenceNumberVar = (Var) RT.var("edd.dal", "get-id-for-sequence-number");
		getAggregateIdByIdentityVar = (Var) RT.var("edd.dal", "get-aggregate-id-by-identity");
		getEventsVar = (Var) RT.var("edd.dal", "get-events");
		getMaxEventSeqVar = (Var) RT.var("edd.dal", "get-max-event-seq");
		storeResultsVar = (Var) RT.var("edd.dal", "store-results");
		withInitVar = (Var) RT.var("edd.dal", "with-init");
		registerVar = (Var) RT.var("edd.dynamodb.event-store", "register");
		registerMeta = (AFn) RT.map(RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern((String)null, "ctx")))), RT.keyword((String)null, "line"), 159, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "edd/dynamodb/event_store.clj");
	}

	static {
		__init0();
		// Pushes thread bindings for the current namespace and class loader, so the in-ns call in
		// load changes only this thread's binding.
		Compiler.pushNSandLoader(RT.classForName("edd.dynamodb.event_store__init").getClassLoader());
		try {
			// Checked exceptions from load are rethrown unchecked through sneakyThrow.
			load();
		} catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }
		finally {
			// Pops the bindings pushed above, even when load fails, which restores the caller's
			// namespace.
			Var.popThreadBindings();
		}
	}
}
