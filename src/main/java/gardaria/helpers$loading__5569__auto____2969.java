/*
 * Sets up the helpers namespace by referring clojure.core's public vars into it. While this runs,
 * the compiler's class loader is bound to this class's loader, and the earlier binding is restored
 * afterwards.
 */
package gardaria;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// (ns datomic-rest-api.helpers ...): refers clojure.core, requires nothing else
public final class helpers$loading__5569__auto____2969 extends AFunction
{
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static Object invokeStatic() {
        // The push is undone in the finally below, so a failing refer does not leave LOADER
        // rebound on this thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, helpers$loading__5569__auto____2969.class.getClassLoader()));
        try {
            return ((IFn)const__0.getRawRoot()).invoke(const__1);
        }
        finally {
            Var.popThreadBindings();
        }
    }
    public Object invoke() {
        return invokeStatic();
    }
}
