; Stand-in for http-kit's client (org.httpkit.client/request), on java.net.http.
(ns org.httpkit.client
  (:import (java.net URI)
           (java.net.http HttpClient HttpClient$Version HttpRequest HttpRequest$BodyPublishers HttpResponse$BodyHandlers)
           (java.time Duration)))

(def ^:private restricted #{"host" "content-length" "connection" "expect" "upgrade"})

(defn request [{:keys [url method headers body timeout as] :as opts} & [callback]]
  (let [resp (try
               (let [builder (HttpRequest/newBuilder (URI. url))]
                 (.method builder (.toUpperCase (name (or method :get)))
                          (if body (HttpRequest$BodyPublishers/ofString (str body)) (HttpRequest$BodyPublishers/noBody)))
                 (doseq [[k v] headers :when (not (restricted (.toLowerCase (name k))))] (.header builder (name k) (str v)))
                 (when timeout (.timeout builder (Duration/ofMillis timeout)))
                 (let [response (.send (.build (.version (HttpClient/newBuilder) HttpClient$Version/HTTP_1_1)) (.build builder)
                                       (if (= as :stream) (HttpResponse$BodyHandlers/ofInputStream) (HttpResponse$BodyHandlers/ofString)))]
                   {:opts opts :status (.statusCode response) :body (.body response)
                    :headers (into {} (for [[k v] (.map (.headers response))] [(keyword (.toLowerCase k)) (String/join "," v)]))}))
               (catch Exception e {:opts opts :error e}))]
    (doto (promise) (deliver (if callback (callback resp) resp)))))
