/*
 * Reads a port from the environ settings map under env-key, taking either an integer or a string
 * of digits. Otherwise it returns the :default option passed after the key.
 */
package gardaria;

import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

// (defn- get-port [env-key & {:keys [default]}]
//   (let [port (env env-key)] (cond (integer? port) port (string? port) (Integer/parseInt port) :else default)))
public final class get_handler$get_port extends RestFn
{
    public static final Var const__0 = RT.var("environ.core", "env");
    public static final Keyword const__1 = RT.keyword(null, "default");
    public static Object invokeStatic(Object env_key, ISeq options) {
        // Trailing arguments are read as keyword/value pairs, so (get-port :k :default 7) has
        // default 7; with no trailing arguments the default is null.
        Object default_ = RT.get(PersistentArrayMap.createAsIfByAssoc(RT.toArray(options)), const__1);
        Object port = RT.get(const__0.getRawRoot(), env_key);
        if(Util.isInteger(port))
            return port;
        // A string that is not a number makes parseInt throw NumberFormatException instead of
        // falling back to the default.
        if(port instanceof String)
            return Integer.valueOf(Integer.parseInt((String)port));
        return default_;
    }
    public Object doInvoke(Object env_key, Object options) {
        return invokeStatic(env_key, (ISeq)options);
    }
    public int getRequiredArity() {
        return 1;
    }
}
