; Stand-in for metosin/jsonista (JSON on Jackson), with a :decode-fn option.
(ns jsonista.core
  (:import (com.fasterxml.jackson.databind ObjectMapper JsonSerializer DeserializationFeature)
           (com.fasterxml.jackson.databind.cfg ContextAttributes)
           (com.fasterxml.jackson.databind.module SimpleModule)
           (clojure.lang Keyword)))

(defn- serializer [f] (proxy [JsonSerializer] [] (serialize [v g _] (f v g))))

(defn object-mapper [{:keys [encoders] :as opts}]
  (let [m (SimpleModule.)]
    (.addKeySerializer m Keyword (serializer #(.writeFieldName %2 (subs (str %1) 1))))
    (doseq [[c f] encoders] (.addSerializer m c (serializer f)))
    (doto (ObjectMapper.)
      (.registerModule m)
      (.enable DeserializationFeature/USE_LONG_FOR_INTS)
      (.setDefaultAttributes (.withSharedAttribute (ContextAttributes/getEmpty) ::opts opts)))))

(defn- clj [x kf vf]
  (cond (instance? java.util.Map x) (into {} (map (fn [[k v]] [(kf k) (clj v kf vf)])) x)
        (instance? java.util.List x) (mapv #(clj % kf vf) x)
        (string? x) (vf x)
        :else x))

(defn read-value [json ^ObjectMapper mapper]
  (let [{:keys [decode-key-fn decode-fn]} (.getAttribute (.getAttributes (.getDeserializationConfig mapper)) ::opts)]
    (clj (.readValue mapper json Object) (if decode-key-fn keyword identity) (or decode-fn identity))))

(defn write-value-as-string [value ^ObjectMapper mapper] (.writeValueAsString mapper value))
