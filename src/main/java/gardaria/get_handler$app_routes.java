package gardaria;

import clojure.lang.AFunction;

// (defn app-routes [db] (fn [request] ...)): the Ring handler over the database value db
public final class get_handler$app_routes extends AFunction
{
    /**
     * Each call returns a new handler bound to this one database value.
     */
    public static Object invokeStatic(Object db) {
        return new get_handler$app_routes$fn__4339(db);
    }
    public Object invoke(Object db) {
        return invokeStatic(db);
    }
}
