(ns ring.adapter.jetty
  "Replacement of Ring's ring.adapter.jetty, which no registry here serves: only run-jetty. Its proxy
  form is the project's class ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler.AbstractHandler$ff19274a."
  (:require [ring.util.servlet :as servlet])
  (:import (javax.servlet Servlet)
           (org.eclipse.jetty.server Request Server)
           (org.eclipse.jetty.server.handler AbstractHandler)))

(defn- proxy-handler [handler]
  (let [^Servlet servlet (servlet/servlet handler)]
    (proxy [AbstractHandler] []
      (handle [_ ^Request base-request request response]
        (.service servlet request response)
        (.setHandled base-request true)))))

(defn run-jetty
  "Serves the Ring handler on (:port options); joins the server unless :join? is false. Returns the Server."
  [handler options]
  (let [server (doto (Server. (int (:port options)))
                 (.setHandler (proxy-handler handler)))]
    (.start server)
    (when (:join? options true)
      (.join server))
    server))
