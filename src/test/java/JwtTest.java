/*
 * Tests lambda.jwt against Cognito emulated by local-aws. setUp creates namespace jwt-test and, in
 * it, a ctx with user pool p1, client c1 and extra authorized pool p2. It also defines tok, which
 * fetches an id token via AdminInitiateAuth, and parse, which returns the :user or the error body.
 * eq switches to jwt-test with in-ns so every snippet sees these vars.
 */
import org.junit.*;

public class JwtTest {
    static void eq(String e, String a) {
        Clj.eq(e, "(in-ns 'jwt-test)" + a);
    }

    @BeforeClass
    public static void setUp() {
        Clj.eval("(ns jwt-test (:require local-aws lambda.jwt [lambda.util :as u])) (local-aws/start!) (local-aws/put-user! \"u@x.com\" \"pw\" [:admin])"
            + "(def ctx {:env {:region \"eu-central-1\"} :auth {:user-pool-id \"p1\" :client-id \"c1\" :authorized-pools [\"p2\"]}})"
            + "(defn tok [p c] (-> (u/http-post \"https://cognito-idp.eu-central-1.amazonaws.com/\" {:headers {\"X-Amz-Target\" \"AWSCognitoIdentityProviderService.AdminInitiateAuth\"}"
            + " :body (u/to-json {:UserPoolId p :ClientId c :AuthParameters {:USERNAME \"u@x.com\" :PASSWORD \"pw\"}})}) :body :AuthenticationResult :IdToken))"
            + "(defn parse [c t] (let [r (lambda.jwt/parse-token c t)] (or (:user r) (:error (:body r)))))");
    }

    @Test
    public void fetchJwksKeys() {
        // fetch-jwks-keys gathers keys for both pools. The emulator is expected to serve the same
        // first key for each pool, so :jwks-all equals two copies of it.
        eq("true", "(= (:jwks-all (lambda.jwt/fetch-jwks-keys ctx))"
            + " (repeat 2 (-> (u/http-get \"https://cognito-idp.eu-central-1.amazonaws.com/p2/.well-known/jwks.json\" {}) :body :keys first)))");
    }

    @Test
    public void parseToken() {
        // The cases in order are: a valid token; no keys; a fresh RSA signature under a known kid;
        // the wrong client with the clock pushed to Long/MAX_VALUE; unauthorized pool p3; and
        // non-JWT text.
        eq("[{:id \"u@x.com\" :email \"u@x.com\" :roles [:admin]} {:jwk :invalid} {:signature :invalid} {:aud :invalid :iss :valid :exp :invalid}"
            + " {:aud :valid :iss :invalid :exp :valid} {:jwt :invalid}]", "(let [c (lambda.jwt/fetch-jwks-keys ctx) t (tok \"p1\" \"c1\")"
            + " kp (.generateKeyPair (java.security.KeyPairGenerator/getInstance \"RSA\"))]"
            + " [(parse c t) (parse (assoc c :jwks-all []) t)"
            + " (parse c (-> (com.auth0.jwt.JWT/create) (.withKeyId (:kid (first (:jwks-all c)))) (.sign (com.auth0.jwt.algorithms.Algorithm/RSA256 (.getPublic kp) (.getPrivate kp)))))"
            + " (with-redefs [u/get-current-time-ms (constantly Long/MAX_VALUE)] (parse c (tok \"p1\" \"c2\"))) (parse c (tok \"p3\" \"c1\")) (parse c \"abc\")])");
    }

    @Test
    public void validateTokenAttributes() {
        // exp is in milliseconds. c1 with +1000 makes aud and exp valid, and c2 with -1000 makes
        // both invalid. iss is valid for p1 and p2 and invalid for p3, which gives six maps in for
        // order.
        eq("(for [a [:valid :invalid] i [:valid :valid :invalid]] {:aud a :iss i :exp a})", "(for [[c e] [[\"c1\" 1000] [\"c2\" -1000]] p [\"p1\" \"p2\" \"p3\"]]"
            + " (lambda.jwt/validate-token-attributes ctx {:iss (str \"https://cognito-idp.eu-central-1.amazonaws.com/\" p) :aud c :exp (+ (System/currentTimeMillis) e)}))");
    }
}
