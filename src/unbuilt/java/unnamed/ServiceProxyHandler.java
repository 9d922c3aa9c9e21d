/*
 * Proxy handler that routes calls on a service interface. Object methods run on the handler
 * itself, and methods accepted by npf.b go to its m. Every other method is parsed once into a t98
 * kept in the map of qbh, then invoked with a tjc built from the proxy and the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceProxyHandler implements InvocationHandler {
    public final Class serviceInterface;
    public final Object[] emptyArgs;
    public final qbh methodCache;

    public ServiceProxyHandler(qbh methodCache, Class cls) {
        this.methodCache = methodCache;
        this.serviceInterface = cls;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object service = this.serviceInterface;
        t98 lookupServiceMethod;
        Object cached;
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A null args array, given for no-argument calls, is replaced by one shared empty array.
        if (args == null) {
            args = this.emptyArgs;
        }
        Object[] callArgs = args;
        pw8 invoker = npf.b;
        if (invoker.n(method)) {
            return invoker.m(method, (Class) service, proxy, callArgs);
        }
        qbh methodCache = this.methodCache;
        // a placeholder lock is cached for the method while it is being parsed; other callers wait on it
        while (true) {
            Object lookup = methodCache.a.get(method);
            if (lookup instanceof t98) {
                lookupServiceMethod = (t98) lookup;
                break;
            }
            if (lookup == null) {
                Object lock = new Object();
                synchronized (lock) {
                    // Only the thread whose putIfAbsent returns null does the parsing. It holds
                    // its own lock the whole time, so threads waiting on that lock resume only
                    // after a result is stored or the entry is removed.
                    lookup = methodCache.a.putIfAbsent(method, lock);
                    if (lookup == null) {
                        try {
                            lookupServiceMethod = t98.b(methodCache, (Class) service, method);
                        } catch (Throwable e) {
                            // Removing the placeholder on failure lets a later call retry the
                            // parse instead of waiting on a lock that will never be replaced.
                            methodCache.a.remove(method);
                            throw e;
                        }
                        methodCache.a.put(method, lookupServiceMethod);
                        break;
                    }
                }
            }
            // Reached with another thread's lock, so blocking here waits until that thread
            // finishes parsing. If the entry is gone because parsing failed, the loop starts over.
            synchronized (lookup) {
                cached = methodCache.a.get(method);
                if (cached != null) {
                    lookupServiceMethod = (t98) cached;
                    break;
                }
            }
        }
        return lookupServiceMethod.a(new tjc(
                lookupServiceMethod.a, proxy, callArgs, lookupServiceMethod.b, lookupServiceMethod.c),
                callArgs);
    }
}
