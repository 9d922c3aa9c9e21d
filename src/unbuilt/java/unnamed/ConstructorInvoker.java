/*
 * Wraps a reflective constructor so it can be called with only the caller's arguments. call checks
 * the arguments, then invokes the constructor with the stored outer object first. For kind 0 it
 * also adds a trailing null. kind also decides which declared parameter types go to the base
 * class.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorInvoker extends tu2 implements z42 {
    public final byte kind;
    /**
     * Passed as the first constructor argument on every call.
     */
    public final Object outer;

    public ConstructorInvoker(final Constructor constructor, final Object outer, final byte kind) {
        // The base class gets the declaring class and the parameter list from parameterTypes, not
        // the raw constructor signature.
        super(constructor, constructor.getDeclaringClass(), null, parameterTypes(constructor, kind));
        this.kind = kind;
        this.outer = outer;
    }

    /** Kind 1 keeps all generic parameter types; other kinds drop the first and the last one. */
    private static Type[] parameterTypes(final Constructor constructor, final byte kind) {
        final Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        if (kind == 1) {
            return genericParameterTypes;
        }
        // With two or fewer types nothing remains once both ends are dropped; a three-type
        // signature (A, B, C) keeps only B.
        if (genericParameterTypes.length <= 2) {
            return new Type[0];
        }
        return (Type[]) yf0.m(genericParameterTypes, 1, genericParameterTypes.length - 1);
    }

    @Override
    public final Object call(final Object[] array) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (kind) {
            case 0: {
                array.getClass();
                // The base class checks the arguments first. The arguments are then added in this
                // order: outer, the caller's array, then null. So two arguments x and y reach the
                // constructor as outer, x, y, null.
                this.c(array);
                final a12 spread = new a12(3);
                spread.a(this.outer);
                spread.b(array);
                spread.a(null);
                final ArrayList arguments = spread.a;
                final Object newInstance = ((Constructor)this.member).newInstance(arguments.toArray(new Object[arguments.size()]));
                return newInstance;
            }
            default: {
                array.getClass();
                this.c(array);
                // Same as kind 0 but without the trailing null; every kind other than 0 takes this
                // path.
                final a12 spread = new a12(2);
                spread.a(this.outer);
                spread.b(array);
                final ArrayList arguments = spread.a;
                final Object newInstance2 = ((Constructor)this.member).newInstance(arguments.toArray(new Object[arguments.size()]));
                return newInstance2;
            }
        }
    }
}
