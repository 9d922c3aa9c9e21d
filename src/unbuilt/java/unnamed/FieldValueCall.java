/*
 * Reads a reflected field's value from a fixed receiver each time it is called, after the argument
 * array is checked.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldValueCall extends ReflectionCaller implements Invocable {
    public final Object receiver;

    public FieldValueCall(Field field, Object receiver) {
        super(field, false);
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] os) throws IllegalAccessException {
        // Throws NullPointerException on a null argument array.
        os.getClass();
        checkArguments(os);
        return ((Field) transport).get(this.receiver);
    }
}
