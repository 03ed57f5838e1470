/*
 * Fetches an S3 object named by a record's :s3 bucket name and object key, using an
 * unsigned-payload GET with environment credentials. Returns the response stream as a UTF-8
 * BufferedReader, or null on a status of 300 or more.
 */
import clojure.lang.*;
import java.io.*;
import java.nio.charset.StandardCharsets;

public final class aws$get_object extends AFunction {
    public Object invoke(Object object) {
        Object s3 = RT.get(object, Keyword.intern("s3")), name = Keyword.intern("name");
        // Plus signs in the key become %20, so key a+b.txt in bucket logs gives the path
        // /logs/a%20b.txt.
        Object answer = aws$authorize.ok(aws$authorize.send("s3", aws$authorize.env(), "/" + RT.get(RT.get(s3, Keyword.intern("bucket")), name) + "/" + String.valueOf(RT.get(RT.get(s3, Keyword.intern("object")), Keyword.intern("key"))).replace("+", "%20"), null, "x-amz-content-sha256", "UNSIGNED-PAYLOAD"));
        return answer == null ? null : new BufferedReader(new InputStreamReader((InputStream) RT.get(answer, aws$authorize.BODY), StandardCharsets.UTF_8));
    }
}
