/*
 * Zero-argument function that runs one of two lazy initialisers of a SwapRequest, chosen by kind:
 * kind 0 runs the first, and any other value runs the second.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.swap.omniston.state.SwapRequest;

import kotlin.jvm.functions.Function0;

public final class SwapRequestAction implements Function0 {
    /**
     * Only 0 is tested; every other value selects initSecondLazy.
     */
    public final byte kind;
    public final SwapRequest request;

    public SwapRequestAction(SwapRequest swapRequest, byte b) {
        this.kind = b;
        this.request = swapRequest;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SwapRequest swapRequest = this.request;
        switch (b) {
            case 0:
                return SwapRequest.initFirstLazy(swapRequest);
            default:
                return SwapRequest.initSecondLazy(swapRequest);
        }
    }
}
