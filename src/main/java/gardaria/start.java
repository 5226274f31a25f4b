/*
 * Launches the service: it loads the handler namespace and the Jetty adapter, opens the database
 * connection, then serves app on the configured port. The order matters, because init and
 * run-jetty are invoked through vars that have roots only once their namespaces are loaded, and
 * app needs conn bound by init.
 */
package gardaria;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The start: requires gardaria.get-handler, whose init class (gardaria.get_handler__init) defines the
// namespace datomic-rest-api.get-handler, connects (init), and serves app with
// ring.adapter.jetty/run-jetty on trace-port (TRACE_PORT, else 8120).
public class start
{
    public static final Var const__0 = RT.var("clojure.core", "require");
    public static final AFn const__1 = Symbol.intern(null, "gardaria.get-handler");
    public static final AFn const__2 = Symbol.intern(null, "ring.adapter.jetty");
    public static final Var const__3 = RT.var("datomic-rest-api.get-handler", "init");
    public static final Var const__4 = RT.var("ring.adapter.jetty", "run-jetty");
    public static final Var const__5 = RT.var("datomic-rest-api.get-handler", "app");
    public static final Keyword const__6 = RT.keyword(null, "port");
    public static final Var const__7 = RT.var("datomic-rest-api.get-handler", "trace-port");
    /**
     * run-jetty gets the app var rather than its value, so each request calls the current root of
     * app; with no :join? option the call blocks main while the server runs.
     */
    public static void main(String[] args) {
        ((IFn)const__0.getRawRoot()).invoke(const__1, const__2);
        ((IFn)const__3.getRawRoot()).invoke();
        ((IFn)const__4.getRawRoot()).invoke(const__5, RT.map(const__6, const__7.get()));
    }
}
