/*
 * Connects a camera-control state to a controller. Setting a non-null callback calls the
 * controller with the state and a config value, then gives the callback to the state. reset
 * completes both pending deferred results exceptionally under the state's lock, then calls the
 * controller again outside the lock.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class CameraControlSession implements qrl {
    public final ul3 controller;
    public final xsl config;
    public wrl callback;
    public final fv2 state;

    public CameraControlSession(final fv2 state, final xsl config, final ul3 controller) {
        this.state = state;
        this.config = config;
        this.controller = controller;
    }

    @Override
    public final void b(final wrl callback) {
        // The field is stored even when the callback is null; only a non-null callback leads to
        // the controller calls.
        this.callback = callback;
        if (callback != null) {
            this.controller.b(this.state);
            this.controller.a(this.state, this.config.e);
            this.state.a(callback, false);
        }
    }
    
    @Override
    public final void reset() {
        // Each field is read and cleared under the state's lock, so other code holding the same
        // lock sees the check and the clear as one step.
        synchronized (this.state.d) {
            final CompletableDeferred latestDeferred = this.state.i;
            if (latestDeferred != null) {
                // The field is cleared before its deferred is failed, so a second reset finds
                // nothing left to fail.
                this.state.i = null;
                latestDeferred.completeExceptionally(new sx2("The camera control has became inactive."));
            }
            final CompletableDeferred previousDeferred = this.state.q;
            if (previousDeferred != null) {
                this.state.q = null;
                previousDeferred.completeExceptionally(new sx2("The camera control has became inactive."));
            }
        }
        // Runs whether or not any deferred was pending.
        this.controller.b(this.state);
    }
}
