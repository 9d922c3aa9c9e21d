/*
 * Base for a callback that is attached to a ConnectionSettings dispatcher and detached by
 * removeFromDispatcher. Detaching removes it and refreshes the dispatcher. If this callback owns
 * the pending back state at ownerIndex -1, that state is settled as BackResult.NONE, and then the
 * callback marks itself disabled.
 */
package unnamed;

public abstract class BackPressCallback {
    public ConnectionSettings dispatcher;
    public boolean enabled;

    public void onCleared() {
    }

    public void onEnabledChanged(boolean enabled) {
    }

    public final void removeFromDispatcher() {
        ConnectionSettings connectionSettings = this.dispatcher;

        // When the callback is not attached, this only logs, and enabled keeps its value.
        if (connectionSettings == null) {
            Logger3.log("This input is not added to any dispatcher.");
            return;
        }
        connectionSettings.removeCallback(this, null);

        connectionSettings.updateState();
        if (connectionSettings.hasEnabledCallbacks()) {
            CallbackState callbackState = connectionSettings.state;
            DispatchWrapper dispatchWrapper = connectionSettings.wrapper;

            // getClass() throws a NullPointerException if the dispatcher has no state object.
            callbackState.getClass();
            // The pending state is left untouched when another callback owns it, or when this
            // callback owns it at an index other than -1.
            if (equals(callbackState.owner) &&
                -1 == callbackState.ownerIndex) {

                PendingCallback takeOrCreate = callbackState.pendingRecord;

                if (takeOrCreate == null) {
                    takeOrCreate = callbackState.createRecord(-1);
                }

                // The owner fields are cleared before the record completes or the registrar
                // callback runs, so code triggered by either no longer sees this callback as the
                // owner.
                callbackState.pendingRecord = null;
                callbackState.ownerIndex = 0;
                callbackState.owner = null;
                BackResult backResult = BackResult.NONE;

                // If createRecord also returned null, the registrar callback runs instead, or
                // nothing runs when wrapper is null. stateFlow receives NONE in every case.
                if (takeOrCreate == null) {
                    if (dispatchWrapper != null) {
                        ((BackCallbackRegistrar) dispatchWrapper.target).callback.run();
                    }
                } else {
                    takeOrCreate.result = backResult;
                    takeOrCreate.complete();
                }
                callbackState.stateFlow.setValue(backResult);
            }
        }

        this.enabled = false;
    }
}
