/*
 * Settles a CompletableDeferred according to its mode byte. Mode 0 takes an Intent and completes
 * the deferred with its "permission" boolean extra, or false when the extra is absent. Any other
 * mode completes it with Unit.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredResultCallback implements Function1 {

    public final byte mode;

    public final CompletableDeferred deferred;

    public DeferredResultCallback(CompletableDeferred deferred, byte mode) {
        this.mode = mode;
        this.deferred = deferred;
    }

    @Override
    public final Object invoke(Object obj) {
        CompletableDeferred deferred = this.deferred;
        switch (this.mode) {
            case 0:
                Intent intent = (Intent) obj;
                // Calling complete again on a deferred that is already completed has no effect, so
                // only the first result counts.
                deferred.complete(intent.getBooleanExtra("permission", false));
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                deferred.complete(unit);
                return unit;
        }
    }
}
