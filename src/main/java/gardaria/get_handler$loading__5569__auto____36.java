/*
 * Sets up the get-handler namespace. It refers all public clojure.core vars into the namespace,
 * then requires datomic.api, environ.core and clojure.data.json, and returns the result of that
 * require.
 */
package gardaria;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns datomic-rest-api.get-handler ...): refers clojure.core, requires datomic.api, environ.core and clojure.data.json
public final class get_handler$loading__5569__auto____36 extends AFunction
{
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "datomic.api");
    public static final AFn const__4 = Symbol.intern(null, "environ.core");
    public static final AFn const__5 = Symbol.intern(null, "clojure.data.json");
    public static Object invokeStatic() {
        // Binding Compiler.LOADER to this class's loader during the refer and require makes those
        // libraries load through the loader that loaded this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, get_handler$loading__5569__auto____36.class.getClassLoader()));
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            return ((IFn)const__2.getRawRoot()).invoke(const__3, const__4, const__5);
        }
        finally {
            // Popping in finally restores the previous LOADER binding even if a require throws;
            // the push and the pop must stay paired on the same thread.
            Var.popThreadBindings();
        }
    }
    public Object invoke() {
        return invokeStatic();
    }
}
