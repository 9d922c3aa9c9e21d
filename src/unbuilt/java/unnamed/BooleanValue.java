/*
 * Script value wrapping a primitive boolean. It converts to a string, to a number and to a boxed
 * Boolean, and the only method it accepts is toString. equals and hashCode both follow the wrapped
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class BooleanValue implements ScriptValue {
    public final boolean value;

    /**
     * A null Boolean becomes false.
     */
    public BooleanValue(Boolean bool) {
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final Iterator iterator() {
        // Returns null rather than an iterator, so callers must check the result before iterating.
        return null;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final ScriptValue call(String methodName, ScriptState state, ArrayList parameters) {
        // state and parameters are ignored; any name other than toString throws, e.g. "true.foo is
        // not a function."
        if ("toString".equals(methodName)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(Boolean.toString(this.value) + "." + methodName + " is not a function.");
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false to 0.0.
        return !this.value ? Double.valueOf(0.0d) : Double.valueOf(1.0d);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final ScriptValue unwrap() {
        // Returns a new, equal instance rather than this one.
        return new BooleanValue(Boolean.valueOf(this.value));
    }
}
