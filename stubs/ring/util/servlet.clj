(ns ring.util.servlet
  "Replacement of Ring's ring.util.servlet, which no registry here serves: only servlet. Its proxy
  form is the project's class ring.util.servlet.proxy$javax.servlet.http.HttpServlet$ff19274a."
  (:import (javax.servlet.http HttpServlet HttpServletRequest HttpServletResponse)))

(defn- request-map [^HttpServletRequest request]
  {:server-port    (.getServerPort request)
   :server-name    (.getServerName request)
   :remote-addr    (.getRemoteAddr request)
   :uri            (.getRequestURI request)
   :query-string   (.getQueryString request)
   :scheme         (keyword (.getScheme request))
   :request-method (keyword (.toLowerCase (.getMethod request)))
   :headers        (into {} (for [^String name (enumeration-seq (.getHeaderNames request))]
                              [(.toLowerCase name) (.getHeader request name)]))
   :body           (.getInputStream request)})

(defn- write-response [^HttpServletResponse response {:keys [status headers body]}]
  (.setStatus response status)
  (doseq [[name value] headers]
    (.setHeader response name (str value)))
  (when body
    (doto (.getWriter response) (.print (str body)) (.flush))))

(defn servlet
  "A servlet that serves the Ring handler."
  [handler]
  (proxy [HttpServlet] []
    (service [request response]
      (write-response response (handler (request-map request))))))
