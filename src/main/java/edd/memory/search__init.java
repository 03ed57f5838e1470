/*
 * Sets up the Clojure namespace edd.memory.search when the class is first initialized: it creates
 * the namespace's vars and their metadata maps, switches into the namespace, and binds each var's
 * root to a new instance of its matching search$ function class. The static block fixes the order
 * of calls: initConstants fills every static field, then load reads those fields, all under thread
 * bindings pushed before and popped after. After the function vars are bound, the mock var gets a
 * map from six operator keywords to those functions.
 */
package edd.memory;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds no instance state; every field is static and is filled once by initConstants before load
 * reads it.
 */
public class search__init {
    /**
     * Var for clojure.core/in-ns, called at the start of load to make the search namespace
     * current.
     */
    public static Var inNsVar;
    public static AFn searchNsSymbol;
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field below pairs with the following AFn field, which holds the metadata map later
     * installed on that var by setMeta.
     */
    public static Var toKeywordsVar;
    public static AFn toKeywordsMeta;
    public static Var andFnVar;
    public static AFn andFnMeta;
    public static Var orFnVar;
    public static AFn orFnMeta;
    public static Var eqFnVar;
    public static AFn eqFnMeta;
    public static Var notFnVar;
    public static AFn notFnMeta;
    public static Var inFnVar;
    public static AFn inFnMeta;
    public static Var existsFnVar;
    public static AFn existsFnMeta;
    /**
     * Var whose root becomes the keyword-to-function map built in load, not a function instance.
     */
    public static Var mockVar;
    public static AFn mockMeta;
    /**
     * Keys of the mock map; each maps to the root of the function var with the matching name.
     */
    public static Keyword andKeyword;
    public static Keyword orKeyword;
    public static Keyword existsKeyword;
    public static Keyword eqKeyword;
    public static Keyword notKeyword;
    public static Keyword inKeyword;
    public static Var searchFnVar;
    public static AFn searchFnMeta;
    public static Var fieldToKwListVar;
    public static AFn fieldToKwListMeta;
    public static Var selectFnVar;
    public static AFn selectFnMeta;
    public static Var getItemsVar;
    public static AFn getItemsMeta;
    public static Var compareAsNumberVar;
    public static AFn compareAsNumberMeta;
    public static Var compareItemVar;
    public static AFn compareItemMeta;
    public static Var sortFnVar;
    public static AFn sortFnMeta;
    public static Var advancedSearchImplVar;
    public static AFn advancedSearchImplMeta;
    
    /**
     * Must run after initConstants: every field read here is still null until then, and the first
     * dereference would throw a NullPointerException.
     */
    public static void load() throws Exception {
        ((IFn)(inNsVar.getRawRoot())).invoke((searchNsSymbol));
        (new search$loading__6729__auto____7814()).invoke();
        // Symbol equality compares namespace and name, and these two symbols never match, so the
        // transaction below always runs for this namespace.
        if (!(((Symbol)(searchNsSymbol))).equals((clojureCoreSymbol))) {
            LockingTransaction.runInTransaction(new search$fn__7816());
        }
        // setMeta replaces the var's whole metadata map with the one built in initConstants,
        // giving it arglists and source position.
        toKeywordsVar.setMeta(((IPersistentMap)(toKeywordsMeta)));
        toKeywordsVar.bindRoot(new search$to_keywords());
        andFnVar.setMeta(((IPersistentMap)(andFnMeta)));
        andFnVar.bindRoot(new search$and_fn());
        orFnVar.setMeta(((IPersistentMap)(orFnMeta)));
        orFnVar.bindRoot(new search$or_fn());
        eqFnVar.setMeta(((IPersistentMap)(eqFnMeta)));
        eqFnVar.bindRoot(new search$eq_fn());
        notFnVar.setMeta(((IPersistentMap)(notFnMeta)));
        notFnVar.bindRoot(new search$not_fn());
        inFnVar.setMeta(((IPersistentMap)(inFnMeta)));
        inFnVar.bindRoot(new search$in_fn());
        existsFnVar.setMeta(((IPersistentMap)(existsFnMeta)));
        existsFnVar.bindRoot(new search$exists_fn());
        // The mock map is built after all six operator vars are bound because getRawRoot reads
        // each root at this moment; built earlier, it would capture unbound placeholders instead
        // of the functions.
        mockVar.setMeta(((IPersistentMap)(mockMeta)));
        // mapUniqueKeys builds the map without checking for duplicate keys, which holds here
        // because the six keywords are distinct.
        mockVar.bindRoot(
            RT.mapUniqueKeys(
                andKeyword,
                search__init.andFnVar.getRawRoot(),
                orKeyword,
                search__init.orFnVar.getRawRoot(),
                existsKeyword,
                search__init.existsFnVar.getRawRoot(),
                eqKeyword,
                search__init.eqFnVar.getRawRoot(),
                notKeyword,
                search__init.notFnVar.getRawRoot(),
                inKeyword,
                search__init.inFnVar.getRawRoot()
            )
            );
        // The remaining vars are bound after mock; each gets a new function instance as its root.
        searchFnVar.setMeta(((IPersistentMap)(searchFnMeta)));
        searchFnVar.bindRoot(new search$search_fn());
        fieldToKwListVar.setMeta(((IPersistentMap)(fieldToKwListMeta)));
        fieldToKwListVar.bindRoot(new search$field_to_kw_list());
        selectFnVar.setMeta(((IPersistentMap)(selectFnMeta)));
        selectFnVar.bindRoot(new search$select_fn());
        getItemsVar.setMeta(((IPersistentMap)(getItemsMeta)));
        getItemsVar.bindRoot(new search$get_items());
        compareAsNumberVar.setMeta(((IPersistentMap)(compareAsNumberMeta)));
        compareAsNumberVar.bindRoot(new search$compare_as_number());
        compareItemVar.setMeta(((IPersistentMap)(compareItemMeta)));
        compareItemVar.bindRoot(new search$compare_item());
        sortFnVar.setMeta(((IPersistentMap)(sortFnMeta)));
        sortFnVar.bindRoot(new search$sort_fn());
        advancedSearchImplVar.setMeta(((IPersistentMap)(advancedSearchImplMeta)));
        advancedSearchImplVar.bindRoot(new search$advanced_search_impl());
    }

    /**
     * Builds every var, symbol, keyword and metadata map the loader needs. RT.var interns the var
     * in the named namespace, creating it unbound if it does not exist yet.
     */
    public static void initConstants() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        // Symbols are created without a namespace part, so these equal plain unqualified names.
        searchNsSymbol = ((AFn)(Symbol.intern(null, "edd.memory.search")));
        clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        toKeywordsVar = ((Var)(RT.var("edd.memory.search", "to-keywords")));
        // Each metadata map has the keys arglists, line, column and file. Arglists is a list of
        // vectors; for to-keywords it is the single vector holding the symbol a.
        toKeywordsMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a")))), Keyword.intern(null, "line"), Integer.valueOf(8), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        andFnVar = ((Var)(RT.var("edd.memory.search", "and-fn")));
        andFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "ctx"), Symbol.intern(null, "&"), Symbol.intern(null, "r")))), Keyword.intern(null, "line"), Integer.valueOf(24), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        orFnVar = ((Var)(RT.var("edd.memory.search", "or-fn")));
        orFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mock"), Symbol.intern(null, "&"), Symbol.intern(null, "r")))), Keyword.intern(null, "line"), Integer.valueOf(34), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        eqFnVar = ((Var)(RT.var("edd.memory.search", "eq-fn")));
        // The arglists show a nested vector for destructuring: eq-fn is described as taking an
        // ignored first argument, then rest arguments destructured into a and b.
        eqFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b"))))), Keyword.intern(null, "line"), Integer.valueOf(46), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        notFnVar = ((Var)(RT.var("edd.memory.search", "not-fn")));
        notFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "mock"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "rest"))))), Keyword.intern(null, "line"), Integer.valueOf(57), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        inFnVar = ((Var)(RT.var("edd.memory.search", "in-fn")));
        inFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "key"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "values"))))), Keyword.intern(null, "line"), Integer.valueOf(62), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        existsFnVar = ((Var)(RT.var("edd.memory.search", "exists-fn")));
        existsFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "_"), Symbol.intern(null, "key"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "values"))))), Keyword.intern(null, "line"), Integer.valueOf(72), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        mockVar = ((Var)(RT.var("edd.memory.search", "mock")));
        // mock has no arglists entry because its root is a map, not a function.
        mockMeta = ((AFn)(RT.map(Keyword.intern(null, "line"), Integer.valueOf(78), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        // Keyword.intern returns the single shared instance for a name, so these keywords are
        // identical to any other :and, :or and so on interned elsewhere.
        andKeyword = Keyword.intern(null, "and");
        orKeyword = Keyword.intern(null, "or");
        existsKeyword = Keyword.intern(null, "exists");
        eqKeyword = Keyword.intern(null, "eq");
        notKeyword = Keyword.intern(null, "not");
        inKeyword = Keyword.intern(null, "in");
        searchFnVar = ((Var)(RT.var("edd.memory.search", "search-fn")));
        searchFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "p")))), Keyword.intern(null, "line"), Integer.valueOf(86), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        fieldToKwListVar = ((Var)(RT.var("edd.memory.search", "field-to-kw-list")));
        fieldToKwListMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "p")))), Keyword.intern(null, "line"), Integer.valueOf(100), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        selectFnVar = ((Var)(RT.var("edd.memory.search", "select-fn")));
        selectFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "%")))), Keyword.intern(null, "line"), Integer.valueOf(110), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        getItemsVar = ((Var)(RT.var("edd.memory.search", "get-items")));
        getItemsMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "item")))), Keyword.intern(null, "line"), Integer.valueOf(121), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        compareAsNumberVar = ((Var)(RT.var("edd.memory.search", "compare-as-number")));
        compareAsNumberMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "a"), Symbol.intern(null, "b")))), Keyword.intern(null, "line"), Integer.valueOf(129), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        compareItemVar = ((Var)(RT.var("edd.memory.search", "compare-item")));
        compareItemMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "attrs"), Symbol.intern(null, "a"), Symbol.intern(null, "b")))), Keyword.intern(null, "line"), Integer.valueOf(139), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        sortFnVar = ((Var)(RT.var("edd.memory.search", "sort-fn")));
        sortFnMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "q"), Symbol.intern(null, "items")))), Keyword.intern(null, "line"), Integer.valueOf(160), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
        advancedSearchImplVar = ((Var)(RT.var("edd.memory.search", "advanced-search-impl")));
        // The single argument vector holds a map destructuring with keys [query], and the vector
        // carries its own metadata with a pre entry naming query.
        advancedSearchImplMeta = ((AFn)(RT.map(Keyword.intern(null, "arglists"), PersistentList.create(Arrays.asList((((IObj)(Tuple.create(RT.map(Keyword.intern(null, "keys"), Tuple.create(Symbol.intern(null, "query"))))))).withMeta(((IPersistentMap)(RT.map(Keyword.intern(null, "pre"), Tuple.create(Symbol.intern(null, "query")))))))), Keyword.intern(null, "line"), Integer.valueOf(172), Keyword.intern(null, "column"), Integer.valueOf(1), Keyword.intern(null, "file"), "edd/memory/search.clj")));
    }

    static {
        // Constants come first because load and the mock map depend on the fields being filled.
        initConstants();
        // Pushes thread bindings for the current namespace and a class loader taken from this
        // class, so in-ns during load changes a thread-local binding rather than the root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("edd.memory.search__init").getClassLoader());
        try {
            // Any exception from loading is rethrown unchecked through sneakyThrow, so a failure
            // aborts class initialization with the original exception.
            load();
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); } finally {
            // Runs even when load fails, popping the bindings pushed above so the thread's binding
            // stack stays balanced.
            Var.popThreadBindings();
        }
    }
}
