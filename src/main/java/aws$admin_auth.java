/*
 * Signs in the service account held under :svc with the admin password flow, using client settings
 * from :auth and the region from ctx :aws. Returns the ID token from the response body, or null
 * when aws$authorize.ok rejects a status of 300 or more.
 */
import clojure.lang.*;

public final class aws$admin_auth extends AFunction {
    public Object invoke(Object ctx) {
        Object svc = RT.get(ctx, Keyword.intern("svc")), auth = RT.get(ctx, Keyword.intern("auth")), username = RT.get(svc, Keyword.intern("username")), clientId = RT.get(auth, Keyword.intern("client-id"));
        // SECRET_HASH is the lambda.util hmac-sha256 result for the client secret and the username
        // joined directly to the client id, with no separator.
        Object body = aws$authorize.TO_JSON.invoke(RT.map("AuthFlow", "ADMIN_USER_PASSWORD_AUTH", "AuthParameters", RT.map("USERNAME", username, "PASSWORD", RT.get(svc, Keyword.intern("password")), "SECRET_HASH", RT.var("lambda.util", "hmac-sha256").invoke(RT.get(auth, Keyword.intern("client-secret")), "" + username + clientId)), "ClientId", clientId, "UserPoolId", RT.get(auth, Keyword.intern("user-pool-id"))));
        Object answer = aws$authorize.ok(aws$authorize.send("cognito-idp", RT.assoc(aws$authorize.env(), aws$authorize.REGION, RT.get(RT.get(ctx, Keyword.intern("aws")), aws$authorize.REGION)), "/", (String) body, "X-Amz-Target", "AWSCognitoIdentityProviderService.AdminInitiateAuth", "Content-Type", "application/x-amz-json-1.1"));
        return answer == null ? null : RT.get(RT.get(RT.get(answer, aws$authorize.BODY), Keyword.intern("AuthenticationResult")), Keyword.intern("IdToken"));
    }
}
