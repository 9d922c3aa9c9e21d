/*
 * Zero-argument function bound to a SendScreen. Its kind, fixed at construction, picks which of
 * the screen's ten static provideValue methods to call, and that method's result is returned.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen;

import kotlin.jvm.functions.Function0;

public final class SendScreenAction implements Function0 {

    public final byte kind;
    public final SendScreen screen;

    public SendScreenAction(SendScreen screen, byte flag) {
        this.kind = flag;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SendScreen screen = this.screen;
        // Kinds 0 to 8 call the method with the same number; every other kind falls to
        // provideValue9. Example: kind 4 calls provideValue4(screen), while kind 12 or -1 calls
        // provideValue9(screen).
        switch (kind) {
            case 0:
                return SendScreen.provideValue0(screen);
            case 1:
                return SendScreen.provideValue1(screen);
            case 2:
                return SendScreen.provideValue2(screen);
            case 3:
                return SendScreen.provideValue3(screen);
            case 4:
                return SendScreen.provideValue4(screen);
            case 5:
                return SendScreen.provideValue5(screen);
            case 6:
                return SendScreen.provideValue6(screen);
            case 7:
                return SendScreen.provideValue7(screen);
            case 8:
                return SendScreen.provideValue8(screen);
            default:
                return SendScreen.provideValue9(screen);
        }
    }
}
