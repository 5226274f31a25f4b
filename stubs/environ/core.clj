(ns environ.core
  "Replacement of the environ library, which no registry here serves: only env, the environment
  variables and the Java system properties as a map of keyword to text. TRACE_PORT and trace.port
  are both :trace-port; a property wins over a variable.")

(defn- keywordize [^String k]
  (keyword (-> (.toLowerCase k) (.replace \_ \-) (.replace \. \-))))

(def env
  (into {} (for [[k v] (concat (System/getenv) (System/getProperties))]
             [(keywordize k) v])))
