/*
 * Tests the HTTP mock and state fixtures. mock-http takes canned responses keyed by method and URL
 * and answers lambda.util HTTP calls from them while its body runs. It records each request, so
 * verify-traffic and verify-traffic-json can compare the log afterwards. with-state gives fresh
 * *dal-state* and *mock* bindings.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class FixtureTest {
    static final String NS = "(require '[lambda.test.fixture.client :as c] '[lambda.test.fixture.state :as s] '[lambda.util :as u] 'org.httpkit.client)";

    @Test
    public void mockHttpAnswersCannedResponsesAndRecordsTraffic() {
        // A mock without :keep answers once, so the second GET to /x gets the Mock not Found map.
        // :keep true lets the POST mock answer twice, and the {:x 2} body differs from :req so it
        // is unmatched. All five requests are recorded, including the unmatched ones. The last
        // element checks that org.httpkit.client/request is restored afterwards.
        assertEquals(Clj.eval("[{:status 200 :body {:a 1}} {:error {:message \"Mock not Found\" :url \"https://h/x\" :method :get :req {:url \"https://h/x\" :method :get}}}"
            + " {:body {:ok true}} {:body {:ok true}} \"Mock not Found\" true true]"),
            Clj.eval(NS + "(let [r org.httpkit.client/request"
            + " v (c/mock-http [{:get \"https://h/x\" :status 200 :body (u/to-json {:a 1})}"
            + "                 {:post \"https://h/p\" :req {:x 1} :keep true :body (u/to-json {:ok true})}]"
            + "     [(u/http-get \"https://h/x\" {}) (u/http-get \"https://h/x\" {})"
            + "      (u/http-post \"https://h/p\" {:x 1}) (u/http-post \"https://h/p\" {:x 1})"
            + "      (-> (u/http-post \"https://h/p\" {:x 2}) :error :message)"
            + "      (c/verify-traffic-json (into [{:url \"https://h/x\" :method :get} {:url \"https://h/x\" :method :get}]"
            + "                                   (for [x [1 1 2]] {:url \"https://h/p\" :method :post :body {:x x}})))])]"
            + " (conj v (identical? r org.httpkit.client/request)))"));
    }

    @Test
    public void matchingRulesAndHelpers() {
        // A string :req matches the raw body, and a map :req does not match a non-JSON body;
        // method and URL must both match. verify-traffic [] returns false once traffic exists, and
        // its report goes to the redirected *test-out*. find-first returns nil without a match,
        // and map-body-to-json leaves a map without :body unchanged.
        assertEquals(Clj.eval("[[{:status 1 :body 2} true false] {:status 204} false false false [1 3] 1 nil {:body {:a 1}} {:u 1}]"),
            Clj.eval(NS + "[(c/mock-http [{:put \"u\" :req \"raw\" :status 1 :body \"2\"}] [(u/http-put \"u\" {:body \"raw\"})"
            + "  (c/verify-traffic [{:url \"u\" :method :put :body \"raw\"}])"
            + "  (binding [clojure.test/*test-out* (java.io.StringWriter.)] (c/verify-traffic []))])"
            + " (c/mock-http [{:delete \"d\" :status 204}] (u/http-delete \"d\" {}))"
            + " (c/is-match {:method :put :url \"u\" :body \"not json\"} {:put \"u\" :req {:a 1}})"
            + " (c/is-match {:method :get :url \"u\"} {:put \"u\"})"
            + " (c/is-match {:method :put :url \"v\"} {:put \"u\"})"
            + " (c/remove-at '(1 2 3) 1) (c/find-first [1 2 3] even?) (c/find-first [1 3] even?)"
            + " (c/map-body-to-json {:body (u/to-json {:a 1})}) (c/map-body-to-json {:u 1})]"));
    }

    @Test
    public void withStateAndPopItem() {
        // pop-item keeps a separate position per key and returns nil once the list is used up,
        // giving 1, :b, 2, nil, nil. A nested with-state rebinds both vars to new values, and the
        // two values are distinct.
        assertEquals(Clj.eval("[[1 :b 2 nil nil] false false]"),
            Clj.eval(NS + "(s/with-state"
            + " [[(s/pop-item :a [1 2]) (s/pop-item :b [:b]) (s/pop-item :a [1 2]) (s/pop-item :a [1 2]) (s/pop-item :b [:b])]"
            + "  (let [d s/*dal-state* m s/*mock*] (s/with-state (or (= d s/*dal-state*) (= m s/*mock*))))"
            + "  (= s/*dal-state* s/*mock*)])"));
    }
}
