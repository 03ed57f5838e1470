; Stand-in for clj-aws-sign (AWS Signature Version 4), plain Clojure on JDK crypto.
(ns clj-aws-sign.core
  (:require [clojure.string :as str])
  (:import (java.security MessageDigest)
           (javax.crypto Mac)
           (javax.crypto.spec SecretKeySpec)))

(defn- hex [^bytes b] (apply str (map #(format "%02x" %) b)))

(defn- sha256 [^String s] (hex (.digest (MessageDigest/getInstance "SHA-256") (.getBytes s "UTF-8"))))

(defn- hmac [^bytes secret ^String s]
  (let [mac (Mac/getInstance "HmacSHA256")]
    (.init mac (SecretKeySpec. secret "HmacSHA256"))
    (.doFinal mac (.getBytes s "UTF-8"))))

(defn authorize [{:keys [method uri query payload headers service region access-key secret-key]}]
  (let [canonical-headers (into (sorted-map) (map (fn [[k v]] [(str/lower-case (name k)) (str/trim (str v))])) headers)
        amz-date (canonical-headers "x-amz-date")
        date (subs amz-date 0 8)
        scope (str/join "/" [date region service "aws4_request"])
        signed (str/join ";" (keys canonical-headers))
        canonical-request (str/join "\n" [(str/upper-case (name method)) uri (or query "")
                                          (apply str (map (fn [[k v]] (str k ":" v "\n")) canonical-headers))
                                          signed (or (canonical-headers "x-amz-content-sha256") (sha256 (or payload "")))])
        signing-key (reduce hmac (.getBytes (str "AWS4" secret-key) "UTF-8") [date region service "aws4_request"])]
    (str "AWS4-HMAC-SHA256 Credential=" access-key "/" scope ", SignedHeaders=" signed ", Signature="
         (hex (hmac signing-key (str/join "\n" ["AWS4-HMAC-SHA256" amz-date scope (sha256 canonical-request)]))))))
