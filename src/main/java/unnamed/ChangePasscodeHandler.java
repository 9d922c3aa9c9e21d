package unnamed;

import com.peldevex.tonkeeper.ui.screen.settings.passcode.ChangePasscodeScreen;

import kotlin.jvm.functions.Function1;

public final class ChangePasscodeHandler implements Function1 {
    public final byte kind;
    public final ChangePasscodeScreen screen;

    public ChangePasscodeHandler(ChangePasscodeScreen changePasscodeScreen, byte b) {
        this.kind = b;
        this.screen = changePasscodeScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return this.kind == 0 ? ChangePasscodeScreen.onCurrentPasscode(this.screen, (String) obj)
                : this.kind == 1 ? ChangePasscodeScreen.onNewPasscode(this.screen, (String) obj)
                : ChangePasscodeScreen.onConfirmPasscode(this.screen, (String) obj);
    }
}
