/*
 * An immutable int-valued leverage option with equality, hashing and toString based on that value.
 */
package unnamed;

public final class Leverage implements LeverageOption {
    public final int value;

    public Leverage(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another Leverage holding the same int, which keeps it consistent with
        // hashCode.
        return (obj instanceof Leverage) && this.value == ((Leverage) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Caip2Utils.concat(this.value, "Leverage(value=", ")");
    }
}
