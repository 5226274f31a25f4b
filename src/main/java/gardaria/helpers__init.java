/*
 * Sets up the datomic-rest-api.helpers namespace when the class loads, following the same order as
 * the handler setup. The static block fills the constants through __init0, pushes namespace and
 * loader bindings, runs load, and always pops the bindings afterwards. load switches into the
 * namespace, runs its loading step and a transaction, and binds three date-formatting function
 * vars, each taking one date-str argument.
 */
package gardaria;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class helpers__init
{
    /**
     * The Var fields are resolved by name in __init0 and stay null until then, so load must run
     * after it.
     */
    public static Var const__0;
    public static AFn const__1; //symbol datomic-rest-api.helpers
    public static AFn const__2; //symbol clojure.core
    public static Var const__3;
    public static AFn const__11; //map
    public static Var const__12;
    public static AFn const__15; //map
    public static Var const__16;
    public static AFn const__19; //map
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new helpers$loading__5569__auto____2969().invoke();
        // Symbol equality decides whether the transaction step runs; the helpers and clojure.core
        // symbols differ, so it always runs here.
        if(!const__1.equals(const__2))
        {
            // Checked exceptions from the transaction are rethrown unwrapped through sneakyThrow,
            // so they fail class initialization.
            try { LockingTransaction.runInTransaction(new helpers$fn__2971()); } catch (Exception e) { throw Util.sneakyThrow(e); }
        }
        // Each var gets its metadata before its root function, so arglists and source position are
        // in place once the function is callable.
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new helpers$format_date());
        const__12.setMeta((IPersistentMap)const__15);
        const__12.bindRoot(new helpers$format_date2());
        const__16.setMeta((IPersistentMap)const__19);
        const__16.bindRoot(new helpers$format_date3());
    }
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "datomic-rest-api.helpers");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("datomic-rest-api.helpers", "format-date");
        const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "date-str"))})), RT.keyword(null, "line"), Integer.valueOf(4), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/helpers.clj"});
        const__12 = RT.var("datomic-rest-api.helpers", "format-date2");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "date-str"))})), RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/helpers.clj"});
        const__16 = RT.var("datomic-rest-api.helpers", "format-date3");
        const__19 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "date-str"))})), RT.keyword(null, "line"), Integer.valueOf(18), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/helpers.clj"});
    }
    static{
        __init0();
        // The pushed bindings are removed by popThreadBindings in the finally block even when load
        // fails.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("gardaria.helpers__init").getClassLoader());
        try      {
            load();
        }
        finally
        {
            Var.popThreadBindings();
        }
    }
}
