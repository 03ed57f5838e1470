/*
 * Tests the aws namespace and lambda.jwt against a local-aws stub started once for the class. Each
 * test hands an expected form and a Clojure expression to Clj.eq. The tests cover signing and
 * retry, S3 reads, secrets, SQS and SNS publishing, the Lambda runtime API, value caching and
 * user-pool sign-in with token caching.
 */
import org.junit.*;

public class AwsTest {
    static {
        // Loads the namespaces and starts local-aws once. aws-msg finds the stub message with the
        // given id and drops its :id key.
        Clj.eval("""
            (require 'local-aws 'aws 'lambda.jwt '[lambda.util :as u]) (local-aws/start!)
            (defn aws-msg [id] (dissoc (first (filter #(= id (:id %)) (local-aws/messages))) :id))""");
    }

    @Test
    public void signAndRetry() {
        // Checks the final hex of authorize's signature for fixed inputs and the create-date
        // format. It also checks retry: the first case fails once and returns {:ok 2} on call two.
        // The second case fails every time and, after 3 calls, throws ex-info whose data is the
        // last result {:error 3}.
        Clj.eq("""
            ["5fa00fa31553b73ebf1942676e86291e8372ff2a2260956d9b8aae1d763fbf31" true [{:ok 2} 2] [{:error 3} 3]]""", """
            [(last (.split (aws/authorize {:method "GET" :uri "/" :headers {"Host" "example.amazonaws.com" "X-Amz-Date" "20150830T123600Z"}
                :region "us-east-1" :service "service" :access-key "AKIDEXAMPLE" :secret-key "wJalrXUtnFEMI/K7MDENG+bPxRfiCYEXAMPLEKEY"}) "="))
             (boolean (re-matches #"\\d{8}T\\d{6}Z" (aws/create-date)))
             (let [n (atom 0)] [(aws/retry #(if (< (swap! n inc) 2) {:error 1} {:ok @n}) 5) @n])
             (let [n (atom 0)] [(try (aws/retry #(hash-map :error (swap! n inc)) 3) (catch clojure.lang.ExceptionInfo e (ex-data e))) @n])]""");
    }

    @Test
    public void getObject() {
        // Reads S3 objects: UTF-8 text as lines, a key given as a+b.txt finding the object stored
        // as "a b.txt", and nil for a missing key.
        Clj.eq("[[\"grüße\" \"zwei\"] \"x\" nil]", """
            (local-aws/put-object! "b" "d/f.txt" "grüße\nzwei") (local-aws/put-object! "b" "a b.txt" "x")
            [(line-seq (aws/get-object {:s3 {:bucket {:name "b"} :object {:key "d/f.txt"}}}))
             (slurp (aws/get-object {:s3 {:bucket {:name "b"} :object {:key "a+b.txt"}}}))
             (aws/get-object {:s3 {:bucket {:name "b"} :object {:key "none"}}})]""");
    }

    @Test
    public void getSecretValue() {
        // A stored secret comes back as its string, and an unknown secret id yields nil.
        Clj.eq("[\"top secret\" nil]", """
            (local-aws/put-secret! "s" "top secret")
            [(aws/get-secret-value "s") (aws/get-secret-value "none")]""");
    }

    @Test
    public void sqsPublish() {
        // Wraps u/http-post to capture headers, then checks four things. The body reaches the
        // queue verbatim despite &, + and %. Accept is application/json. The session token header
        // is sent. Authorization has the AWS4-HMAC-SHA256 form with x-amz-security-token last
        // among the signed headers.
        Clj.eq("""
            [{:service "sqs" :target "/123456789012/q" :body "a&b=c +%ü"} "application/json" "t" true]""", """
            (let [h (atom nil) post u/http-post
                  r (with-redefs [u/http-post (fn [url q] (reset! h (:headers q)) (post url q))]
                      (aws/sqs-publish {:queue "q" :message "a&b=c +%ü" :aws {:region "eu-central-1" :account-id "123456789012"
                                        :aws-access-key-id "A" :aws-secret-access-key "s" :aws-session-token "t"}}))]
              [(aws-msg (get-in r [:SendMessageResponse :SendMessageResult :MessageId])) (@h "Accept") (@h "X-Amz-Security-Token")
               (boolean (re-find #"^AWS4-HMAC-SHA256 Credential=A/\\d{8}/eu-central-1/sqs/aws4_request, SignedHeaders=.*;x-amz-security-token, Signature=\\w{64}$" (@h "Authorization")))])""");
    }

    @Test
    public void snsPublish() {
        // The MessageId in the publish response finds the stub message, whose target is the topic
        // ARN.
        Clj.eq("{:service \"sns\" :target \"arn:aws:sns:eu-central-1:123456789012:t\" :body \"hi & bye\"}", """
            (aws-msg (get-in (aws/sns-publish "arn:aws:sns:eu-central-1:123456789012:t" "hi & bye") [:PublishResponse :PublishResult :MessageId]))""");
    }

    @Test
    public void runtimeApi() {
        // Queues two events and reads them with get-next-request. A Base64-flagged body comes back
        // decoded with its flag kept, and every reply gets status 202. send-error with :from-api
        // true is recorded as a response, not an error.
        Clj.eq("[true {:isBase64Encoded true :body \"hi\"} {:a 1} [202 202 202] [[:response {:r 1}] [:error {:e 1}] [:response {:e 2}]]]", """
            (let [id (local-aws/queue-event! (u/to-json {:isBase64Encoded true :body (u/base64encode "hi")}))
                  id2 (local-aws/queue-event! (u/to-json {:a 1}))
                  r (aws/get-next-request local-aws/runtime-api) r2 (aws/get-next-request local-aws/runtime-api)
                  c {:api local-aws/runtime-api :invocation-id id}]
              [(= id (get-in r [:headers :lambda-runtime-aws-request-id])) (:body r) (:body r2)
               (map :status [(aws/send-success c {:r 1}) (aws/send-error (assoc c :invocation-id id2) {:e 1}) (aws/send-error (assoc c :from-api true) {:e 2})])
               (for [a (local-aws/runtime-answers) :when (#{id id2} (:id a))] [(:kind a) (u/to-edn (:body a))])])""");
    }

    @Test
    public void cognitoToken() {
        // With the time fixed at 2000000, an empty map and an entry stamped 100000 are recomputed,
        // while one stamped 300000 is kept. Each new value is stamped with the current time.
        Clj.eq("[{:k 1 :meta {:k 2000000}} {:k 1 :meta {:k 2000000}} {:k 0 :meta {:k 300000}}]", """
            (with-redefs [u/get-current-time-ms (constantly 2000000)]
              (mapv #(aws/get-or-set % :k (constantly 1)) [{} {:k 0 :meta {:k 100000}} {:k 0 :meta {:k 300000}}]))""");
        // Signs in a stub user and checks several results. The token's email is right, and the
        // HMAC gets the client secret plus username followed by client id. A wrong password yields
        // nil. Two get-token-from-cache calls cause one admin-auth, and a cached bad token is
        // replaced through one more sign-in. get-token uses :id-token from the map it is given.
        Clj.eq("[\"ann@x.com\" [\"cs\" \"ann@x.comc\"] nil true 1 \"ann@x.com\" 2 \"mine\" true]", """
            (local-aws/put-user! "ann@x.com" "pw" [:admin])
            (let [ctx (lambda.jwt/fetch-jwks-keys {:svc {:username "ann@x.com" :password "pw"} :aws {:region "eu-central-1"}
                        :auth {:client-id "c" :client-secret "cs" :user-pool-id "p"} :env {:region "eu-central-1"}})
                  user #(get-in (lambda.jwt/parse-token ctx %) [:user :email])
                  h (atom nil) hmac u/hmac-sha256 n (atom 0) auth aws/admin-auth
                  t (with-redefs [u/hmac-sha256 (fn [& a] (reset! h a) (apply hmac a))] (aws/admin-auth ctx))
                  bad (aws/admin-auth (assoc-in ctx [:svc :password] "x"))]
              (with-redefs [aws/admin-auth (fn [c] (swap! n inc) (auth c))]
                (binding [u/*cache* (atom {})]
                  [(user t) @h bad (= (aws/get-token-from-cache ctx) (aws/get-token-from-cache ctx)) @n
                   (do (swap! u/*cache* assoc :id-token "bad") (user (aws/get-token-from-cache ctx))) @n
                   (aws/get-token {:id-token "mine"}) (= (aws/get-token ctx) (:id-token @u/*cache*))])))""");
    }
}
