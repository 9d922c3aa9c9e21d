/*
 * A kotlin Lazy that is initialized from construction: getValue returns the stored value as is,
 * and toString prints it with String.valueOf, so null shows "null".
 */
package unnamed;
import kotlin.Lazy;

import java.io.Serializable;

public final class ConstantValue implements Lazy, Serializable {
    public final Object value;

    public ConstantValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(getValue());
    }
}
