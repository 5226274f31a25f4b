/*
 * Formats a Date as year, unpadded month and two-digit day; for example, 2 January 2015 becomes
 * 2015-1-02, and any argument that is not a Date fails on the cast.
 */
package gardaria;

import clojure.lang.AFunction;

import java.text.SimpleDateFormat;
import java.util.Date;

// (defn format-date [date-str] (.format (SimpleDateFormat. "yyyy-M-dd") date-str))
public final class helpers$format_date extends AFunction
{
    public static Object invokeStatic(Object date_str) {
        // A new formatter is made on each call, since a SimpleDateFormat instance is not
        // thread-safe.
        return new SimpleDateFormat("yyyy-M-dd").format((Date)date_str);
    }
    public Object invoke(Object date_str) {
        return invokeStatic(date_str);
    }
}
