/*
 * Wraps a Command as a settlement state with value equality: two instances are equal exactly when
 * their commands are equal, and the hash is the command's.
 */
package unnamed;

public final class Settled implements SettlementState {
    /**
     * Must be non-null, since equals and hashCode call into it directly.
     */
    public final Command state;

    public Settled(Command state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof Settled && this.state.equals(((Settled) obj).state);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "Settled(state=" + this.state + ")";
    }
}
