/*
 * Wraps one object as an identity key: two wrappers are equal only when they hold the very same
 * instance, and the hash is the value's own hash XORed with 1000003.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Identifier) {
            return this.value == ((Identifier) other).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Identifier{value=");
        return ListHashing.appendValue(sb, this.value, "}");
    }
}
