/*
 * Deferred getter for an InitScreen: the byte kind picks which of four static providers invoke
 * calls on the held screen.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.init.InitScreen;

import kotlin.jvm.functions.Function0;

public final class InitScreenSwitch implements Function0 {
    public final byte kind;
    public final InitScreen screen;

    public InitScreenSwitch(InitScreen initScreen, byte b) {
        this.kind = b;
        this.screen = initScreen;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        InitScreen initScreen = this.screen;
        if (b == 0) {
            return InitScreen.provideArgs(initScreen);
        }
        if (b == 1) {
            return InitScreen.provideViewModel(initScreen);
        }
        if (b == 2) {
            return InitScreen.provideParameters(initScreen);
        }
        // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to the state provider.
        return InitScreen.provideState(initScreen);
    }
}
