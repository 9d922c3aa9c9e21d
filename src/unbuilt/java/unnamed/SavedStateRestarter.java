/*
 * Attaches saved-state restoration to an owner's lifecycle. performAttach must run while the
 * lifecycle is still INITIALIZED, and only once. It runs the restore action and then registers a
 * lifecycle observer that receives this object.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final RestoreAction block;
    public boolean allowRestore;
    public boolean attached;
    public Bundle savedState;
    public final ChainDescriptor descriptor = new ChainDescriptor((byte) 23);
    public boolean pending;
    public final LinkedHashMap providers = new LinkedHashMap();
    public final SavedStateRegistryOwner2 owner;

    public SavedStateRestarter(SavedStateRegistryOwner2 savedStateRegistryOwner2, RestoreAction restoreAction) {
        this.owner = savedStateRegistryOwner2;
        this.block = restoreAction;
        // Restoring is allowed by default.
        this.allowRestore = true;
    }

    public final void performAttach() {
        LifecycleOwner lifecycleOwner = this.owner;
        // Any state other than INITIALIZED reports a state error, and nothing is run or
        // registered.
        if (((LifecycleTracker) lifecycleOwner.getLifecycle()).state == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                this.block.invoke();
                lifecycleOwner.getLifecycle().addObserver(new LifecycleEventHandler(this, (byte) 1));
                // attached is set only after the observer is added. A second call reports that the
                // registry is already attached.
                this.attached = true;
                return;
            }
            Logger3.stateError("SavedStateRegistry was already attached.");
            return;
        }
        Logger3.stateError("Restarter must be created only during owner's initialization stage");
    }
}
