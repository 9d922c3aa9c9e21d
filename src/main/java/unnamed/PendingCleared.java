/*
 * Immutable value holding one cleared flag, used as a LabelSpec; two instances are equal exactly
 * when their flags match, and the hash is taken from the flag alone.
 */
package unnamed;

public final class PendingCleared implements LabelSpec {
    public final boolean cleared;

    public PendingCleared(boolean cleared) {
        this.cleared = cleared;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PendingCleared) && this.cleared == ((PendingCleared) obj).cleared;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.cleared);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Builds the text from the prefix, the flag and the closing bracket.
        return StringBuilderUtils.concatStringBool("Pending(cleared=", ")", this.cleared);
    }
}
