/*
 * Checks that every project namespace loads, and that clojure.tools.logging's with-logs turns
 * printed output into log entries. loaded-libs returns a set, so using it as the every? predicate
 * tests membership.
 */
import static org.junit.Assert.*;
import org.junit.Test;

public class LoggingTest {
    @Test
    public void everyNamespaceLoads() {
        assertEquals(true, Clj.eval("(require 'aws 'lambda.util 'lambda.uuid 'lambda.jwt 'lambda.elastic 'lambda.test.fixture.client 'lambda.test.fixture.state 'edd.dal 'edd.dynamodb.event-store 'edd.flow 'edd.search 'edd.memory.search) (every? (loaded-libs) '[aws lambda.util lambda.uuid lambda.jwt lambda.elastic lambda.test.fixture.client lambda.test.fixture.state edd.dal edd.dynamodb.event-store edd.flow edd.search edd.memory.search])"));
    }

    @Test
    public void logStreamUsesTheProxyClassAndLogsOnFlush() {
        // get-proxy-class is called with *ns* bound to the logging namespace and must return the
        // generated proxy class. with-logs sends *out* to :info, and print followed by println
        // produces one entry.
        assertEquals(true, Clj.eval("(require '[clojure.tools.logging :as log] '[clojure.tools.logging.test :as t])"
            + "(and (= (binding [*ns* (the-ns 'clojure.tools.logging)] (get-proxy-class java.io.ByteArrayOutputStream)) clojure.tools.logging.proxy$java.io.ByteArrayOutputStream$ff19274a)"
            + "(t/with-log (log/with-logs ['app :info :warn] (print \"kept\") (println \" then flushed\")) (t/logged? 'app :info \"kept then flushed\")))"));
    }
}
