/*
 * Wraps a composable call around a state object and an int. On invoke, it casts the composer and
 * change flags and calls one of two functions in NewNetworksLockKt.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.networks.NewNetworksLockKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class NetworksLockLambda implements Function2 {
    public final byte variant;
    public final EventTracker uiState;
    public final int paymentId;

    public NetworksLockLambda(EventTracker uiState, int paymentId, byte variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.paymentId = paymentId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerHandle = (Composer) composer;
        // A changed argument that is not an Integer fails with ClassCastException, and a null one
        // fails with NullPointerException when unboxed.
        int flags = (Integer) changed;
        // Variant 0 renders networksLockContent, and any other byte renders networksLockBody. Both
        // get the same arguments, and the callee's return value is passed back.
        switch (this.variant) {
            case 0:
                return NewNetworksLockKt.networksLockContent(this.uiState, this.paymentId, composerHandle, flags);
            default:
                return NewNetworksLockKt.networksLockBody(this.uiState, this.paymentId, composerHandle, flags);
        }
    }

}
