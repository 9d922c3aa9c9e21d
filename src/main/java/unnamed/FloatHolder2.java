/*
 * Serializable mutable box for one float, printed as its bare value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatHolder2 implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
