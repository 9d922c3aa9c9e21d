/*
 * Turns a string into a value by reflectively calling either a one-argument constructor or a
 * static one-argument method. The kind byte, 0 for a constructor and 1 for a method, is set by
 * whichever constructor built the invoker and picks the branch in invoke2.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public final class ExecutableInvoker extends ValueConverter {
    public final Executable executable;
    public final byte kind;

    public ExecutableInvoker(Constructor constructor) {
        super(-1, constructor.getDeclaringClass(), null);
        this.kind = (byte) 0;
        this.executable = constructor;
    }

    @Override
    public final Object invoke2(String str, ConversionContext conversionContext) {
        try {
            byte b = this.kind;
            Executable executable = this.executable;
            switch (b) {
                case 0:
                    return ((Constructor) executable).newInstance(str);
                default:
                    // A null receiver means the method must be static; for an instance method
                    // reflection throws NullPointerException.
                    return ((Method) executable).invoke(null, str);
            }
        } catch (Throwable th) {
            // Reflection failures, including InvocationTargetException, reach the caller as they
            // are, without a RuntimeException wrapper.
            throw sneakyThrow(th);
        }
    }

    public ExecutableInvoker(Method method) {
        super(-1, method.getDeclaringClass(), null);
        this.kind = (byte) 1;
        this.executable = method;
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
