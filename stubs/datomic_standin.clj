(ns datomic-standin
  "Stand-in for the Datomic server (transactor and storage), which can't be had here. The peer
  library's in-memory database lives only in the JVM that creates it, so in one JVM this creates the
  database that TRACE_DB (or trace.db) names, datomic:mem://trace by default, transacts the
  transactions of an EDN file (sample.edn beside it by default), then calls the start, gardaria.start."
  (:require [datomic.api :as d]
            [clojure.edn :as edn]
            [clojure.java.io :as io]))

(defn load-db
  "Creates the database at uri and transacts each transaction of the EDN file (a path or URL)."
  [uri file]
  (d/create-database uri)
  (let [conn (d/connect uri)]
    (doseq [tx (edn/read-string (slurp file))]
      @(d/transact conn tx))
    conn))

(defn -main [& [file]]
  (let [uri (or (System/getProperty "trace.db") (System/getenv "TRACE_DB") "datomic:mem://trace")]
    (System/setProperty "trace.db" uri)
    (load-db uri (or file (io/resource "sample.edn")))
    (gardaria.start/main (into-array String []))))
