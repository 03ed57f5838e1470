/*
 * Loads the Clojure namespace aws. It switches the current namespace to aws and runs its setup,
 * then defines fifteen vars, giving each a metadata map of argument lists and source position
 * before binding its root value. The static initializer drives it all: __init0 fills the static
 * constants first, then load runs while a namespace and class-loader binding is pushed on the
 * thread, and that binding is popped in finally. Fourteen vars are bound to new function objects,
 * and response is bound to a constant map.
 */
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class aws__init {
    /**
     * Each Var field names one aws var and is followed by an AFn holding that var's metadata map;
     * const__1 and const__2 are plain symbols, and const__47 is the value bound to response. All
     * of them stay null until __init0 runs.
     */
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__11;
    public static Var const__12;
    public static AFn const__15;
    public static Var const__16;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    public static Var const__40;
    public static AFn const__42;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;
    public static Var const__56;
    public static AFn const__59;
    public static Var const__60;
    public static AFn const__63;
    public static Var const__64;
    public static AFn const__67;
    public static Var const__68;
    public static AFn const__71;

    /**
     * Fills every static constant by interning vars and symbols and building metadata maps. It
     * must finish before load, which reads these fields and would hit nulls otherwise.
     */
    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core","in-ns");
        const__1 = (AFn) Symbol.intern(null,"aws");
        const__2 = (AFn) Symbol.intern(null,"clojure.core");
        const__3 = (Var) RT.var("aws","retry");
        // The arglists entry records a single signature, [f n & [resp]]: two required arguments,
        // plus an optional third taken from the rest arguments.
        const__11 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"f"), Symbol.intern(null,"n"), Symbol.intern(null,"&"), Tuple.create(Symbol.intern(null,"resp")))})), RT.keyword(null,"line"), Integer.valueOf(13), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__12 = (Var) RT.var("aws","create-date");
        // An empty tuple as the only arglist means create-date is declared to take no arguments.
        const__15 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null,"line"), Integer.valueOf(22), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__16 = (Var) RT.var("aws","authorize");
        const__19 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"req"))})), RT.keyword(null,"line"), Integer.valueOf(28), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__20 = (Var) RT.var("aws","get-object");
        const__23 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"object"))})), RT.keyword(null,"line"), Integer.valueOf(33), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__24 = (Var) RT.var("aws","get-secret-value");
        const__27 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"secret"))})), RT.keyword(null,"line"), Integer.valueOf(65), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__28 = (Var) RT.var("aws","sqs-publish");
        // The single argument is a map destructured with :keys for queue, message and aws and kept
        // whole as ctx; message carries a String tag hint.
        const__31 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null,"keys"), Tuple.create(Symbol.intern(null,"queue"), ((IObj) Symbol.intern(null,"message")).withMeta((IPersistentMap) RT.map(RT.keyword(null,"tag"), Symbol.intern(null,"String"))), Symbol.intern(null,"aws")), RT.keyword(null,"as"), Symbol.intern(null,"ctx")))})), RT.keyword(null,"line"), Integer.valueOf(97), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__32 = (Var) RT.var("aws","sns-publish");
        const__35 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"topic"), Symbol.intern(null,"message"))})), RT.keyword(null,"line"), Integer.valueOf(140), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__36 = (Var) RT.var("aws","get-next-request");
        const__39 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"runtime-api"))})), RT.keyword(null,"line"), Integer.valueOf(180), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__40 = (Var) RT.var("aws","response");
        // Unlike the other metadata maps, this one has no arglists, because response is bound to a
        // map value and not to a function.
        const__42 = (AFn) RT.map(RT.keyword(null,"line"), Integer.valueOf(192), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__48 = (Var) RT.var("aws","send-success");
        // The first argument is a map that supplies api and invocation-id, and the second is the
        // body.
        const__51 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null,"keys"), Tuple.create(Symbol.intern(null,"api"), Symbol.intern(null,"invocation-id"))), Symbol.intern(null,"body"))})), RT.keyword(null,"line"), Integer.valueOf(196), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        // Built after const__51, but the order does not matter because load reads none of these
        // fields until __init0 returns. This is the map {:statusCode 200, :headers {"Content-Type"
        // "application/json"}}, with 200 boxed as a Long.
        const__47 = (AFn) RT.map(RT.keyword(null,"statusCode"), Long.valueOf(200L), RT.keyword(null,"headers"), RT.map("Content-Type", "application/json"));
        const__52 = (Var) RT.var("aws","send-error");
        // Like send-success, but the map also yields from-api and is kept whole as ctx.
        const__55 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null,"keys"), Tuple.create(Symbol.intern(null,"api"), Symbol.intern(null,"invocation-id"), Symbol.intern(null,"from-api")), RT.keyword(null,"as"), Symbol.intern(null,"ctx")), Symbol.intern(null,"body"))})), RT.keyword(null,"line"), Integer.valueOf(205), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__56 = (Var) RT.var("aws","admin-auth");
        // Nested map destructuring: username and password come from the :svc entry; client-id,
        // client-secret and user-pool-id come from :auth; region comes from :aws.
        const__59 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.map(Symbol.intern(null,"username"), RT.keyword(null,"username"), Symbol.intern(null,"password"), RT.keyword(null,"password")), RT.keyword(null,"svc"), RT.map(Symbol.intern(null,"client-id"), RT.keyword(null,"client-id"), Symbol.intern(null,"client-secret"), RT.keyword(null,"client-secret"), Symbol.intern(null,"user-pool-id"), RT.keyword(null,"user-pool-id")), RT.keyword(null,"auth"), RT.map(Symbol.intern(null,"region"), RT.keyword(null,"region")), RT.keyword(null,"aws")))})), RT.keyword(null,"line"), Integer.valueOf(218), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__60 = (Var) RT.var("aws","get-or-set");
        const__63 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"cache"), Symbol.intern(null,"key"), Symbol.intern(null,"get-fn"))})), RT.keyword(null,"line"), Integer.valueOf(266), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__64 = (Var) RT.var("aws","get-token-from-cache");
        const__67 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ctx"))})), RT.keyword(null,"line"), Integer.valueOf(276), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
        const__68 = (Var) RT.var("aws","get-token");
        const__71 = (AFn) RT.map(RT.keyword(null,"arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null,"ctx"))})), RT.keyword(null,"line"), Integer.valueOf(293), RT.keyword(null,"column"), Integer.valueOf(1), RT.keyword(null,"file"), "aws.clj");
    }

    static {
        // Must run before the push and load below, because both read the constants it sets.
        __init0();
        // Pushes thread bindings for the current namespace and the loader of this class, so the
        // vars created during load resolve against them.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("aws__init").getClassLoader());
        try {
            // A checked exception from load is rethrown unchanged through sneakyThrow, so class
            // initialization fails with the original cause.
            load();
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); } finally {
            // Runs whether load returns or throws, and undoes the push above so the thread's
            // bindings are left as they were before loading.
            Var.popThreadBindings();
        }
    }

    /**
     * The steps run in a fixed order. First the namespace is switched, then setup runs, and only
     * then are the vars defined, each one given its metadata before its root binding.
     */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        new aws$loading__6729__auto____2619().invoke();
        // Compares the namespace symbol with clojure.core. The two symbols differ, so the
        // transaction always runs here.
        if (!((Symbol) const__1).equals(const__2)) {
            LockingTransaction.runInTransaction(new aws$fn__3474());
        }
        Var retryVar = const__3;
        // setMeta replaces the var's metadata map as a whole and does not merge into it. It is
        // called before bindRoot, so the arglists are in place when the function is bound.
        retryVar.setMeta((IPersistentMap) const__11);
        retryVar.bindRoot(new aws$retry());
        Var createDateVar = const__12;
        createDateVar.setMeta((IPersistentMap) const__15);
        createDateVar.bindRoot(new aws$create_date());
        Var authorizeVar = const__16;
        authorizeVar.setMeta((IPersistentMap) const__19);
        authorizeVar.bindRoot(new aws$authorize());
        Var getObjectVar = const__20;
        getObjectVar.setMeta((IPersistentMap) const__23);
        getObjectVar.bindRoot(new aws$get_object());
        Var getSecretValueVar = const__24;
        getSecretValueVar.setMeta((IPersistentMap) const__27);
        getSecretValueVar.bindRoot(new aws$get_secret_value());
        Var sqsPublishVar = const__28;
        sqsPublishVar.setMeta((IPersistentMap) const__31);
        sqsPublishVar.bindRoot(new aws$sqs_publish());
        Var snsPublishVar = const__32;
        snsPublishVar.setMeta((IPersistentMap) const__35);
        snsPublishVar.bindRoot(new aws$sns_publish());
        Var getNextRequestVar = const__36;
        getNextRequestVar.setMeta((IPersistentMap) const__39);
        getNextRequestVar.bindRoot(new aws$get_next_request());
        Var responseVar = const__40;
        responseVar.setMeta((IPersistentMap) const__42);
        // Binds the constant map itself, not a function, so callers read response as a value.
        responseVar.bindRoot(const__47);
        Var sendSuccessVar = const__48;
        sendSuccessVar.setMeta((IPersistentMap) const__51);
        sendSuccessVar.bindRoot(new aws$send_success());
        Var sendErrorVar = const__52;
        sendErrorVar.setMeta((IPersistentMap) const__55);
        sendErrorVar.bindRoot(new aws$send_error());
        Var adminAuthVar = const__56;
        adminAuthVar.setMeta((IPersistentMap) const__59);
        adminAuthVar.bindRoot(new aws$admin_auth());
        Var getOrSetVar = const__60;
        getOrSetVar.setMeta((IPersistentMap) const__63);
        getOrSetVar.bindRoot(new aws$get_or_set());
        Var getTokenFromCacheVar = const__64;
        getTokenFromCacheVar.setMeta((IPersistentMap) const__67);
        getTokenFromCacheVar.bindRoot(new aws$get_token_from_cache());
        Var getTokenVar = const__68;
        getTokenVar.setMeta((IPersistentMap) const__71);
        getTokenVar.bindRoot(new aws$get_token());
    }
}
