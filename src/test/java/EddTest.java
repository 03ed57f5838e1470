/*
 * Exercises the edd namespaces by evaluating Clojure snippets through Clj. The static block runs
 * the requires once per class load, so each test's source can use edd.dal, edd.search, edd.flow
 * and the m, st and t aliases directly. Each test builds one result vector in Clojure and compares
 * it with an expected literal, so a failure message shows the whole vector. The tests defmethod
 * new dispatch values (:m, :v) on shared multimethods, and those methods stay registered for the
 * rest of the JVM run.
 */
import org.junit.Test;

public class EddTest {
    static {
        // The aliases are added to the namespace that load-string evaluates in, so later snippets
        // in this class can resolve them.
        Clj.eval("(require 'edd.dal 'edd.search 'edd.flow '[edd.memory.search :as m] '[lambda.test.fixture.state :as st] '[clojure.tools.logging.test :as t])");
    }

    @Test
    public void dalMultimethodsDispatchOnEventStore() {
        // store-results on :m returns [(:id ctx) rest-args], here [1 (2)], which is equiv to [1
        // [2]]. :none has no method, so the IllegalArgumentException message is caught. The
        // default with-init calls the function with ctx, giving (:a {:a 7}) = 7, and logs at
        // :info.
        Clj.eq("[true [1 [2]] \"No method in multimethod 'get-events' for dispatch value: :none\" [7 true]]", """
            (defmethod edd.dal/store-results :m [ctx & r] [(:id ctx) r])
            [(every? #(instance? clojure.lang.MultiFn @(ns-resolve 'edd.dal %)) '[get-events get-sequence-number-for-id
               get-id-for-sequence-number get-aggregate-id-by-identity store-effects log-dps log-request log-response
               get-max-event-seq store-results with-init])
             (edd.dal/store-results {:event-store :m :id 1} 2)
             (try (edd.dal/get-events {:event-store :none}) (catch IllegalArgumentException e (.getMessage e)))
             (t/with-log [(edd.dal/with-init {:a 7} :a) (t/logged? 'edd.dal :info "Default with-init")])]""");
    }

    @Test
    public void searchParsesQueriesAndDispatchesOnViewStore() {
        // parse looks up a form's head keyword in ops and calls it with ops as ctx. So [:sum 1 2]
        // gives 10+1+2=13, and a bare [:sum 1] form gives 11. The expected default-size is 50.
        Clj.eq("[13 11 3 true 4 50]", """
            (defmethod edd.search/simple-search :v [ctx q] q)
            (let [ops {:base 10 :sum (fn [ctx & xs] (apply + (:base ctx) xs))}]
              [(edd.search/parse ops [[:sum 1 2]]) (edd.search/parse ops [:sum 1])
               (edd.search/simple-search {:view-store :v} 3)
               (every? #(instance? clojure.lang.MultiFn %) [edd.search/update-aggregate edd.search/advanced-search])
               (edd.search/with-init {:a 4} :a) edd.search/default-size])""");
    }

    @Test
    public void advancedSearchInMemory() {
        // Query 1 keeps ann and bob (ids 2 and 3 pass :in, but 3 has a tag); :desc-number puts
        // "30" before "4", which string order would reverse. Query 2 sorts ages as strings
        // ("30","30","4","7"), breaks the tie by id descending to give 3,1,2,4, and from 1 size 2
        // leaves 1,2. Query 3 matches "d" in cid's name and eve's tag. A nil query fails a
        // precondition.
        Clj.eq("""
            [{:total 2 :from 0 :size 50 :hits [{:id 1 :attrs {:age "30"}} {:id 2 :attrs {:age "4"}}]}
             {:total 4 :from 1 :size 2 :hits [{:id 1} {:id 2}]}
             {:total 2 :from 0 :size 50 :hits [{:id 3} {:id 4}]} :pre]""", """
            (st/with-state
              (swap! st/*dal-state* assoc :aggregate-store [{:id 1 :attrs {:name "ann" :age "30"} :tag "x"}
                {:id 2 :attrs {:name "bob" :age "4"}} {:id 3 :attrs {:name "cid" :age "30"} :tag "y"}
                {:id 4 :attrs {:name "eve" :age "7"} :tag "d"}])
              (mapv #(try (m/advanced-search-impl {:query %}) (catch AssertionError e :pre))
                [{:filter [:or [:eq "attrs.name" "ann"] [:and [:in :id [2 3]] [:not [:exists "tag"]]]]
                  :sort ["attrs.age" :desc-number "id" :asc] :select ["id" "attrs.age"]}
                 {:sort ["attrs.age" :asc "id" :desc] :from 1 :size 2 :select ["id"]}
                 {:search [:fields ["tag" "attrs.name"] :value "d"] :select ["id"]} nil]))""");
    }

    @Test
    public void searchHelpersFollowTheirRules() {
        // Empty path segments are dropped, keyword names are split on dots, and vectors are
        // flattened. get-items concatenates the sort-field values into "1x". With equal :a,
        // :desc-number orders 10 before 2, so compare-item gives 1. sort-fn puts a=2 first, then 9
        // before 10 numerically. Numeric field values do not match the search text "1", and the
        // unknown select path z is dropped.
        Clj.eq("""
            '[(:attrs :name) (:a :b) [:a :b :c] (:x :y) "1x" 1 1 0 [{:a 2 :b "3"} {:a 1 :b "9"} {:a 1 :b "10"}]
             true false {:a 1 :b {:c 2}} false]""", """
            [(m/to-keywords "attrs..name") (m/to-keywords :a.b) (m/to-keywords ["a.b" :c]) (m/field-to-kw-list "x.y")
             (m/get-items {:sort ["a" :asc "b.c" :desc]} {:a 1 :b {:c "x"}})
             (m/compare-as-number "10" "9")
             (m/compare-item [["a" :asc] ["b" :desc-number]] {:a 1 :b "2"} {:a 1 :b "10"})
             (m/compare-item [["a" :desc]] {:a 1} {:a 1})
             (m/sort-fn {:sort ["a" :desc "b" :asc-number]} [{:a 1 :b "10"} {:a 2 :b "3"} {:a 1 :b "9"}])
             (m/search-fn {:search [:fields ["a" "b.c"] :value "ell"]} {:a 1 :b {:c "hello"}})
             (m/search-fn {:search [:fields ["a"] :value "1"]} {:a 1})
             (m/select-fn {:select ["a" "b.c" "z"]} {:a 1 :b {:c 2 :d 3}})
             ((m/or-fn m/mock) {})]""");
    }

    @Test
    public void errorThreadingStopsAtNilOrError() {
        // 1 inc (* 3) threads to 6. A result carrying :error stops the threading, so :b is never
        // added. A nil from :b stops it before (/ 0) can throw. An initial error map passes
        // through unchanged, and with no forms the value is returned as is.
        Clj.eq("[6 {:a 1 :error :x} nil {:error 1} 5]", """
            [(edd.flow/e-> 1 inc (* 3)) (edd.flow/e-> {:a 1} (assoc :error :x) (assoc :b 2))
             (edd.flow/e-> {:a 1} :b (/ 0)) (edd.flow/e-> {:error 1} (/ 0)) (edd.flow/e-> 5)]""");
    }
}
