/*
 * Sets up the datomic-rest-api.get-handler namespace when the class is first loaded. The static
 * block fills the constant fields through __init0, pushes namespace and class loader bindings,
 * runs load, and pops those bindings even if load throws. load switches into the namespace, runs
 * its loading step and a transaction, binds the function vars app-routes, init, app and get-port
 * with their metadata, and then computes trace-port by calling get-port. The constants must exist
 * before load reads them, and get-port must be bound before trace-port is computed.
 */
package gardaria;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class get_handler__init
{
    /**
     * Each Var field is paired with the metadata map after it, and load sets that map on the Var;
     * all of these fields stay null until __init0 runs.
     */
    public static Var const__0;
    public static AFn const__1; //symbol datomic-rest-api.get-handler
    public static AFn const__2; //symbol clojure.core
    public static Var const__3;
    public static AFn const__11; //map
    public static Var const__12;
    public static AFn const__15; //map
    public static Var const__16;
    public static AFn const__19; //map
    public static Var const__20;
    public static AFn const__24; //map
    public static Var const__25;
    public static AFn const__27; //map
    public static Keyword const__28; //keyword
    public static Keyword const__29; //keyword
    public static Object const__30; //long
    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new get_handler$loading__5569__auto____36().invoke();
        // The transaction runs only when the namespace symbol differs from clojure.core, which
        // holds for the two symbols set in __init0.
        if(!const__1.equals(const__2))
        {
            try { LockingTransaction.runInTransaction(new get_handler$fn__4350()); } catch (Exception e) { throw Util.sneakyThrow(e); }
        }
        // Metadata is set before bindRoot, so each var already carries its arglists and source
        // position once its root is set.
        const__3.setMeta((IPersistentMap)const__11);
        const__3.bindRoot(new get_handler$app_routes());
        const__12.setMeta((IPersistentMap)const__15);
        const__12.bindRoot(new get_handler$init());
        const__16.setMeta((IPersistentMap)const__19);
        const__16.bindRoot(new get_handler$app());
        const__20.setMeta((IPersistentMap)const__24);
        const__20.bindRoot(new get_handler$get_port());
        const__25.setMeta((IPersistentMap)const__27);
        // trace-port is bound to the result of a call, not to a function: get-port is called with
        // the key :trace-port and :default 8120, so this call depends on get-port's root having
        // been bound just above.
        const__25.bindRoot(((IFn)const__20.getRawRoot()).invoke(const__28, const__29, const__30));
    }
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "datomic-rest-api.get-handler");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("datomic-rest-api.get-handler", "app-routes");
        // Records that app-routes takes a single argument named db.
        const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"))})), RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/get_handler.clj"});
        const__12 = RT.var("datomic-rest-api.get-handler", "init");
        const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), Integer.valueOf(66), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/get_handler.clj"});
        const__16 = RT.var("datomic-rest-api.get-handler", "app");
        const__19 = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "request"))})), RT.keyword(null, "line"), Integer.valueOf(70), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/get_handler.clj"});
        const__20 = RT.var("datomic-rest-api.get-handler", "get-port");
        // Marks get-port private and records its arguments: an env-key plus an optional :default
        // keyword argument that falls back to nil.
        const__24 = (AFn)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "env-key"), Symbol.intern(null, "&"), RT.map(new Object[]{RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "default")), RT.keyword(null, "or"), RT.map(new Object[]{Symbol.intern(null, "default"), null})}))})), RT.keyword(null, "line"), Integer.valueOf(75), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/get_handler.clj"});
        const__25 = RT.var("datomic-rest-api.get-handler", "trace-port");
        const__27 = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), Integer.valueOf(83), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "gardaria/get_handler.clj"});
        const__28 = RT.keyword(null, "trace-port");
        const__29 = RT.keyword(null, "default");
        // The default is boxed as a Long, the type Clojure uses for integer literals.
        const__30 = Long.valueOf(8120L);
    }
    static{
        __init0();
        // These bindings must be balanced by the popThreadBindings call in the finally block, or
        // they would stay on the loading thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("gardaria.get_handler__init").getClassLoader());
        try      {
            load();
        }
        finally
        {
            Var.popThreadBindings();
        }
    }
}
