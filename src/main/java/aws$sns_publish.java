/*
 * Publishes a message to an SNS topic as a URL-encoded Publish form using environment credentials,
 * and returns the parsed response body.
 */
import clojure.lang.*;

public final class aws$sns_publish extends AFunction {
    public Object invoke(Object topic, Object message) {
        return aws$authorize.form("sns", aws$authorize.env(), "/", "Action=Publish&TopicArn=" + aws$authorize.urlEncode(topic) + "&Message=" + aws$authorize.urlEncode(message) + "&Version=2010-03-31");
    }
}
