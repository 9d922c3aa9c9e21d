/*
 * Value-style event wrapping one TokenSource. Equality and hash code come solely from state, and
 * toString renders as StateChanged(state=...).
 */
package unnamed;

public final class StateChangedEvent implements SessionErrorInfo {
    public final TokenSource state;

    public StateChangedEvent(TokenSource state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null state makes equals and hashCode throw NullPointerException.
        return (other instanceof StateChangedEvent) && this.state.equals(((StateChangedEvent) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StateChanged(state=" + this.state + ')';
    }
}
