/*
 * Zero-argument function that, on each invoke, calls one of four static WalletScreen suppliers
 * with the held screen, chosen by kind.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.wallet.main.WalletScreen;

import kotlin.jvm.functions.Function0;

public final class WalletScreenGetter implements Function0 {
    public final byte kind;
    public final WalletScreen screen;

    public WalletScreenGetter(WalletScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return WalletScreen.supplyPrimary(this.screen);
            case 1:
                return WalletScreen.supplySecondary(this.screen);
            case 2:
                return WalletScreen.supplyTertiary(this.screen);
            // Every kind other than 0, 1 or 2 lands here, not only 3.
            default:
                return WalletScreen.supplyQuaternary(this.screen);
        }
    }
}
