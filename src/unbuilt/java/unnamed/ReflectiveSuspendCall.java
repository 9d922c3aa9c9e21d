/*
 * Binds a reflective method to a fixed target object, which is always passed as the method's first
 * argument. The parameter types exposed to callers leave out that first parameter. call prepends
 * the target to the caller's arguments and invokes with a null receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReflectiveSuspendCall extends ReflectiveMember implements Invocable {

    public final boolean isSuspend;

    public final Object target;

    public ReflectiveSuspendCall(Method reflectMember, boolean reflectIsSuspend, Object reflectTarget) {
        // For example, a method taking (Foo, int, String) exposes [int, String]. A method with
        // zero or one parameter exposes none.
        super(reflectMember, false, reflectMember.getGenericParameterTypes().length <= 1 ? new Type[0] : (Type[]) ArrayUtils4.copyRange(reflectMember.getGenericParameterTypes(), 1, reflectMember.getGenericParameterTypes().length));
        this.isSuspend = reflectIsSuspend;
        this.target = reflectTarget;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object invokeWithReceiver;
        validateArgs(args);
        // Builds the full argument array as the target first, followed by each of args in order,
        // after validateArgs has checked the caller's arguments.
        JsonBuilder2 lastValues = new JsonBuilder2(2);
        lastValues.add(this.target);
        lastValues.addAll(args);
        ArrayList s = lastValues.items;
        invokeWithReceiver = invokeWithReceiver(s.toArray(new Object[s.size()]), null);
        return invokeWithReceiver;
    }
}
