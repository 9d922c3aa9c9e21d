/*
 * Forwards an entered passcode string to one of three ChangePasscodeScreen steps, chosen by the
 * kind byte fixed at construction.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.settings.passcode.ChangePasscodeScreen;

import kotlin.jvm.functions.Function1;

public final class ChangePasscodeHandler implements Function1 {
    public final byte kind;
    public final ChangePasscodeScreen screen;

    public ChangePasscodeHandler(ChangePasscodeScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object passcode) {
        // Kind 0 goes to the current-passcode step, 1 to the new-passcode step, and every other
        // value, for example 2 or -1, to confirmation.
        return this.kind == 0 ? ChangePasscodeScreen.onCurrentPasscode(this.screen, (String) passcode)
                : this.kind == 1 ? ChangePasscodeScreen.onNewPasscode(this.screen, (String) passcode)
                : ChangePasscodeScreen.onConfirmPasscode(this.screen, (String) passcode);
    }
}
