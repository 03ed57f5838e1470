/*
 * Tests lambda.elastic/query, and eq prefixes each snippet with requires of local-aws and
 * lambda.elastic. One test runs a PUT, a search, a DELETE and a repeated DELETE against the
 * local-aws search mock, plus one call to an unreachable host. The other test stubs
 * lambda.util/http-get to capture the signed request.
 */
import org.junit.*;

public class ElasticTest {
    static void eq(String e, String a) {
        Clj.eq(e, "(require 'local-aws 'lambda.elastic)" + a);
    }

    @Test
    public void query() {
        // The second DELETE returns an {:error {:status 404}} map instead of throwing. Port 1 on
        // localhost is expected to refuse the connection, which also yields an :error key.
        eq("[\"created\" [{:a \"b\"}] \"deleted\" {:error {:status 404}} true]", "(local-aws/start!)"
            + "(let [q #(lambda.elastic/query {:method %1 :path %2 :body %3 :elastic-search {:url %4} :aws {:region \"eu-central-1\" :aws-access-key-id \"A\" :aws-secret-access-key \"s\"}})"
            + " h \"search-edd.eu-central-1.es.amazonaws.com\"]"
            + " [(:result (q \"PUT\" \"/i/_doc/1\" {:a \"b\"} h)) (map :_source (:hits (:hits (q \"POST\" \"/i/_search\" {:query {}} h))))"
            + " (:result (q \"DELETE\" \"/i/_doc/1\" nil h)) (q \"DELETE\" \"/i/_doc/1\" nil h) (contains? (q \"GET\" \"/\" nil \"localhost:1\") :error)])");
    }

    @Test
    public void querySigns() {
        // The captured args are the URL, the request map and trailing options (:raw true).
        // Authorization must carry a SigV4 credential scope for region/es with a 64-character
        // signature, and the session token is sent and also listed in SignedHeaders.
        eq("[{:a 1} \"https://h/i\" \"t\" true '(:raw true)]", "(let [r (atom nil)]"
            + " [(with-redefs [lambda.util/http-get (fn [& a] (reset! r a) {:status 200 :body \"{\\\"a\\\":1}\"})] (lambda.elastic/query {:method \"GET\" :path \"/i\""
            + " :elastic-search {:url \"h\"} :aws {:region \"eu-central-1\" :aws-access-key-id \"A\" :aws-secret-access-key \"s\" :aws-session-token \"t\"}}))"
            + " (first @r) (get-in (second @r) [:headers \"X-Amz-Security-Token\"]) (boolean (re-matches #\"AWS4-HMAC-SHA256 Credential=A/\\d{8}/eu-central-1/es/aws4_request,"
            + " SignedHeaders=content-type;host;x-amz-date;x-amz-security-token, Signature=\\w{64}\" (get-in (second @r) [:headers \"Authorization\"]))) (nnext @r)])");
    }
}
