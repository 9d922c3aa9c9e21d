/*
 * Deferred call into EarnDAppScreen: invoke picks one of two static providers by the kind byte and
 * returns that provider's result.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.browser.dapp.earn.EarnDAppScreen;

import kotlin.jvm.functions.Function0;

public final class EarnScreenAction implements Function0
{
    public final byte kind;
    public final EarnDAppScreen instance;

    public EarnScreenAction(EarnDAppScreen screen, byte kind) {
        this.kind = kind;
        this.instance = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EarnDAppScreen.providePrimary(this.instance);
            // Any kind other than 0, not just 1, reaches the secondary provider.
            default:
                return EarnDAppScreen.provideSecondary(this.instance);
        }
    }
}
