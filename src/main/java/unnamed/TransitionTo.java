/*
 * Value object naming the state a transition leads to. Equality and the hash depend only on that
 * state, and toString always reports sideEffect=null.
 */
package unnamed;

public final class TransitionTo {
    public final Object state;

    public TransitionTo(Object toState) {
        this.state = toState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TransitionTo) {
                TransitionTo transition = (TransitionTo) other;
                // state must be non-null, because equals and hashCode call its methods directly.
                if (this.state.equals(transition.state)) return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return Errors.appendToString(new StringBuilder("TransitionTo(toState="), this.state, ", sideEffect=null)");
    }
}
