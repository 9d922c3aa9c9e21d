/*
 * Immutable holder of one ViewState whose equality, hash and string form all come from that state.
 */
package unnamed;

public final class StateChange extends BaseHolder {
    public final ViewState state;

    public StateChange(ViewState viewState) {
        this.state = viewState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StateChange) {
                StateChange stateChangeVar = (StateChange) obj;
                // state is dereferenced directly, so a null state makes equals and hashCode throw
                // NullPointerException.
                if (this.state.equals(stateChangeVar.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "StateChange(state=" + this.state + ")";
    }
}
