/*
 * Immutable event carrying one active flag. Two instances are equal exactly when their flags
 * match, and the hash comes from that flag alone, so equal events hash alike.
 */
package unnamed;

public final class SetActiveEvent implements StreamCollector {
    public final boolean active;

    public SetActiveEvent(boolean active) {
        super();
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof SetActiveEvent && this.active == ((SetActiveEvent)other).active;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.active);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concatStringBool("SetActive(active=", ")", this.active);
    }
}
