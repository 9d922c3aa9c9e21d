/*
 * Singleton ReflectiveCallable for a declaration with no backing member. It reports a null member,
 * no varargs, an empty parameter list and a void return type. Any call attempt throws
 * UnsupportedOperationException.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class NoOpCallable implements ReflectiveCallable {
    public static final NoOpCallable INSTANCE = new NoOpCallable();

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    @Override
    public final Object call(Object[] objArr) {
        // A null argument array fails with NullPointerException before the unsupported-call error.
        objArr.getClass();
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final List getParameterTypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        cls.getClass();
        return cls;
    }
}
