/*
 * Drives the handler namespace end to end. A class-wide setup loads sample data into the database
 * named by the trace.db property and connects; the tests then call app directly with minimal Ring
 * request maps and compare status and body. The Jetty test checks three URIs over real HTTP
 * against the direct results, so both paths must agree.
 */
package gardaria;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.BeforeClass;
import org.junit.Test;

// The pom sets trace.db (datomic:mem://test) and trace.port (8130) for the tests.
public class GetHandlerTest {
    static final String NS = "datomic-rest-api.get-handler";

    @BeforeClass
    public static void connect() {
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read("datomic-standin"));
        // Loading runs before the handler is required and init connects, so the first request
        // already finds the data; sample.edn is found as a classpath resource.
        Clojure.var("datomic-standin", "load-db").invoke(System.getProperty("trace.db"), RT.getResource(RT.baseLoader(), "sample.edn"));
        require.invoke(Clojure.read("gardaria.get-handler"));
        Clojure.var(NS, "init").invoke();
    }

    static Map get(String method, String uri) {
        // Requests carry only :request-method and :uri, which is all the routing reads; method is
        // a keyword name such as get.
        return (Map)Clojure.var(NS, "app").invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, method), RT.keyword(null, "uri"), uri));
    }

    static void assertResponse(long status, String body, Map response) {
        // The long status is boxed to Long, matching the 200L and 404L the handler stores under
        // :status.
        assertEquals(status, response.get(RT.keyword(null, "status")));
        assertEquals(body, response.get(RT.keyword(null, "body")));
    }

    @Test
    public void answersRootAndFields() {
        assertResponse(200, "hello", get("get", "/"));
        // The JSON keeps the order name, class, then the field, because the handler assocs the
        // field onto a two-entry map.
        assertResponse(200, "{\"name\":\"p1\",\"class\":\"product\",\"stock\":3}", get("get", "/rest/field/product/p1/stock"));
        assertResponse(404, "{\"message\":\"No stock for product p9\"}", get("get", "/rest/field/product/p9/stock"));
    }

    @Test
    public void answersNotFoundForWhatTheDatabaseDoesNotHold() {
        assertResponse(404, "{\"message\":\"No stock for product p3\"}", get("get", "/rest/field/product/p3/stock"));
        // A class with no :nope/id attribute still gets the matched-path message, not "Not found".
        assertResponse(404, "{\"message\":\"No name for nope p1\"}", get("get", "/rest/field/nope/p1/name"));
        // A POST to the root falls through to the generic message, because only GET sets uri.
        assertResponse(404, "{\"message\":\"Not found\"}", get("post", "/"));
        // Two segments after /rest/field do not match the three-group pattern.
        assertResponse(404, "{\"message\":\"Not found\"}", get("get", "/rest/field/product/p1"));
    }

    @Test
    public void readsPortSettings() {
        assertEquals(8130, RT.var(NS, "trace-port").deref());
        // get-port gets the key followed by the :default option pair; with nothing stored under
        // that key, the default 7 comes back.
        assertEquals(7L, Clojure.var(NS, "get-port").invoke(Clojure.read(":no-such-port"), Clojure.read(":default"), 7L));
    }

    @Test
    public void servesAppOverJetty() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ring.adapter.jetty"));
        // Port 0 lets the system pick a free port, and :join? false returns the Server at once
        // instead of blocking.
        Server server = (Server)Clojure.var("ring.adapter.jetty", "run-jetty").invoke(Clojure.var(NS, "app"), Clojure.read("{:port 0 :join? false}"));
        try {
            // The real port is read back from the first connector, because 0 was requested.
            int port = ((ServerConnector)server.getConnectors()[0]).getLocalPort();
            for (String uri : new String[]{"/", "/rest/field/product/p1/stock", "/rest/field/product/p9/stock"}) {
                HttpURLConnection connection = (HttpURLConnection)new URL("http://localhost:" + port + uri).openConnection();
                Map expected = get("get", uri);
                assertEquals(((Number)expected.get(RT.keyword(null, "status"))).intValue(), connection.getResponseCode());
                // HttpURLConnection throws from getInputStream on a status of 400 or more, so
                // error bodies are read from getErrorStream.
                try (InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    assertEquals(expected.get(RT.keyword(null, "body")), new String(body.readAllBytes(), "UTF-8"));
                }
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
