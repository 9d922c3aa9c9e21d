/*
 * Creates a Typeface through reflection. The factory method is looked up by passing the array
 * class of the family type, and a single family is then wrapped in a one-element array and passed
 * to it. Access and invocation failures are logged and turned into a null result.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCreator extends TypefaceFactoryBase {
    @Override
    public final Typeface createTypeface(Object family) {
        try {
            // The array must have the family class as its component type so that it matches the
            // reflected parameter type.
            Object familyArray = Array.newInstance(this.familyClass, 1);
            Array.set(familyArray, 0, family);
            // The method is static, so the receiver is null. The arguments are the default family
            // name "sans-serif" and two -1 integer values.
            return (Typeface) this.createMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            WarningLogger.log(e);
            return null;
        }
    }

    @Override
    public final Method getCreateFamiliesMethod(Class clz)
            throws NoSuchMethodException {
        // Creating a one-element array is a simple way to get the array class for clz, which
        // getDeclaredMethod needs as the parameter type.
        Class<?> arrayType = Array.newInstance(clz, 1).getClass();
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                                                    arrayType, String.class,
                                                    Integer.TYPE, Integer.TYPE);
        // setAccessible allows the call even when the declared method is not public.
        m.setAccessible(true);
        return m;
    }
}
