/*
 * Checks the three date helpers against one local date, 2 January 2015 at 10:11:12, and against
 * the empty string; helper requires the namespace each time before looking up a function.
 */
package gardaria;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import java.util.Date;

import org.junit.Test;

public class HelpersTest {
    static IFn helper(String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("gardaria.helpers"));
        return Clojure.var("datomic-rest-api.helpers", name);
    }

    @Test
    public void formatsDates() {
        // This Date constructor takes years since 1900 and a zero-based month, so 115 and 0 mean
        // 2015 and January, in the default time zone.
        Date date = new Date(115, 0, 2, 10, 11, 12);
        assertEquals("2015-1-02", helper("format-date").invoke(date));
        assertEquals("2015-1-02", helper("format-date2").invoke("2015-01-02T10:11:12+0000"));
        // date.toString produces the layout that format-date3 parses, so the round trip lands on
        // the same day.
        assertEquals("2015-1-02", helper("format-date3").invoke(date.toString()));
        assertEquals("", helper("format-date3").invoke(""));
    }
}
