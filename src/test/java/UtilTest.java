/*
 * Tests lambda.util and lambda.uuid. u prefixes each snippet with requires of both namespaces
 * under the aliases u and id. check compares its result with an evaluated expected literal. The
 * tests cover JSON/EDN conversion, time helpers, the HTTP helpers against a throwaway local
 * server, config loading and decryption, encodings and uuid parsing.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class UtilTest {
    static Object u(String source) {
        return Clj.eval("(require '[lambda.util :as u] '[lambda.uuid :as id]) " + source);
    }

    static void check(String expected, String actual) {
        assertEquals(Clj.eval(expected), u(actual));
    }

    @Test
    public void jsonKeepsTypeTags() {
        // The value mixes keywords, namespaced keywords, a uuid and strings that start with : or
        // #, so the JSON form must tell each kind apart.
        String v = "{:n/a [:k :n/k #uuid \"0-0-0-0-1\" \":y\" \"#x\" \"::z\" 1 2.5 true nil {:b \"s\"}]}";
        // Keywords become ":name" strings and uuids become "#" plus the full canonical form.
        // Strings that already start with : or # gain one extra leading character, so ":y" becomes
        // "::y" and "#x" becomes "##x".
        assertEquals("""
            {"n/a":[":k",":n/k","#00000000-0000-0000-0000-000000000001","::y","##x",":::z",1,2.5,true,null,{"b":"s"}]}""", u("(u/to-json " + v + ")"));
        // v round-trips exactly. A reader is encoded as its class name without being consumed,
        // since slurp still yields "t", and "#fff" parses back to the same string.
        check("[true {:r \"java.io.BufferedReader\"} \"t\" [\"#fff\"]]", "(let [v " + v + " r (java.io.BufferedReader. (java.io.StringReader. \"t\"))]"
            + " [(= v (u/to-edn (u/to-json v))) (u/to-edn (u/to-json {:r r})) (slurp r) (u/to-edn \"[\\\"#fff\\\"]\")])");
    }

    @Test
    public void time() {
        // Parsing and formatting keep the given offset and milliseconds. Both date->string forms
        // must lie within 1000 ms of get-current-time-ms, and is-in-past is true one second back
        // and false a minute ahead.
        check("[\"2021-03-04T05:06:07.089+02:00\" true true false]", """
            (let [t (u/get-current-time-ms) ms #(.toEpochMilli (.toInstant (u/date-time %)))
                  n (ms (u/date->string (u/date-time))) m (ms (u/date->string))]
              [(u/date->string (u/date-time "2021-03-04T05:06:07.089+02:00")) (<= t n m (+ t 1000))
               (u/is-in-past (java.util.Date. (- t 1000))) (u/is-in-past (java.util.Date. (+ t 60000)))])""");
    }

    @Test
    public void httpAgainstALocalServer() {
        // Port 0 lets the OS pick a free port, and the finally stops the server. The handler
        // echoes method, body and header a as JSON. Responses are parsed unless :raw true is
        // given; put sends its :body string, while post encodes its map as JSON.
        check("""
            [["GET" "" "h"] (u/to-json ["GET" "" nil]) ["PUT" "t" nil] ["POST" (u/to-json {:a :b}) nil] ["DELETE" "" nil] true]""", """
            (let [s (doto (com.sun.net.httpserver.HttpServer/create (java.net.InetSocketAddress. "127.0.0.1" 0) 0)
                      (.createContext "/" (reify com.sun.net.httpserver.HttpHandler (handle [_ x]
                        (let [b (.getBytes (u/to-json [(.getRequestMethod x) (slurp (.getRequestBody x)) (.getFirst (.getRequestHeaders x) "a")]))]
                          (.sendResponseHeaders x 200 (count b))
                          (with-open [o (.getResponseBody x)] (.write o b))))))
                      .start)
                  url (str "http://localhost:" (.getPort (.getAddress s)))]
              (try (conj (mapv :body [(u/http-get url {:headers {"a" "h"}}) (u/http-get url {} :raw true)
                                      (u/http-put url {:body "t"}) (u/http-post url {:a :b}) (u/http-delete url {})])
                         (contains? (u/http-get "http://localhost:1" {}) :error))
                   (finally (.stop s 0))))""");
    }

    @Test
    public void config() {
        // get-env returns the default only when the variable is unset. With get-env stubbed to a
        // fixed colon-separated value, load-config reads util-secret.json by name, and the decrypt
        // call shown still yields "x". A missing file throws a message naming it.
        check("""
            ["eu-central-1" nil "d" "a\\\\\\"b" {:a :b} "x" [{:user "admin" :password "päss:#1" :role :admin} "x"] true]""", """
            (let [f (java.io.File/createTempFile "cfg" ".json")]
              (spit f (u/to-json {:a :b}))
              [(u/get-env "AWS_REGION" "d") (u/get-env "UTIL_TEST_UNSET") (u/get-env "UTIL_TEST_UNSET" "d")
               (u/escape "a\\"b") (u/load-config (str f)) (u/decrypt "x" "secret")
               (with-redefs [u/get-env (fn [& _] "MDEyMzQ1Njc4OWFiY2RlZg==:MDEyMzQ1Njc4OWFiY2RlZjAxMjM0NTY3ODlhYmNkZWY=")]
                 [(u/load-config "util-secret.json") (u/decrypt "x" "plain")])
               (try (u/load-config "nope.json") (catch Exception e (.contains (.getMessage e) "nope.json")))])""");
    }

    @Test
    public void encodings() {
        // Base64 round-trips multibyte UTF-8 text. url-encode uses + for a space and
        // percent-encodes each UTF-8 byte, so ü becomes %C3%BC.
        check("[\"zażółć €\" \"w6Q=\" \"97yD9DBThCSxMpjmqm+xQ+9NWaFJRhdZl0edvC0aPNg=\" \"a+b%26%C3%BC\"]", """
            [(u/base64decode (u/base64encode "zażółć €")) (u/base64encode "ä")
             (u/hmac-sha256 "key" "The quick brown fox jumps over the lazy dog") (u/url-encode "a b&ü")]""");
    }

    @Test
    public void uuids() {
        // id/parse accepts either a uuid string or a uuid and returns nil for nil, and two gen
        // calls must differ.
        check("true", """
            (let [a (id/gen)] (= [true true a a nil] [(uuid? a) (not= a (id/gen)) (id/parse (str a)) (id/parse a) (id/parse nil)]))""");
    }
}
