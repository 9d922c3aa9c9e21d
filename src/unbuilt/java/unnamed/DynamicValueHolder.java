/*
 * Transformer3 that ignores the given CompositionLocalMap and returns the current value of its
 * MutableState, so each transform call reads the latest value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public final class DynamicValueHolder implements Transformer3 {
    public final MutableState state;

    public DynamicValueHolder(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object transform(CompositionLocalMap map) {
        return ((MutableState) this.state).getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder holder = (DynamicValueHolder) obj;
        // Equality is by identity of the held state object, not by its current value, and hashCode
        // uses the state's own hash.
        return this.state == holder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ')';
    }
}
