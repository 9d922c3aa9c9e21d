/*
 * Immutable marker value that carries an int text resource id for a refusal message. Equality and
 * hashing compare only that id, so two instances built with the same id can stand in for each
 * other.
 */
package unnamed;

public final class ShowRefusal implements MarkerInterface3 {
    public final int textResId;

    public ShowRefusal(int i) {
        this.textResId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRefusal)) {
            return false;
        }
        return this.textResId == ((ShowRefusal) obj).textResId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.textResId);
    }

    public final String toString() {
        return StringConcat.join(this.textResId, "ShowRefusal(text=", ")");
    }
}
