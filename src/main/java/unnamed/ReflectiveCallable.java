/*
 * Uniform handle over a reflected member that exposes its parameter and return types and its
 * varargs flag, and invokes it with an argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveCallable {
   Member getMember();

   boolean isVarargs();

   Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

   List getParameterTypes();

   Type getReturnType();
}
