/*
 * Answers one Ring request by reading the current database value from the connection in conn,
 * building the routing function for it with app-routes, and applying that function to the request.
 */
package gardaria;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (defn app [request] ((app-routes (d/db conn)) request))
public final class get_handler$app extends AFunction
{
    public static final Var const__0 = RT.var("datomic-rest-api.get-handler", "app-routes");
    public static final Var const__1 = RT.var("datomic.api", "db");
    public static final Var const__2 = RT.var("datomic-rest-api.get-handler", "conn");
    public static Object invokeStatic(Object request) {
        // conn has a root only after init has run, so app cannot serve requests before then.
        Object db = ((IFn)const__1.getRawRoot()).invoke(const__2.get());
        return ((IFn)((IFn)const__0.getRawRoot()).invoke(db)).invoke(request);
    }
    public Object invoke(Object request) {
        return invokeStatic(request);
    }
}
