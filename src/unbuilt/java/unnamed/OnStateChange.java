/*
 * Wraps a UiState so that equality, hash and text all come from that state.
 */
package unnamed;

public final class OnStateChange extends StateChangeBase {
    public final UiState state;

    public OnStateChange(UiState uiState) {
        this.state = uiState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Delegates to state.equals, so a null state makes both equals and hashCode throw
        // NullPointerException.
        return (obj instanceof OnStateChange) && this.state.equals(((OnStateChange) obj).state);
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "OnStateChange(state=" + this.state + ")";
    }
}
