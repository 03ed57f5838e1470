/*
 * Loads the lambda.util namespace into the Clojure runtime when the class is initialized. The
 * static block first fills the static fields with interned vars, symbols, keywords, classes and
 * metadata maps. It then calls load, which switches to the namespace, runs its loading step and
 * gives each var its metadata and then its root value. The fields are state shared between these
 * phases, so load works only after both initConstants and initConstantsMore have run. json-mapper
 * gets a value computed at load time by calling jsonista's object-mapper; the other vars get
 * function objects, a format string, or, for *cache*, no root at all.
 */
package lambda;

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
 * Every constant lives in a public static field that stays null until initConstants or
 * initConstantsMore assigns it, so reading a field before class initialization finishes sees null.
 */
public class util__init {

    /**
     * Var for clojure.core/in-ns; load calls its root with nsSymbol so that lambda.util becomes
     * the current namespace before any var is bound.
     */
    public static Var inNsVar = null;

    public static AFn nsSymbol = null;

    /**
     * load compares this with nsSymbol; since "lambda.util" never equals "clojure.core", the
     * registration transaction always runs for this class.
     */
    public static AFn coreSymbol = null;

    public static Var offsetDateTimeFormatVar = null;

    public static AFn offsetDateTimeFormatMeta = null;

    public static Var jsonMapperVar = null;

    public static AFn jsonMapperMeta = null;

    /**
     * jsonista.core/object-mapper, whose root load invokes to build json-mapper; that namespace
     * must be loaded by then, or the call reaches an unbound root and throws.
     */
    public static Var objectMapperVar = null;

    public static Keyword decodeKeyFnKeyword = null;

    public static Keyword decodeFnKeyword = null;

    public static Keyword encodersKeyword = null;

    /**
     * Class objects from RT.classForName, kept as Object because they serve only as keys of the
     * encoders map.
     */
    public static Object stringClass = null;

    public static Object bufferedReaderClass = null;

    public static Object uuidClass = null;

    public static Object keywordClass = null;

    public static Var dateTimeVar = null;

    public static AFn dateTimeMeta = null;

    public static Var dateToStringVar = null;

    public static AFn dateToStringMeta = null;

    public static Var getCurrentTimeMsVar = null;

    public static AFn getCurrentTimeMsMeta = null;

    public static Var isInPastVar = null;

    public static AFn isInPastMeta = null;

    public static Var toEdnVar = null;

    public static AFn toEdnMeta = null;

    public static Var toJsonVar = null;

    public static AFn toJsonMeta = null;

    public static Var wrapBodyVar = null;

    public static AFn wrapBodyMeta = null;

    public static Var httpGetVar = null;

    public static AFn httpGetMeta = null;

    public static Var httpDeleteVar = null;

    public static AFn httpDeleteMeta = null;

    public static Var httpPutVar = null;

    public static AFn httpPutMeta = null;

    public static Var httpPostVar = null;

    public static AFn httpPostMeta = null;

    public static Var getEnvVar = null;

    public static AFn getEnvMeta = null;

    public static Var escapeVar = null;

    public static AFn escapeMeta = null;

    public static Var decryptVar = null;

    public static AFn decryptMeta = null;

    public static Var loadConfigVar = null;

    public static AFn loadConfigMeta = null;

    public static Var base64encodeVar = null;

    public static AFn base64encodeMeta = null;

    public static Var base64decodeVar = null;

    public static AFn base64decodeMeta = null;

    /**
     * Var for *cache*; unlike the others it gets no root value in load, only the dynamic flag and
     * metadata.
     */
    public static Var cacheVar = null;

    public static AFn cacheMeta = null;

    public static Var hmacSha256Var = null;

    public static AFn hmacSha256Meta = null;

    public static Var urlEncodeVar = null;

    public static AFn urlEncodeMeta = null;

    /**
     * Must run after initConstants and initConstantsMore: every field it reads is null before
     * then, and the first dereference would throw NullPointerException.
     */
    public static void load() throws Exception {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);
        ((IFn)(new util$loading__6729__auto____8497())).invoke();
        // register the namespace unless it is clojure.core itself
        if ((!(((Symbol)nsSymbol).equals(coreSymbol))))
            LockingTransaction.runInTransaction(new util$fn__8499());
        // Each var gets setMeta and then bindRoot; setMeta replaces the var's metadata map, so
        // arglists, tag and source position come from the prebuilt maps.
        Var v = util__init.offsetDateTimeFormatVar;
        v.setMeta((IPersistentMap)offsetDateTimeFormatMeta);
        // The root is a date pattern string: year-month-day, a literal T, hours, minutes, seconds,
        // milliseconds (SSS) and an ISO zone offset (XXX, printed as +02:00 or Z).
        v.bindRoot("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        v = util__init.jsonMapperVar;
        v.setMeta((IPersistentMap)jsonMapperMeta);
        // The root is computed once, here: object-mapper receives :decode-key-fn true (decoded map
        // keys become keywords), a custom :decode-fn, and an :encoders map from String,
        // BufferedReader, UUID and Keyword to encoder functions. RT.mapUniqueKeys does not check
        // for duplicates, so each key must appear once.
        v.bindRoot(((IFn)(objectMapperVar.getRawRoot())).invoke(RT.mapUniqueKeys(decodeKeyFnKeyword, true, decodeFnKeyword, new util$fn__8501(), encodersKeyword, RT.mapUniqueKeys(stringClass, new util$fn__8506(), bufferedReaderClass, new util$fn__8508(), uuidClass, new util$fn__8510(), keywordClass, new util$fn__8512()))));
        v = util__init.dateTimeVar;
        v.setMeta((IPersistentMap)dateTimeMeta);
        // From here on each root is a new function instance, so calling the var runs that
        // instance.
        v.bindRoot(new util$date_time());
        v = util__init.dateToStringVar;
        v.setMeta((IPersistentMap)dateToStringMeta);
        v.bindRoot(new util$date__GT_string());
        v = util__init.getCurrentTimeMsVar;
        v.setMeta((IPersistentMap)getCurrentTimeMsMeta);
        v.bindRoot(new util$get_current_time_ms());
        v = util__init.isInPastVar;
        v.setMeta((IPersistentMap)isInPastMeta);
        v.bindRoot(new util$is_in_past());
        v = util__init.toEdnVar;
        v.setMeta((IPersistentMap)toEdnMeta);
        v.bindRoot(new util$to_edn());
        v = util__init.toJsonVar;
        v.setMeta((IPersistentMap)toJsonMeta);
        v.bindRoot(new util$to_json());
        v = util__init.wrapBodyVar;
        v.setMeta((IPersistentMap)wrapBodyMeta);
        v.bindRoot(new util$wrap_body());
        // The four HTTP vars share the arglist shape url, request & {:keys [raw]}, as their
        // metadata records.
        v = util__init.httpGetVar;
        v.setMeta((IPersistentMap)httpGetMeta);
        v.bindRoot(new util$http_get());
        v = util__init.httpDeleteVar;
        v.setMeta((IPersistentMap)httpDeleteMeta);
        v.bindRoot(new util$http_delete());
        v = util__init.httpPutVar;
        v.setMeta((IPersistentMap)httpPutMeta);
        v.bindRoot(new util$http_put());
        v = util__init.httpPostVar;
        v.setMeta((IPersistentMap)httpPostMeta);
        v.bindRoot(new util$http_post());
        v = util__init.getEnvVar;
        v.setMeta((IPersistentMap)getEnvMeta);
        v.bindRoot(new util$get_env());
        v = util__init.escapeVar;
        v.setMeta((IPersistentMap)escapeMeta);
        v.bindRoot(new util$escape());
        v = util__init.decryptVar;
        v.setMeta((IPersistentMap)decryptMeta);
        v.bindRoot(new util$decrypt());
        v = util__init.loadConfigVar;
        v.setMeta((IPersistentMap)loadConfigMeta);
        v.bindRoot(new util$load_config());
        v = util__init.base64encodeVar;
        v.setMeta((IPersistentMap)base64encodeMeta);
        v.bindRoot(new util$base64encode());
        v = util__init.base64decodeVar;
        v.setMeta((IPersistentMap)base64decodeMeta);
        v.bindRoot(new util$base64decode());
        // *cache* is declared dynamic without a root value
        v = util__init.cacheVar.setDynamic(true);
        v.setMeta((IPersistentMap)cacheMeta);
        v = util__init.hmacSha256Var;
        v.setMeta((IPersistentMap)hmacSha256Meta);
        v.bindRoot(new util$hmac_sha256());
        // urlEncodeVar and urlEncodeMeta come from initConstantsMore, not initConstants; if that
        // call is skipped, this line throws NullPointerException.
        v = util__init.urlEncodeVar;
        v.setMeta((IPersistentMap)urlEncodeMeta);
        v.bindRoot(new util$url_encode());
    }

    /**
     * RT.var interns each var and creates the lambda.util namespace if needed, so the vars exist,
     * unbound, before load assigns them. Each metadata map records the source line, column and
     * file, and arglists as a list of vectors, one per arity; :tag entries carry type hints.
     */
    public static void initConstants() {
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        nsSymbol = ((AFn)(Symbol.intern(null, "lambda.util")));
        coreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
        offsetDateTimeFormatVar = ((Var)(RT.var("lambda.util", "offset-date-time-format")));
        offsetDateTimeFormatMeta = ((AFn)(RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        jsonMapperVar = ((Var)(RT.var("lambda.util", "json-mapper")));
        // This :tag is the ObjectMapper Class itself, resolved now, so jackson-databind must be on
        // the classpath or classForName throws during static initialization.
        jsonMapperMeta = ((AFn)(RT.map(RT.keyword(null, "tag"), RT.classForName("com.fasterxml.jackson.databind.ObjectMapper"), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        objectMapperVar = ((Var)(RT.var("jsonista.core", "object-mapper")));
        decodeKeyFnKeyword = ((Keyword)(RT.keyword(null, "decode-key-fn")));
        decodeFnKeyword = ((Keyword)(RT.keyword(null, "decode-fn")));
        encodersKeyword = ((Keyword)(RT.keyword(null, "encoders")));
        stringClass = RT.classForName("java.lang.String");
        bufferedReaderClass = RT.classForName("java.io.BufferedReader");
        uuidClass = RT.classForName("java.util.UUID");
        keywordClass = RT.classForName("clojure.lang.Keyword");
        dateTimeVar = ((Var)(RT.var("lambda.util", "date-time")));
        // Two arities: none, and one value hinted as String; the hint is a symbol, unlike
        // json-mapper's Class tag.
        dateTimeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(), Tuple.create(((IObj)(Symbol.intern(null, "value"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "String")))))) })), RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        dateToStringVar = ((Var)(RT.var("lambda.util", "date->string")));
        // date->string likewise has a zero-argument arity and one taking a date hinted
        // OffsetDateTime.
        dateToStringMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(), Tuple.create(((IObj)(Symbol.intern(null, "date"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "OffsetDateTime")))))) })), RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        getCurrentTimeMsVar = ((Var)(RT.var("lambda.util", "get-current-time-ms")));
        getCurrentTimeMsMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), 60, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        isInPastVar = ((Var)(RT.var("lambda.util", "is-in-past")));
        // Only one arity, a date hinted as Date.
        isInPastMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)(Symbol.intern(null, "date"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "Date")))))) })), RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        toEdnVar = ((Var)(RT.var("lambda.util", "to-edn")));
        toEdnMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "json")) })), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        toJsonVar = ((Var)(RT.var("lambda.util", "to-json")));
        toJsonMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "edn")) })), RT.keyword(null, "line"), 72, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        wrapBodyVar = ((Var)(RT.var("lambda.util", "wrap-body")));
        wrapBodyMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request")) })), RT.keyword(null, "line"), 76, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        httpGetVar = ((Var)(RT.var("lambda.util", "http-get")));
        // The trailing map destructures keyword arguments, so a caller passes url, request and
        // then :raw with a value, for example :raw true.
        httpGetMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "request"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "raw")))) })), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        httpDeleteVar = ((Var)(RT.var("lambda.util", "http-delete")));
        httpDeleteMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "request"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "raw")))) })), RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        httpPutVar = ((Var)(RT.var("lambda.util", "http-put")));
        httpPutMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "request"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "raw")))) })), RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        httpPostVar = ((Var)(RT.var("lambda.util", "http-post")));
        httpPostMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url"), Symbol.intern(null, "request"), Symbol.intern(null, "&"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "raw")))) })), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        getEnvVar = ((Var)(RT.var("lambda.util", "get-env")));
        // The vector after & is optional positional destructuring: a call with one argument leaves
        // default nil, and a call with two uses the second.
        getEnvMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "name"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "default"))) })), RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        escapeVar = ((Var)(RT.var("lambda.util", "escape")));
        escapeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "value")) })), RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        decryptVar = ((Var)(RT.var("lambda.util", "decrypt")));
        // decrypt takes two positional arguments, body then name.
        decryptMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "name")) })), RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        loadConfigVar = ((Var)(RT.var("lambda.util", "load-config")));
        loadConfigMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "name")) })), RT.keyword(null, "line"), 144, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        base64encodeVar = ((Var)(RT.var("lambda.util", "base64encode")));
        base64encodeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)(Symbol.intern(null, "to-encode"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "String")))))) })), RT.keyword(null, "line"), 164, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        base64decodeVar = ((Var)(RT.var("lambda.util", "base64decode")));
        base64decodeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)(Symbol.intern(null, "to-decode"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "String")))))) })), RT.keyword(null, "line"), 169, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        cacheVar = ((Var)(RT.var("lambda.util", "*cache*")));
        // :dynamic true in metadata only records the flag; load also calls setDynamic, because
        // metadata alone does not make the Var dynamic.
        cacheMeta = ((AFn)(RT.map(RT.keyword(null, "dynamic"), true, RT.keyword(null, "line"), 175, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
        hmacSha256Var = ((Var)(RT.var("lambda.util", "hmac-sha256")));
        // hmac-sha256 takes secret and message, both hinted String.
        hmacSha256Meta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)(Symbol.intern(null, "secret"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "String"))))), ((IObj)(Symbol.intern(null, "message"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "String")))))) })), RT.keyword(null, "line"), 177, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
    }

    /**
     * Fills url-encode's two fields; the static block calls it after initConstants and before
     * load, which reads them at the end.
     */
    public static void initConstantsMore() {
        urlEncodeVar = ((Var)(RT.var("lambda.util", "url-encode")));
        urlEncodeMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)(Symbol.intern(null, "message"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "tag"), Symbol.intern((String)(null), "String")))))) })), RT.keyword(null, "line"), 189, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "lambda/util.clj")));
    }

    // Loads the namespace with this class's loader bound for the compiler
    static {
        // Constants first, because load dereferences every field they set.
        initConstants();
        initConstantsMore();
        // pushNSandLoader pushes thread bindings for the current namespace and for this class's
        // loader, which the compiler uses while loading.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("lambda.util__init")).getClassLoader());
        try {
            // sneakyThrow rethrows load's checked exceptions unwrapped, since a static initializer
            // cannot declare them; the JVM then raises ExceptionInInitializerError, and the class
            // stays unusable.
            load();
        } catch (Exception e) { throw clojure.lang.Util.sneakyThrow(e); }  finally {
            // Pops what pushNSandLoader pushed, even when load fails, so the initializing thread
            // returns to its earlier bindings.
            Var.popThreadBindings();
        }
    }

    /**
     * Instances hold no state; creating one only forces class initialization if it has not
     * happened yet.
     */
    public util__init() {
    }
}
