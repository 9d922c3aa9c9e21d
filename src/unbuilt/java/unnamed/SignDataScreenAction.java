/*
 * Zero-argument callback bound to a SignDataScreen, whose kind byte picks which screen value
 * invoke supplies.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.sign.SignDataScreen;

import kotlin.jvm.functions.Function0;

public final class SignDataScreenAction implements Function0 {
    public final byte kind;
    public final SignDataScreen screen;

    public SignDataScreenAction(SignDataScreen signDataScreen, byte b) {
        this.kind = b;
        this.screen = signDataScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        SignDataScreen signDataScreen = this.screen;
        switch (b) {
            // Kind 0 calls provideValue; every other byte value, not only 1, falls to
            // provideAlternateValue.
            case 0:
                return SignDataScreen.provideValue(signDataScreen);
            default:
                return SignDataScreen.provideAlternateValue(signDataScreen);
        }
    }
}
