/*
 * Screen state that holds one flag telling whether a selection is active. Equality, hashing and
 * the text form all depend on that flag alone.
 */
package unnamed;

public final class ActiveSelection implements ScreenState {
    public final boolean active;
    public ActiveSelection(boolean active) {
        this.active = active;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveSelection)) {
            return false;
        }
        ActiveSelection other = (ActiveSelection) obj;
        // Two instances are equal exactly when their flags match, so true and false are the only
        // distinct values.
        return this.active == other.active;
    }
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.active);
    }
    @Override
    public final String toString() {
        return StringBuilderUtils.concatStringBool("Selection(active=", ")", this.active);
    }
}
