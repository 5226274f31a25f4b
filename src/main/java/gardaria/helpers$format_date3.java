/*
 * Reformats a date string in the layout of Date.toString to the format-date layout, and returns an
 * empty string for an empty one. Day and month names are parsed in the default locale.
 */
package gardaria;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.text.ParseException;
import java.text.SimpleDateFormat;

// (defn format-date3 [date-str] (if (= "" date-str) "" (format-date (.parse (SimpleDateFormat. "EEE MMM dd HH:mm:ss Z yyyy") date-str))))
public final class helpers$format_date3 extends AFunction
{
    public static final Var const__0 = RT.var("datomic-rest-api.helpers", "format-date");
    public static Object invokeStatic(Object date_str) {
        // Only the exact empty string short-circuits; null is not caught here and goes on to the
        // cast and the parse.
        if(Util.equiv("", date_str))
            return "";
        try {
            return ((IFn)const__0.getRawRoot()).invoke(new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy").parse((String)date_str));
        }
        catch (ParseException e) {
            throw Util.sneakyThrow(e);
        }
    }
    public Object invoke(Object date_str) {
        return invokeStatic(date_str);
    }
}
