/*
 * Tests the DynamoDB event store behind edd.dal against local-aws. run starts and resets the mock
 * and creates the event, identity and effect tables as dev-svc-<t>-store-ddb, giving only the
 * event table EventSeq as sort key. It then registers the store on a ctx and evaluates the body
 * with ctx bound. Results are compared by assertEquals against evaluated literals, so Clojure
 * value equality applies.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class EventStoreTest {
    /**
     * EV holds two events for ID in seq order, and the second carries the string ":k" so the test
     * can check that a colon-leading string round-trips unchanged.
     */
    static final String ID = "#uuid \"00000000-0000-0000-0000-000000000001\"", EV = "[{:event-id :a :id " + ID + " :event-seq 1} {:event-id :b :id " + ID + " :event-seq 2 :v \":k\"}]";

    static Object run(String body) {
        // reset! follows start!, so each test starts with empty tables even if the mock is already
        // running from another test.
        return Clj.eval("(require 'local-aws 'edd.dal 'edd.dynamodb.event-store) (local-aws/start!) (local-aws/reset!)"
            + "(doseq [t [\"event\" \"identity\" \"effect\"]] (local-aws/create-table! (str \"dev-svc-\" t \"-store-ddb\") \"Id\" (if (= t \"event\") \"EventSeq\")))"
            + "(let [ctx (edd.dynamodb.event-store/register {:service-name :svc :environment-name-lower \"dev\" :db {:name \"svc\"}"
            + " :aws {:region \"eu-central-1\" :aws-access-key-id \"AKIDEXAMPLE\" :aws-secret-access-key \"secret\"}})]" + body + ")");
    }

    @Test
    public void storesResultsAndReadsThemBack() {
        // ID.substring(6) strips the six characters "#uuid " and leaves the quoted uuid string,
        // which matches how DynamoDB returns AggregateId. The expected values are: one http-post
        // for the whole store, events read back in seq order although stored reversed, max seq 2,
        // and the identity row keyed svc/ann. Three events of 400000 characters each still store
        // and read back as 1 2 3.
        assertEquals(Clj.eval("[1 " + EV + " 2 " + ID + " [{\"N\" \"1\"} {\"N\" \"2\"}] [{\"Id\" {\"S\" \"svc/ann\"} \"AggregateId\" {\"S\" " + ID.substring(6) + "}}] [{\"S\" \"mail\"}] true true [1 2 3]]"),
            run("(let [n (atom 0) p lambda.util/http-post c (assoc ctx :id " + ID + " :identity \"ann\")]"
            + " (with-redefs [lambda.util/http-post (fn [& a] (swap! n inc) (apply p a))]"
            + "  (edd.dal/store-results (assoc c :resp {:events (reverse " + EV + ") :identities [{:id " + ID + " :identity \"ann\"}] :commands [{:service :mail :commands []}]})))"
            + " [@n (edd.dal/get-events c) (edd.dal/get-max-event-seq c) (edd.dal/get-aggregate-id-by-identity c)"
            + "  (mapv #(% \"EventSeq\") (local-aws/items \"dev-svc-event-store-ddb\")) (local-aws/items \"dev-svc-identity-store-ddb\")"
            + "  (mapv #(% \"TargetService\") (local-aws/items \"dev-svc-effect-store-ddb\"))"
            + "  (edd.dal/with-init c #(= c %)) (every? #(= c (% c)) [edd.dal/log-request edd.dal/log-dps edd.dal/log-response])"
            + "  (let [c (assoc ctx :id (java.util.UUID/randomUUID))]"
            + "   (edd.dal/store-results (assoc c :resp {:events (for [i [1 2 3]] {:id (:id c) :event-seq i :v (apply str (repeat 400000 \"x\"))})}))"
            + "   (map :event-seq (edd.dal/get-events c)))])"));
    }

    @Test
    public void unknownsRefusalsAndErrors() {
        // An unknown aggregate gives 0, [] and nil. Both sequence lookups refuse a ctx without :id
        // and :sequence, and return the ctx unchanged when both are present. An unknown table name
        // raises ExceptionInfo, and storing no events leaves :resp as given.
        assertEquals(Clj.eval("[0 [] nil [:refused true :refused true] :failed {:events []}]"),
            run("(let [c (assoc ctx :id " + ID + " :identity \"bob\")]"
            + " [(edd.dal/get-max-event-seq c) (edd.dal/get-events c) (edd.dal/get-aggregate-id-by-identity c)"
            + "  (for [f [edd.dal/get-sequence-number-for-id edd.dal/get-id-for-sequence-number] x [ctx (assoc ctx :id 1 :sequence 2)]]"
            + "   (try (= x (f x)) (catch AssertionError e :refused)))"
            + "  (try (edd.dal/get-events (assoc c :db {:name \"x\"})) (catch clojure.lang.ExceptionInfo e :failed))"
            + "  (:resp (edd.dal/store-results (assoc c :resp {:events []})))])"));
    }
}
