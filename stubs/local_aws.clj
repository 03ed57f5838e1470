; Stand-in for the AWS services (and Lambda runtime API) the library calls, on the JDK's HTTP server.
(ns local-aws
  (:refer-clojure :exclude [reset!])
  (:require [clojure.java.io :as io]
            [clojure.string :as str]
            [jsonista.core :as j])
  (:import (com.auth0.jwt JWT)
           (com.auth0.jwt.algorithms Algorithm)
           (com.sun.net.httpserver HttpHandler HttpServer HttpsConfigurator HttpsServer)
           (java.net InetSocketAddress URLDecoder)
           (java.security KeyPairGenerator KeyStore MessageDigest)
           (java.util Base64 Date UUID)
           (java.util.concurrent Callable Executors LinkedBlockingQueue ThreadFactory)
           (javax.net.ssl KeyManagerFactory SSLContext TrustManagerFactory)))

(def runtime-api "localhost:9001")
(def ^:private init {:messages [] :answers []})
(defonce ^:private state (atom init))
(defonce ^:private events (LinkedBlockingQueue.))
(defonce ^:private key-pair (.generateKeyPair (doto (KeyPairGenerator/getInstance "RSA") (.initialize 2048))))
(defonce ^:private kid (str (UUID/randomUUID)))
(def ^:private mapper (j/object-mapper {}))
(def ^:private not-found [404 ""])
(def ^:private no-table [400 {"__type" "com.amazonaws.dynamodb.v20120810#ResourceNotFoundException"
                              "message" "Requested resource not found"}])

(defn reset! [] (.clear events) (clojure.core/reset! state init))
(defn put-object! [bucket key text] (swap! state assoc-in [:objects [bucket key]] text))
(defn put-secret! [id text] (swap! state assoc-in [:secrets id] text))
(defn put-user! [username password groups] (swap! state assoc-in [:users username] [password groups]))
(defn create-table! [name hash-key sort-key] (swap! state assoc-in [:tables name] {:keys [hash-key sort-key] :items {}}))
(defn queue-event! [body] (let [id (str (UUID/randomUUID))] (.put events [id body]) id))

(defn- key-of [table item] (mapv #(get item %) (:keys table)))

(defn- ordered [table]
  (let [value #(if-let [n (get % "N")] (bigdec n) (first (vals %)))]
    (sort-by (fn [item] (mapv #(value (get item %)) (rseq (:keys table)))) (vals (:items table)))))

(defn messages [] (:messages @state))
(defn items [table] (vec (ordered (get-in @state [:tables table]))))
(defn documents [index] (get-in @state [:documents index] {}))
(defn runtime-answers [] (:answers @state))

(defn- add-message [service target body]
  (let [id (str (UUID/randomUUID))]
    (swap! state update :messages conj {:service service :target target :body body :id id})
    id))

(defn- dynamodb [action {:strs [TableName Key KeyConditionExpression ExpressionAttributeNames
                                ExpressionAttributeValues ScanIndexForward Limit ExclusiveStartKey TransactItems]}]
  (let [tables (:tables @state {})
        table (tables TableName)]
    (if (every? tables (or (seq (map #(get-in % ["Put" "TableName"]) TransactItems)) [TableName]))
      (case action
        "GetItem" [200 (if-let [item ((:items table) (key-of table Key))] {"Item" item} {})]
        "Query" (let [[_ key-name placeholder] (re-matches #"\s*(\S+)\s*=\s*(\S+)\s*" KeyConditionExpression)
                      attr (get ExpressionAttributeNames key-name key-name)
                      all (cond->> (filter #(= (get % attr) (get ExpressionAttributeValues placeholder)) (ordered table))
                            (false? ScanIndexForward) reverse
                            ExclusiveStartKey (drop-while #(not= (key-of table %) (key-of table ExclusiveStartKey)))
                            ExclusiveStartKey rest)
                      ; a page ends at Limit items or once 1 MB has been read, as in DynamoDB
                      size (count (take-while #(<= % 1048576) (reductions + (map #(count (j/write-value-as-string % mapper)) all))))
                      found (take (max 1 (min (or Limit size) size)) all)]
                  [200 (cond-> {"Items" (vec found) "Count" (count found)}
                         (< (count found) (count all)) (assoc "LastEvaluatedKey" (select-keys (last found) (remove nil? (:keys table)))))])
        "TransactWriteItems"
        (do (swap! state (fn [s] (reduce (fn [s {{:strs [TableName Item]} "Put"}]
                                           (assoc-in s [:tables TableName :items (key-of (get-in s [:tables TableName]) Item)] Item))
                                         s TransactItems)))
            [200 {}])
        not-found)
      no-table)))

(defn- unsigned-base64 [^BigInteger i]
  (let [b (.toByteArray i)]
    (.encodeToString (.withoutPadding (Base64/getUrlEncoder)) (if (zero? (first b)) (java.util.Arrays/copyOfRange b 1 (alength b)) b))))

(defn- id-token [host pool client username groups]
  (-> (JWT/create)
      (.withKeyId kid)
      (.withIssuer (str "https://" host "/" pool))
      (.withAudience (into-array String [client]))
      (.withClaim "email" username)
      (.withClaim "cognito:groups" (mapv name groups))
      (.withExpiresAt (Date. (+ (System/currentTimeMillis) 3600000)))
      (.sign (Algorithm/RSA256 (.getPublic key-pair) (.getPrivate key-pair)))))

(defn- form [body]
  (into {} (for [pair (str/split body #"&") :let [[k v] (str/split pair #"=" 2)]]
             [(URLDecoder/decode k "UTF-8") (URLDecoder/decode (str v) "UTF-8")])))

(defn- aws [{:keys [host method path action body]}]
  (let [[service _ es] (str/split host #"\.")
        [_ top tail] (re-matches #"/([^/]*)/?(.*)" path)
        json #(j/read-value body mapper)]
    (case (if (= es "es") "es" service)
      "s3" (if-let [text (and (= method "GET") (get-in @state [:objects [top tail]]))] [200 text] not-found)
      "secretsmanager"
      (if (= action "GetSecretValue")
        (let [id (get (json) "SecretId")]
          (if-let [text (get-in @state [:secrets id])]
            [200 {"Name" id "SecretString" text}]
            [400 {"__type" "ResourceNotFoundException" "message" "Secrets Manager can't find the specified secret."}]))
        not-found)
      "sqs" (let [{:strs [Action MessageBody]} (form body)]
              (if (= Action "SendMessage")
                [200 {"SendMessageResponse" {"SendMessageResult" {"MessageId" (add-message "sqs" path MessageBody)
                                                                  "MD5OfMessageBody" (format "%032x" (BigInteger. 1 (.digest (MessageDigest/getInstance "MD5") (.getBytes MessageBody "UTF-8"))))}}}]
                not-found))
      "sns" (let [{:strs [Action TopicArn Message]} (form body)]
              (if (= Action "Publish")
                [200 {"PublishResponse" {"PublishResult" {"MessageId" (add-message "sns" TopicArn Message)}}}]
                not-found))
      "dynamodb" (if (= method "POST") (dynamodb action (json)) not-found)
      "cognito-idp"
      (cond
        (and (= method "GET") (= tail ".well-known/jwks.json"))
        (let [public-key (.getPublic key-pair)]
          [200 {"keys" [{"kty" "RSA" "kid" kid "alg" "RS256" "use" "sig"
                         "n" (unsigned-base64 (.getModulus public-key)) "e" (unsigned-base64 (.getPublicExponent public-key))}]}])
        (= action "AdminInitiateAuth")
        (let [{:strs [UserPoolId ClientId AuthParameters]} (json)
              {:strs [USERNAME PASSWORD]} AuthParameters
              [password groups] (get-in @state [:users USERNAME])]
          (if (and password (= password PASSWORD))
            [200 {"AuthenticationResult" {"IdToken" (id-token host UserPoolId ClientId USERNAME groups)}}]
            [400 {"__type" "NotAuthorizedException" "message" "Incorrect username or password."}]))
        :else not-found)
      "es" (let [[kind id] (str/split tail #"/" 2)]
             (cond
               (and (= method "PUT") (= kind "_doc") id)
               (do (swap! state assoc-in [:documents top id] (json)) [201 {"result" "created"}])
               (and (= method "DELETE") (= kind "_doc"))
               (if (get-in @state [:documents top id])
                 (do (swap! state update-in [:documents top] dissoc id) [200 {"result" "deleted"}])
                 [404 {"result" "not_found"}])
               (and (= method "POST") (= kind "_search"))
               (let [docs (documents top)]
                 [200 {"hits" {"total" {"value" (count docs)}
                               "hits" (vec (for [[id doc] docs] {"_index" top "_id" id "_source" doc}))}}])
               :else not-found))
      not-found)))

(defn- runtime [{:keys [method path body]}]
  (let [[_ id kind] (re-matches #"/2018-06-01/runtime/invocation/([^/]+)/(response|error)" path)]
    (cond
      (and (= method "GET") (= path "/2018-06-01/runtime/invocation/next"))
      (let [[id body] (.take events)] [200 body {"Lambda-Runtime-Aws-Request-Id" id}])
      (and (= method "POST") id)
      (do (swap! state update :answers conj {:id id :kind (keyword kind) :body body}) [202 {"status" "OK"}])
      :else not-found)))

(defn- handler [route]
  (reify HttpHandler
    (handle [_ exchange]
      (let [headers (.getRequestHeaders exchange)
            [status body answer-headers]
            (try (route {:host (first (str/split (str (.getFirst headers "Host")) #":"))
                         :method (.getRequestMethod exchange)
                         :path (.getPath (.getRequestURI exchange))
                         :action (some-> (.getFirst headers "X-Amz-Target") (str/split #"\.") last)
                         :body (slurp (.getRequestBody exchange) :encoding "UTF-8")})
                 (catch Exception e [500 {"message" (str e)}]))
            bytes (.getBytes (if (string? body) body (j/write-value-as-string body mapper)) "UTF-8")]
        (doseq [[k v] answer-headers] (.add (.getResponseHeaders exchange) k v))
        (.sendResponseHeaders exchange status (if (zero? (alength bytes)) -1 (alength bytes)))
        (with-open [out (.getResponseBody exchange)] (.write out bytes))))))

(defn- ssl-context []
  (let [file (io/file "target/local-aws.p12")
        password (.toCharArray "local-aws")]
    (when-not (.exists file)
      (io/make-parents file)
      (let [hosts (remove #{"localhost"} (re-seq #"[a-z][\w.-]+" (slurp (System/getProperty "jdk.net.hosts.file" "stubs/hosts"))))]
        (.waitFor (.start (.inheritIO (ProcessBuilder. [(str (System/getProperty "java.home") "/bin/keytool") "-genkeypair"
                                                        "-alias" "local-aws" "-keyalg" "RSA" "-validity" "3650" "-dname" "CN=local-aws"
                                                        "-keystore" (str file) "-storepass" "local-aws"
                                                        "-ext" (str "SAN=" (str/join "," (map #(str "dns:" %) hosts)))]))))))
    (let [store (KeyStore/getInstance file password)
          key-managers (doto (KeyManagerFactory/getInstance "PKIX") (.init store password))
          trust (doto (TrustManagerFactory/getInstance "PKIX") (.init store))]
      (doto (SSLContext/getInstance "TLS") (.init (.getKeyManagers key-managers) (.getTrustManagers trust) nil)))))

(defonce ^:private threads (Executors/newCachedThreadPool (reify ThreadFactory (newThread [_ r] (doto (Thread. r) (.setDaemon true))))))

(defn- serve [server route]
  (.createContext server "/" (handler route))
  (.setExecutor server threads)
  @(.submit threads ^Callable #(.start server)))

(defonce ^:private servers
  (delay
    (let [context (ssl-context)]
      (SSLContext/setDefault context)
      [(serve (doto (HttpsServer/create (InetSocketAddress. "127.0.0.1" 443) 0) (.setHttpsConfigurator (HttpsConfigurator. context))) aws)
       (serve (HttpServer/create (InetSocketAddress. "127.0.0.1" 9001) 0) runtime)])))

(defn start! [] @servers nil)
