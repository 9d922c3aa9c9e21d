/*
 * Item callback for the send screen. It casts its argument to Item3 and forwards it, along with
 * the screen and callback captured at construction, to SendScreen's click handler for kind 0 or
 * its long-click handler for any other kind.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.send.main.SendScreen;

import kotlin.jvm.functions.Function1;

public final class SendScreenHandler2 implements Function1 {
    public final byte kind;
    public final SendScreen screen;
    public final SendCallback callback;

    public SendScreenHandler2(SendScreen sendScreen, SendCallback sendCallback, byte b) {
        this.kind = b;
        this.screen = sendScreen;
        this.callback = sendCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SendCallback sendCallback = this.callback;
        SendScreen sendScreen = this.screen;
        // The cast happens before the switch, so a wrong argument type fails for both kinds.
        Item3 item3 = (Item3) obj;
        switch (b) {
            case 0:
                return SendScreen.onItemClicked(sendScreen, sendCallback, item3);
            default:
                return SendScreen.onItemLongClicked(sendScreen, sendCallback, item3);
        }
    }
}
