/*
 * Function0 adapter that calls one of twelve static SendTransactionScreen methods with the stored
 * screen and returns that method's result. The tag byte, fixed at construction, decides which
 * method runs, so a single class can serve as many different no-argument callbacks for one screen.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionScreen;

import kotlin.jvm.functions.Function0;

public final class SendTransactionScreenAction implements Function0 {
    public final byte $r8$classId;
    public final SendTransactionScreen screen;

    public SendTransactionScreenAction(SendTransactionScreen sendTransactionScreen, byte b) {
        this.$r8$classId = b;
        this.screen = sendTransactionScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0 to 10 each map to a fixed method. Every other byte value, negatives included,
        // falls to the default branch and calls u, so an unlisted tag still runs a method instead
        // of failing.
        switch (this.$r8$classId) {
            case 0:
                return SendTransactionScreen.l(this.screen);
            case 1:
                return SendTransactionScreen.n(this.screen);
            case 2:
                return SendTransactionScreen.r(this.screen);
            case 3:
                return SendTransactionScreen.x(this.screen);
            case 4:
                return SendTransactionScreen.w(this.screen);
            case 5:
                return SendTransactionScreen.q(this.screen);
            case 6:
                return SendTransactionScreen.m(this.screen);
            case 7:
                return SendTransactionScreen.p(this.screen);
            case 8:
                return SendTransactionScreen.o(this.screen);
            case 9:
                return SendTransactionScreen.s(this.screen);
            case 10:
                return SendTransactionScreen.B(this.screen);
            default:
                return SendTransactionScreen.u(this.screen);
        }
    }
}
