package lambda;

import clojure.lang.*;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class util$url_encode extends AFunction {
    public Object invoke(Object message) {
        // Form-encodes a string as UTF-8, so a space becomes + and & becomes %26.
        return URLEncoder.encode((String) message, StandardCharsets.UTF_8);
    }
}
