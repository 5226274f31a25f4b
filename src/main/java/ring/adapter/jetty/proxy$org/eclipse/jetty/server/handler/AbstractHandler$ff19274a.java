/*
 * Extends Jetty's AbstractHandler so that each overridden method looks up its own name as a string
 * key in a persistent map of Clojure functions. If a function is found, it is invoked with this
 * first, followed by the method's arguments, and its result is cast or unboxed to the Java return
 * type. handle differs from the others: with no "handle" entry it throws
 * UnsupportedOperationException instead of reaching a superclass body, so the map needs that key
 * before requests arrive. __initClojureFnMappings sets the map, and __updateClojureFnMappings
 * layers new entries over it.
 */
package ring.adapter.jetty.proxy$org.eclipse.jetty.server.handler;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletException;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.component.Container;
import org.eclipse.jetty.util.component.LifeCycle;

// Clojure proxy: each method calls the function mapped under its name, or the superclass when none is mapped.
public class AbstractHandler$ff19274a extends org.eclipse.jetty.server.handler.AbstractHandler implements IProxy {


	/**
	 * Volatile, so a map swapped in by init or update is seen by threads already calling through
	 * this object. Each call reads it afresh, and a remapping takes effect on the next call.
	 */
	private volatile IPersistentMap fnMap;
	public void __initClojureFnMappings(IPersistentMap m) {
		fnMap=m;
	}
	/**
	 * cons with a map argument adds each of m's entries, with m's keys replacing existing ones. It
	 * reads the current map, so __initClojureFnMappings must have run first.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		this.fnMap = (IPersistentMap)fnMap.cons(m);
	}
	public IPersistentMap __getClojureFnMappings() {
		return fnMap;
	}
	/**
	 * All three dump overloads share the key "dump", so one function must take every arity. dump()
	 * calls it with 1 argument, dump(out) with 2, and dump(out, indent) with 3.
	 */
	public void dump(Appendable out,String indent) throws IOException {
		Object f=RT.get(fnMap,"dump");
		if(f!=null)
			((IFn)f).invoke(this,out,indent);
		else
			super.dump(out,indent);
	}
	public void dumpThis(Appendable out) throws IOException {
		Object f=RT.get(fnMap,"dumpThis");
		if(f!=null)
			((IFn)f).invoke(this,out);
		else
			super.dumpThis(out);
	}
	public boolean isStopped() {
		Object f=RT.get(fnMap,"isStopped");
		// The result is cast to Boolean and unboxed. A function returning nil gives a
		// NullPointerException here, and a non-Boolean value gives a ClassCastException.
		return f!=null? (Boolean)((IFn)f).invoke(this):super.isStopped();
	}
	public void updateBean(Object oldBean,Object newBean) {
		Object f=RT.get(fnMap,"updateBean");
		if(f!=null)
			((IFn)f).invoke(this,oldBean,newBean);
		else
			super.updateBean(oldBean,newBean);
	}
	public void addManaged(LifeCycle lifecycle) {
		Object f=RT.get(fnMap,"addManaged");
		if(f!=null)
			((IFn)f).invoke(this,lifecycle);
		else
			super.addManaged(lifecycle);
	}
	/**
	 * The Collection array is passed as one argument, not spread into separate ones.
	 */
	public void dumpBeans(Appendable out,String indent,Collection[] collections) throws IOException {
		Object f=RT.get(fnMap,"dumpBeans");
		if(f!=null)
			((IFn)f).invoke(this,out,indent,collections);
		else
			super.dumpBeans(out,indent,collections);
	}
	public void removeBeans() {
		Object f=RT.get(fnMap,"removeBeans");
		if(f!=null)
			((IFn)f).invoke(this);
		else
			super.removeBeans();
	}
	public void dump(Appendable out) throws IOException {
		Object f=RT.get(fnMap,"dump");
		if(f!=null)
			((IFn)f).invoke(this,out);
		else
			super.dump(out);
	}
	public boolean contains(Object bean) {
		Object f=RT.get(fnMap,"contains");
		return f!=null? (Boolean)((IFn)f).invoke(this,bean):super.contains(bean);
	}
	public void dumpStdErr() {
		Object f=RT.get(fnMap,"dumpStdErr");
		if(f!=null)
			((IFn)f).invoke(this);
		else
			super.dumpStdErr();
	}
	public void start(LifeCycle lifecycle) throws Exception {
		Object f=RT.get(fnMap,"start");
		if(f!=null)
			((IFn)f).invoke(this,lifecycle);
		else
			super.start(lifecycle);
	}
	/**
	 * Shares the "addBean" key with addBean(bean, managed), so the function receives 2 arguments
	 * here and 3 there.
	 */
	public boolean addBean(Object bean) {
		Object f=RT.get(fnMap,"addBean");
		return f!=null? (Boolean)((IFn)f).invoke(this,bean):super.addBean(bean);
	}
	public Collection getBeans() {
		Object f=RT.get(fnMap,"getBeans");
		return f!=null? (Collection)((IFn)f).invoke(this):super.getBeans();
	}
	/**
	 * Any non-String result fails the String cast.
	 */
	public String getState() {
		Object f=RT.get(fnMap,"getState");
		return f!=null? (String)((IFn)f).invoke(this):super.getState();
	}
	public Object clone() throws CloneNotSupportedException {
		Object f=RT.get(fnMap,"clone");
		// The result is returned uncast, so the function may return any object as the clone.
		return f!=null? ((IFn)f).invoke(this):super.clone();
	}
	public boolean isRunning() {
		Object f=RT.get(fnMap,"isRunning");
		return f!=null? (Boolean)((IFn)f).invoke(this):super.isRunning();
	}
	public void updateBeans(Object[] oldBeans,Object[] newBeans) {
		Object f=RT.get(fnMap,"updateBeans");
		if(f!=null)
			((IFn)f).invoke(this,oldBeans,newBeans);
		else
			super.updateBeans(oldBeans,newBeans);
	}
	public boolean removeBean(Object bean) {
		Object f=RT.get(fnMap,"removeBean");
		return f!=null? (Boolean)((IFn)f).invoke(this,bean):super.removeBean(bean);
	}
	public void removeEventListener(Container.Listener listener) {
		Object f=RT.get(fnMap,"removeEventListener");
		if(f!=null)
			((IFn)f).invoke(this,listener);
		else
			super.removeEventListener(listener);
	}
	/**
	 * Numbers.num boxes the primitive long so it can be passed to invoke, which takes objects.
	 */
	public void setStopTimeout(long stopTimeout) {
		Object f=RT.get(fnMap,"setStopTimeout");
		if(f!=null)
			((IFn)f).invoke(this,Numbers.num(stopTimeout));
		else
			super.setStopTimeout(stopTimeout);
	}
	public boolean isStarted() {
		Object f=RT.get(fnMap,"isStarted");
		return f!=null? (Boolean)((IFn)f).invoke(this):super.isStarted();
	}
	public boolean isManaged(Object bean) {
		Object f=RT.get(fnMap,"isManaged");
		return f!=null? (Boolean)((IFn)f).invoke(this,bean):super.isManaged(bean);
	}
	public void setBeans(Collection beans) {
		Object f=RT.get(fnMap,"setBeans");
		if(f!=null)
			((IFn)f).invoke(this,beans);
		else
			super.setBeans(beans);
	}
	public boolean isStopping() {
		Object f=RT.get(fnMap,"isStopping");
		return f!=null? (Boolean)((IFn)f).invoke(this):super.isStopping();
	}
	public void removeLifeCycleListener(LifeCycle.Listener listener) {
		Object f=RT.get(fnMap,"removeLifeCycleListener");
		if(f!=null)
			((IFn)f).invoke(this,listener);
		else
			super.removeLifeCycleListener(listener);
	}
	public Server getServer() {
		Object f=RT.get(fnMap,"getServer");
		return f!=null? (Server)((IFn)f).invoke(this):super.getServer();
	}
	public void stop(LifeCycle lifecycle) throws Exception {
		Object f=RT.get(fnMap,"stop");
		if(f!=null)
			((IFn)f).invoke(this,lifecycle);
		else
			super.stop(lifecycle);
	}
	public long getStopTimeout() {
		Object f=RT.get(fnMap,"getStopTimeout");
		// Accepts any Number and narrows it with longValue, so a returned 5.7 becomes 5.
		return f!=null? ((Number)((IFn)f).invoke(this)).longValue():super.getStopTimeout();
	}
	public void doStop() throws Exception {
		Object f=RT.get(fnMap,"doStop");
		if(f!=null)
			((IFn)f).invoke(this);
		else
			super.doStop();
	}
	public boolean equals(Object other) {
		Object f=RT.get(fnMap,"equals");
		return f!=null? (Boolean)((IFn)f).invoke(this,other):super.equals(other);
	}
	public void setServer(Server server) {
		Object f=RT.get(fnMap,"setServer");
		if(f!=null)
			((IFn)f).invoke(this,server);
		else
			super.setServer(server);
	}
	public void addLifeCycleListener(LifeCycle.Listener listener) {
		Object f=RT.get(fnMap,"addLifeCycleListener");
		if(f!=null)
			((IFn)f).invoke(this,listener);
		else
			super.addLifeCycleListener(listener);
	}
	/**
	 * A mapped function replaces the superclass doStart body instead of running alongside it.
	 */
	public void doStart() throws Exception {
		Object f=RT.get(fnMap,"doStart");
		if(f!=null)
			((IFn)f).invoke(this);
		else
			super.doStart();
	}
	public void manage(Object bean) {
		Object f=RT.get(fnMap,"manage");
		if(f!=null)
			((IFn)f).invoke(this,bean);
		else
			super.manage(bean);
	}
	public void unmanage(Object bean) {
		Object f=RT.get(fnMap,"unmanage");
		if(f!=null)
			((IFn)f).invoke(this,bean);
		else
			super.unmanage(bean);
	}
	/**
	 * Shares "getBeans" with the no-argument overload, so the function gets 1 argument there and 2
	 * here, with the Class second.
	 */
	public Collection getBeans(Class type) {
		Object f=RT.get(fnMap,"getBeans");
		return f!=null? (Collection)((IFn)f).invoke(this,type):super.getBeans(type);
	}
	public void addEventListener(Container.Listener listener) {
		Object f=RT.get(fnMap,"addEventListener");
		if(f!=null)
			((IFn)f).invoke(this,listener);
		else
			super.addEventListener(listener);
	}
	public boolean isStarting() {
		Object f=RT.get(fnMap,"isStarting");
		return f!=null? (Boolean)((IFn)f).invoke(this):super.isStarting();
	}
	/**
	 * intValue keeps the low 32 bits, so a returned Long 4294967297 becomes hash 1.
	 */
	public int hashCode() {
		Object f=RT.get(fnMap,"hashCode");
		return f!=null? ((Number)((IFn)f).invoke(this)).intValue():super.hashCode();
	}
	public Object getBean(Class type) {
		Object f=RT.get(fnMap,"getBean");
		// The result is returned uncast, whatever type the function produces.
		return f!=null? ((IFn)f).invoke(this,type):super.getBean(type);
	}
	public void destroy() {
		Object f=RT.get(fnMap,"destroy");
		if(f!=null)
			((IFn)f).invoke(this);
		else
			super.destroy();
	}
	public String toString() {
		Object f=RT.get(fnMap,"toString");
		return f!=null? (String)((IFn)f).invoke(this):super.toString();
	}
	public boolean isFailed() {
		Object f=RT.get(fnMap,"isFailed");
		return f!=null? (Boolean)((IFn)f).invoke(this):super.isFailed();
	}
	/**
	 * The boolean managed is autoboxed for invoke.
	 */
	public boolean addBean(Object bean,boolean managed) {
		Object f=RT.get(fnMap,"addBean");
		return f!=null? (Boolean)((IFn)f).invoke(this,bean,managed):super.addBean(bean,managed);
	}
	/**
	 * The same "dump" function, called with this alone, must return a String here, while the
	 * Appendable overloads discard its result.
	 */
	public String dump() {
		Object f=RT.get(fnMap,"dump");
		return f!=null? (String)((IFn)f).invoke(this):super.dump();
	}
	/**
	 * The function's return value is discarded. It must write its response through the request and
	 * response objects it is given.
	 */
	public void handle(String target,org.eclipse.jetty.server.Request baseRequest,javax.servlet.http.HttpServletRequest request,javax.servlet.http.HttpServletResponse response) throws IOException, ServletException {
		Object f=RT.get(fnMap,"handle");
		if(f!=null)
			((IFn)f).invoke(this,target,baseRequest,request,response);
		else
			throw new UnsupportedOperationException("handle");
	}
}
