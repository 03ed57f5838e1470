/*
 * Calls Secrets Manager GetSecretValue for the given secret id with environment credentials.
 * Returns the response's SecretString, or null when the status is 300 or more.
 */
import clojure.lang.*;

public final class aws$get_secret_value extends AFunction {
    public Object invoke(Object secret) {
        Object answer = aws$authorize.ok(aws$authorize.send("secretsmanager", aws$authorize.env(), "/", (String) aws$authorize.TO_JSON.invoke(RT.map("SecretId", secret)), "X-Amz-Target", "secretsmanager.GetSecretValue", "Content-Type", "application/x-amz-json-1.1"));
        return answer == null ? null : RT.get(RT.get(answer, aws$authorize.BODY), Keyword.intern("SecretString"));
    }
}
