; Stand-in for metosin/jsonista (JSON on Jackson), with a :decode-fn option.
(ns jsonista.core
  (:import (com.fasterxml.jackson.databind ObjectMapper JsonSerializer DeserializationFeature)
           (com.fasterxml.jackson.databind.cfg ContextAttributes)
           (com.fasterxml.jackson.databind.module SimpleModule)
           (clojure.lang Keyword)))

(defn- serializer [f] (proxy [JsonSerializer] [] (serialize [value gen _] (f value gen))))

(defn object-mapper [{:keys [encoders] :as opts}]
  (let [module (SimpleModule.)]
    (.addKeySerializer module Keyword (serializer #(.writeFieldName %2 (subs (str %1) 1))))
    (doseq [[value-class encode] encoders] (.addSerializer module value-class (serializer encode)))
    (doto (ObjectMapper.)
      (.registerModule module)
      (.enable DeserializationFeature/USE_LONG_FOR_INTS)
      (.setDefaultAttributes (.withSharedAttribute (ContextAttributes/getEmpty) ::opts opts)))))

(defn- clj [x key-fn value-fn]
  (cond (instance? java.util.Map x) (into {} (map (fn [[k v]] [(key-fn k) (clj v key-fn value-fn)])) x)
        (instance? java.util.List x) (mapv #(clj % key-fn value-fn) x)
        (string? x) (value-fn x)
        :else x))

(defn read-value [json ^ObjectMapper mapper]
  (let [{:keys [decode-key-fn decode-fn]} (.getAttribute (.getAttributes (.getDeserializationConfig mapper)) ::opts)]
    (clj (.readValue mapper json Object) (if decode-key-fn keyword identity) (or decode-fn identity))))

(defn write-value-as-string [value ^ObjectMapper mapper] (.writeValueAsString mapper value))
