(require 'local-aws 'edd.dal 'edd.dynamodb.event-store)
(local-aws/start!)
(doseq [t ["event-store" "identity-store" "effect-store"]]
  (local-aws/create-table! (str "dev-svc-" t "-ddb") "Id" (if (= t "event-store") "EventSeq")))
(def id (java.util.UUID/randomUUID))
(def ctx (edd.dynamodb.event-store/register
          {:service-name :svc :environment-name-lower "dev" :db {:name "svc"}
           :aws {:region "eu-central-1" :aws-access-key-id "AKIDEXAMPLE" :aws-secret-access-key "secret"}}))
(edd.dal/store-results
 (assoc ctx :resp {:events [{:event-id :registered :id id :event-seq 1 :name "Ann"}
                            {:event-id :renamed :id id :event-seq 2 :name "Anna"}]
                   :identities [{:id id :identity "ann@example.com"}]
                   :commands [{:service :mail-svc :commands [{:cmd-id :send-welcome :id id}]}]}))
(prn :events (edd.dal/get-events (assoc ctx :id id)))
(prn :max-event-seq (edd.dal/get-max-event-seq (assoc ctx :id id)))
(prn :aggregate-of-ann (edd.dal/get-aggregate-id-by-identity (assoc ctx :identity "ann@example.com")))
