/*
 * Adapts a click handler: when invoked with a View, it forwards the SendScreen, the AccountBase
 * and that view to one of five static SendScreen helpers chosen by the kind byte, and returns the
 * helper's result.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen;

import kotlin.jvm.functions.Function1;

public final class SendScreenClick implements Function1 {
    public final byte kind;
    public final SendScreen screen;
    public final AccountBase account;

    public SendScreenClick(SendScreen sendScreen, AccountBase accountBase, byte b) {
        this.kind = b;
        this.screen = sendScreen;
        this.account = accountBase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        AccountBase accountBase = this.account;
        SendScreen sendScreen = this.screen;
        // The argument is cast to View before the switch, so a non-View argument throws
        // ClassCastException whatever the kind. Kind 4 and every unlisted value go to G.
        View view = (View) obj;
        switch (b) {
            case 0:
                return SendScreen.P(sendScreen, accountBase, view);
            case 1:
                return SendScreen.y(sendScreen, accountBase, view);
            case 2:
                return SendScreen.K(sendScreen, accountBase, view);
            case 3:
                return SendScreen.o(sendScreen, accountBase, view);
            default:
                return SendScreen.G(sendScreen, accountBase, view);
        }
    }
}
