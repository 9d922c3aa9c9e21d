/*
 * Value type whose equality and hash depend only on the tracked flag. Its toString puts the flag
 * between a Completed(tracked= prefix and a closing parenthesis.
 */
package unnamed;

public final class TrackedCompleted implements CompletionState {
    public final boolean tracked;

    public TrackedCompleted(boolean z) {
        this.tracked = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference is equal at once, and otherwise any TrackedCompleted with the
        // same flag is equal.
        if (this != obj) {
            return (obj instanceof TrackedCompleted) && this.tracked == ((TrackedCompleted) obj).tracked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.tracked);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatStringBool("Completed(tracked=", ")", this.tracked);
    }
}
