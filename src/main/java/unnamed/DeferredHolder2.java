/*
 * Exposes a Deferred given at construction through DeferredSource, returning the same reference on
 * each call.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public final class DeferredHolder2 implements DeferredSource {
    public final Deferred deferred;

    public DeferredHolder2(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Deferred getDeferred() {
        return this.deferred;
    }
}
