/*
 * Prints the database URI found under :trace-db in the environ settings, then connects to it and
 * binds the connection as the root of conn. app reads that root on every request, so init must run
 * before app is first called.
 */
package gardaria;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn init [] (println "Making connection to" (env :trace-db)) (def conn (d/connect (env :trace-db))))
public final class get_handler$init extends AFunction
{
    public static final Var const__0 = RT.var("clojure.core", "println");
    public static final Var const__1 = RT.var("environ.core", "env");
    public static final Keyword const__2 = RT.keyword(null, "trace-db");
    public static final Var const__3 = RT.var("datomic-rest-api.get-handler", "conn");
    public static final Var const__4 = RT.var("datomic.api", "connect");
    public static Object invokeStatic() {
        ((IFn)const__0.getRawRoot()).invoke("Making connection to", RT.get(const__1.getRawRoot(), const__2));
        // bindRoot replaces any earlier root, so a second call to init connects again and later
        // requests use the new connection.
        const__3.bindRoot(((IFn)const__4.getRawRoot()).invoke(RT.get(const__1.getRawRoot(), const__2)));
        return const__3;
    }
    public Object invoke() {
        return invokeStatic();
    }
}
