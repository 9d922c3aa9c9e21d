/*
 * Ties a value observer to a lifecycle owner. The observer counts as active only while the owner's
 * state is STARTED or later. It removes itself from the data once the owner is destroyed and
 * unregisters from the lifecycle when detached.
 */
package unnamed;

public final class LifecycleBoundObserver extends ObserverWrapper implements EventCallback {
    public final ObservableData data;
    public final LifecycleOwner owner;

    public LifecycleBoundObserver(ObservableData data, LifecycleOwner owner, ValueObserver valueObserver) {
        super(data, valueObserver);
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void detachObserver() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(LifecycleOwner lifecycleOwner) {
        return this.owner == lifecycleOwner;
    }

    @Override
    public final boolean shouldBeActive() {
        // Casts the lifecycle to LifecycleRegistry to read its state, so any other lifecycle type
        // throws ClassCastException here.
        return ((LifecycleRegistry) this.owner.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0;
    }

    @Override
    public final void onEvent(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleOwner currentOwner = this.owner;
        LifecycleState currentState = ((LifecycleRegistry) currentOwner.getLifecycle()).state;
        if (currentState == LifecycleState.DESTROYED) {
            // A destroyed owner removes the observer from the data and skips the active-state
            // update entirely.
            this.data.removeObserver(this.observer);
            return;
        }
        // Repeat until the state stops changing while the active flag is updated
        LifecycleState previousState = null;
        // previousState starts as null, so the body runs at least once. The state is then re-read
        // after each update, so a change made inside activeStateChanged gets its own pass.
        while (previousState != currentState) {
            activeStateChanged(shouldBeActive());
            LifecycleState newState = ((LifecycleRegistry) currentOwner.getLifecycle()).state;
            previousState = currentState;
            currentState = newState;
        }
    }
}
