/*
 * Routes a Ring request map against one database value captured when the function is built. The
 * root path gets a plain greeting, and a GET path with three segments becomes a pull of one
 * attribute from one entity. Anything that cannot be answered falls through to a single 404 JSON
 * response, and its message depends on whether the path matched.
 */
package gardaria;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.regex.Pattern;

// (fn [request] ...) closed over db:
//   GET /                            -> 200 text/html "hello"
//   GET /rest/field/CLASS/ID/FIELD   -> 200 JSON {"name" ID, "class" CLASS, FIELD (:CLASS/FIELD of the entity [:CLASS/id ID])}
//   what the database doesn't hold, and any other request -> 404 JSON {"message" ...}
public final class get_handler$app_routes$fn__4339 extends AFunction
{
    final Object db;
    public static final Keyword const__0 = RT.keyword(null, "request-method");
    public static final Keyword const__1 = RT.keyword(null, "get");
    public static final Keyword const__2 = RT.keyword(null, "uri");
    public static final Keyword const__3 = RT.keyword(null, "status");
    public static final Keyword const__4 = RT.keyword(null, "headers");
    public static final Keyword const__5 = RT.keyword(null, "body");
    public static final Var const__6 = RT.var("clojure.core", "re-matches");
    /**
     * Each group excludes slashes and re-matches needs the whole URI to match, so
     * /rest/field/a/b/c matches but a path with two or four segments does not.
     */
    public static final Pattern const__7 = Pattern.compile("/rest/field/([^/]+)/([^/]+)/([^/]+)");
    public static final Var const__8 = RT.var("datomic.api", "pull");
    public static final Var const__9 = RT.var("clojure.data.json", "write-str");
    public get_handler$app_routes$fn__4339(Object db) {
        this.db = db;
    }
    public Object invoke(Object request) {
        // Any method other than GET leaves uri null, which skips both the root route and the
        // pattern and so ends in the generic 404.
        Object uri = Util.equiv(RT.get(request, const__0), const__1) ? RT.get(request, const__2) : null;
        if(Util.equiv(uri, "/"))
            return RT.map(const__3, 200L, const__4, RT.map("Content-Type", "text/html"), const__5, "hello");
        Object match = uri == null ? null : ((IFn)const__6.getRawRoot()).invoke(const__7, uri);
        Object body = RT.map("message", "Not found");
        if(match != null)
        {
            String cls = (String)RT.nth(match, 1), id = (String)RT.nth(match, 2), field = (String)RT.nth(match, 3);
            // For /rest/field/product/p1/stock this gives :product/stock, pulled from the entity
            // whose :product/id is "p1".
            Keyword attr = RT.keyword(cls, field);
            Object value = null;
            try {
                // Pull with the one-attribute pattern [attr] returns a map holding at most that
                // attribute, so value stays null when the entity lacks it.
                value = RT.get(((IFn)const__8.getRawRoot()).invoke(db, RT.vector(attr), RT.vector(RT.keyword(cls, "id"), id)), attr);
            }
            catch(Exception e) {
                // no attribute :CLASS/id to look ID up by: the database doesn't hold CLASS
            }
            // A stored false is also non-null, so only an absent value reaches the 404 below.
            if(value != null)
                return RT.map(const__3, 200L, const__4, RT.map("Content-Type", "application/json"),
                              const__5, ((IFn)const__9.getRawRoot()).invoke(RT.assoc(RT.map("name", id, "class", cls), field, value)));
            // Reached only when the path matched; for example, /rest/field/product/p9/stock gives
            // "No stock for product p9".
            body = RT.map("message", "No " + field + " for " + cls + " " + id);
        }
        // body is still "Not found" unless the matched branch replaced it.
        return RT.map(const__3, 404L, const__4, RT.map("Content-Type", "application/json"), const__5, ((IFn)const__9.getRawRoot()).invoke(body));
    }
}
