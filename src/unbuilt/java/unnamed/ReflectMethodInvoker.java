/*
 * Callable wrapper around a reflected Method. call runs validateArgs on the arguments first, then
 * invokeWithReceiver with null as the second argument, and any reflection exceptions propagate to
 * the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectMethodInvoker extends ReflectiveMember implements Invocable {
    public ReflectMethodInvoker(Method method, boolean isAccessible, int modifiers) {
        super(method, isAccessible, modifiers);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        validateArgs(args);
        return invokeWithReceiver(args, null);
    }
}
