/*
 * Sends ctx :message to the SQS queue at /account-id/queue, using the credentials and region in
 * ctx :aws, and returns the response body.
 */
import clojure.lang.*;

public final class aws$sqs_publish extends AFunction {
    public Object invoke(Object ctx) {
        Object aws = RT.get(ctx, Keyword.intern("aws"));
        return aws$authorize.form("sqs", aws, "/" + RT.get(aws, Keyword.intern("account-id")) + "/" + RT.get(ctx, Keyword.intern("queue")), "Action=SendMessage&MessageBody=" + aws$authorize.urlEncode(RT.get(ctx, Keyword.intern("message"))) + "&Version=2012-11-05");
    }
}
