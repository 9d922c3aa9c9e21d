/*
 * Invocable that wraps a reflective Method bound to a fixed target. call null-checks the argument
 * array and validates it, then invokes the method on the stored target with those arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodCallable extends ReflectiveMember implements Invocable {
    public final Object target;

    public MethodCallable(Method method, Object obj) {
        super(method, false, 4);
        method.getClass();
        this.target = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        objArr.getClass();
        validateArgs(objArr);
        return invokeWithReceiver(objArr, this.target);
    }
}
