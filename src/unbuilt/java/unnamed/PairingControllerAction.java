/*
 * Wraps one PairingController and a kind byte, so that a chosen static call on that controller can
 * be passed as a zero-argument function and run later.
 */
package unnamed;

import com.walletconnect.android.pairing.handler.PairingController;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call into PairingController. Kind 0 calls d, kind 1 calls g, and any other value calls
 * f.
 */
public final class PairingControllerAction implements Function0 {
    public final byte kind;
    public final PairingController controller;

    public PairingControllerAction(PairingController pairingController, byte b) {
        this.kind = b;
        this.controller = pairingController;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        PairingController pairingController = this.controller;
        // The kind is fixed at construction, so an instance always makes the same call. For
        // example, kind 5 reaches default and calls f.
        switch (b) {
            case 0:
                return PairingController.d(pairingController);
            case 1:
                return PairingController.g(pairingController);
            default:
                return PairingController.f(pairingController);
        }
    }
}
