/*
 * A no-argument callback that runs one of three SupportScreen actions on the stored screen and
 * returns that action's result: kind 0 runs the primary action, kind 1 the secondary, and any
 * other kind the default.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.support.SupportScreen;

import kotlin.jvm.functions.Function0;

public final class SupportScreenCallback implements Function0 {
    public final byte kind;
    public final SupportScreen screen;

    public SupportScreenCallback(SupportScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SupportScreen.onPrimaryAction(this.screen);
            case 1:
                return SupportScreen.onSecondaryAction(this.screen);
            default:
                return SupportScreen.onDefaultAction(this.screen);
        }
    }
}
