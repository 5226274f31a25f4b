/*
 * Parses a timestamp with a numeric zone offset and reformats it through format-date. For example,
 * 2015-01-02T10:11:12+0000 becomes 2015-1-02 when the default time zone keeps that day.
 */
package gardaria;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.text.ParseException;
import java.text.SimpleDateFormat;

// (defn format-date2 [date-str] (format-date (.parse (SimpleDateFormat. "yyyy-MM-dd'T'HH:mm:ssZ") (str date-str))))
public final class helpers$format_date2 extends AFunction
{
    public static final Var const__0 = RT.var("datomic-rest-api.helpers", "format-date");
    public static final Var const__1 = RT.var("clojure.core", "str");
    public static Object invokeStatic(Object date_str) {
        try {
            // str first turns any argument into its string form, so null becomes an empty string,
            // which then fails to parse.
            return ((IFn)const__0.getRawRoot()).invoke(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse((String)((IFn)const__1.getRawRoot()).invoke(date_str)));
        }
        catch (ParseException e) {
            // sneakyThrow rethrows the checked ParseException unchanged without the method having
            // to declare it.
            throw Util.sneakyThrow(e);
        }
    }
    public Object invoke(Object date_str) {
        return invokeStatic(date_str);
    }
}
