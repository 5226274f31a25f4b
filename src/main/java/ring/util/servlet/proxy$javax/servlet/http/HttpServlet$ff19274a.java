/*
 * A Clojure proxy subclass of HttpServlet. Every overridden servlet or Object method reads the
 * current fn map once and looks up a string key equal to its own name. When the key is found, it
 * invokes that fn with this as the first argument, followed by the method's own arguments. Until
 * __initClojureFnMappings runs, no key is found, so each call goes to the superclass. Overloads
 * share one key, so a single fn for "log", "init" or "service" must accept every arity those
 * overloads pass.
 */
package ring.util.servlet.proxy$javax.servlet.http;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Each method calls the Clojure fn mapped under its name, or the superclass method when none is mapped.
public class HttpServlet$ff19274a extends HttpServlet implements IProxy {

  /**
   * Volatile so that a map installed or swapped on one thread is seen by request-handling threads
   * without locking; each method reads it exactly once per call.
   */
  private volatile IPersistentMap fnMap;

  public HttpServlet$ff19274a() {
    super();
  }

  /**
   * Replaces the whole mapping, dropping any keys set earlier.
   */
  public void __initClojureFnMappings(IPersistentMap map) {
    this.fnMap = map;
  }

  public void __updateClojureFnMappings(IPersistentMap map) {
    // Consing a map onto a persistent map merges its entries, and new values win. For example,
    // {"doGet" f} updated with {"doGet" g, "doPost" h} yields doGet→g and doPost→h. It calls cons
    // on the current map, so __initClojureFnMappings must have run first.
    this.fnMap = (IPersistentMap) this.fnMap.cons(map);
  }

  public IPersistentMap __getClojureFnMappings() {
    return this.fnMap;
  }

  public void doOptions(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    // A key that is absent or mapped to nil both fall back to super. A mapped value that is not an
    // IFn fails the cast with a ClassCastException.
    Object fn = RT.get(this.fnMap, "doOptions");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doOptions(request, response);
    }
  }

  public void doDelete(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "doDelete");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doDelete(request, response);
    }
  }

  /**
   * This overload and log(String, Throwable) share the key "log", so the fn is called with either
   * one or two arguments after this.
   */
  public void log(String message) {
    Object fn = RT.get(this.fnMap, "log");
    if (fn != null) {
      ((IFn) fn).invoke(this, message);
    } else {
      super.log(message);
    }
  }

  public ServletConfig getServletConfig() {
    Object fn = RT.get(this.fnMap, "getServletConfig");
    // The fn's result is cast, so a non-ServletConfig return throws ClassCastException here rather
    // than later.
    return (ServletConfig) ((fn != null) ? ((IFn) fn)
        .invoke(this) : super.getServletConfig());
  }

  public void doPost(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "doPost");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doPost(request, response);
    }
  }

  public String getInitParameter(String name) {
    Object fn = RT.get(this.fnMap, "getInitParameter");
    return (String) ((fn != null) ? ((IFn) fn).invoke(this,
        name) : super.getInitParameter(name));
  }

  public String getServletName() {
    Object fn = RT.get(this.fnMap, "getServletName");
    return (String) ((fn != null) ? ((IFn) fn)
        .invoke(this) : super.getServletName());
  }

  /**
   * Shares the "service" key with the ServletRequest overload. A mapped "service" fn therefore
   * intercepts both, and the do* fns are reached only if that fn calls them itself.
   */
  public void service(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "service");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.service(request, response);
    }
  }

  public void log(String message, Throwable throwable) {
    Object fn = RT.get(this.fnMap, "log");
    if (fn != null) {
      ((IFn) fn).invoke(this, message, throwable);
    } else {
      super.log(message, throwable);
    }
  }

  public Object clone() throws CloneNotSupportedException {
    Object fn = RT.get(this.fnMap, "clone");
    return (fn != null) ? ((IFn) fn).invoke(this) : super
        .clone();
  }

  public void doGet(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "doGet");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doGet(request, response);
    }
  }

  /**
   * Shares the "init" key with init(). Unmapped, the superclass stores the config and then calls
   * this.init(), which consults the map again. Mapped, the fn receives the config and the
   * superclass does not store it.
   */
  public void init(ServletConfig config) throws ServletException {
    Object fn = RT.get(this.fnMap, "init");
    if (fn != null) {
      ((IFn) fn).invoke(this, config);
    } else {
      super.init(config);
    }
  }

  public String getServletInfo() {
    Object fn = RT.get(this.fnMap, "getServletInfo");
    return (String) ((fn != null) ? ((IFn) fn)
        .invoke(this) : super.getServletInfo());
  }

  public void doHead(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "doHead");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doHead(request, response);
    }
  }

  public boolean equals(Object other) {
    Object fn = RT.get(this.fnMap, "equals");
    // The fn must return a Boolean. A nil result throws NullPointerException on unboxing.
    return (fn != null) ? ((Boolean) ((IFn) fn).invoke(this,
        other)).booleanValue() : super.equals(other);
  }

  public void doPut(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "doPut");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doPut(request, response);
    }
  }

  public ServletContext getServletContext() {
    Object fn = RT.get(this.fnMap, "getServletContext");
    return (ServletContext) ((fn != null) ? ((IFn) fn)
        .invoke(this) : super.getServletContext());
  }

  public void init() throws ServletException {
    Object fn = RT.get(this.fnMap, "init");
    if (fn != null) {
      ((IFn) fn).invoke(this);
    } else {
      super.init();
    }
  }

  /**
   * Unmapped, HttpServlet casts to the HTTP types and calls the overload above. That overload's
   * super call dispatches by HTTP method to this class's do* overrides, so a GET reaches the
   * "doGet" fn.
   */
  public void service(ServletRequest request,
      ServletResponse response) throws ServletException, IOException {
    Object fn = RT.get(this.fnMap, "service");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.service(request, response);
    }
  }

  public int hashCode() {
    Object fn = RT.get(this.fnMap, "hashCode");
    // Any Number is accepted and narrowed by intValue, so a Clojure Long above the int range
    // wraps.
    return ((fn != null) ? ((Number) ((IFn) fn)
        .invoke(this)).intValue() : super.hashCode());
  }

  public long getLastModified(HttpServletRequest request) {
    Object fn = RT.get(this.fnMap, "getLastModified");
    // The fn's Number result is narrowed with longValue. The superclass returns -1, meaning the
    // time is unknown.
    return ((fn != null) ? ((Number) ((IFn) fn).invoke(this,
        request)).longValue()
        : super.getLastModified(request));
  }

  /**
   * Invoked with only this, so a mapped "destroy" fn takes a single argument.
   */
  public void destroy() {
    Object fn = RT.get(this.fnMap, "destroy");
    if (fn != null) {
      ((IFn) fn).invoke(this);
    } else {
      super.destroy();
    }
  }

  public String toString() {
    Object fn = RT.get(this.fnMap, "toString");
    return (String) ((fn != null) ? ((IFn) fn)
        .invoke(this) : super.toString());
  }

  public Enumeration getInitParameterNames() {
    Object fn = RT.get(this.fnMap, "getInitParameterNames");
    // The fn's result is cast to a raw Enumeration, so its element types are not checked here.
    return (Enumeration) ((fn != null) ? ((IFn) fn)
        .invoke(this) : super.getInitParameterNames());
  }

  public void doTrace(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {
    // Follows the same lookup as the other do* methods, falling back to HttpServlet's TRACE
    // handling when "doTrace" is unmapped.
    Object fn = RT.get(this.fnMap, "doTrace");
    if (fn != null) {
      ((IFn) fn).invoke(this, request,
          response);
    } else {
      super.doTrace(request, response);
    }
  }
}
