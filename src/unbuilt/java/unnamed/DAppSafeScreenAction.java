/*
 * A no-argument callback bound to one screen. A kind byte of 0 calls the screen's main callback,
 * and any other value calls its fallback callback.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.browser.safe.DAppSafeScreen;

import kotlin.jvm.functions.Function0;

public final class DAppSafeScreenAction
        implements Function0 {
    public final byte kind;
    public final DAppSafeScreen screen;

    public DAppSafeScreenAction(DAppSafeScreen dAppSafeScreen, byte b) {
        this.kind = b;
        this.screen = dAppSafeScreen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DAppSafeScreen.mainCallback(this.screen);
            default:
                return DAppSafeScreen.fallbackCallback(this.screen);
        }
    }
}
