/*
 * RememberObserver that holds pending entries and, once it is itself remembered, removes each
 * pending observer from the shared set and then forwards onRemembered to it.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.RememberObserver;

public final class RememberedObserverHolder implements RememberObserver {
    public final Set observers;
    public final ObjectList2 pending;

    public RememberedObserverHolder(Set observers) {
        this.observers = observers;
        // Starts with room for 16 pending entries.
        this.pending = new ObjectList2(new IndexedValue4[16]);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onRemembered() {
        ObjectList2 list = this.pending;
        Object[] elements = list.elements;
        // The size is read once, so entries added during the loop are not visited.
        int size = list.size;
        for (int i = 0; i < size; i++) {
            RememberObserver observer = ((IndexedValue4) elements[i]).value;
            // Removal comes before dispatch, so the observer is already out of the set while its
            // own onRemembered runs.
            this.observers.remove(observer);
            observer.onRemembered();
        }
    }
}
