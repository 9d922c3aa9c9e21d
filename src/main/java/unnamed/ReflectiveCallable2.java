/*
 * Abstract callable over a reflected Method with a parameter type list supplied by the caller. It
 * reports no member and no varargs, and it can check an argument array's length against that list.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectiveCallable2 implements ReflectiveCallable {
    public final Method method;
    public final List parameterTypes;
    public final Class returnClass;

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final boolean isVarargs() {
        return false;
    }

    public ReflectiveCallable2(Method method, List list) {
        this.method = method;
        this.parameterTypes = list;
        Class returnType = method.getReturnType();
        // Acts only as a null check on the return type before it is stored.
        returnType.getClass();
        this.returnClass = returnType;
    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Type getReturnType() {
        return this.returnClass;
    }

    public final void checkArgumentCount(Object[] objArr) {
        objArr.getClass();
        List list = this.parameterTypes;
        // Only the count is compared, not the argument types. With a two-entry list and three
        // arguments, the mismatch message is passed to Logger10.report.
        if (list.size() != objArr.length) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Callable expects ");
            stringBuilder.append(list.size());
            stringBuilder.append(" arguments, but ");
            Logger10.report(StringConcat.concat(objArr.length, " were provided.", stringBuilder));
        }
    }
}
