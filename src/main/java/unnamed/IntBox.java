package unnamed;

import java.io.Serializable;

/**
 * A simple mutable wrapper for a single int value.
 */

public final class IntBox implements Serializable {
    /**
     * Public and mutable; toString prints it in decimal.
     */
    public int value;

    public IntBox() {}

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    public IntBox(int i) {
        this.value = i;
    }
}
