/*
 * Zero-argument function that forwards to one of three TxEventsScreen static providers, picked by
 * a kind byte fixed at construction.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsScreen;

import kotlin.jvm.functions.Function0;

public final class TxEventsScreenLambda implements Function0 {
    public final byte kind;

    public final TxEventsScreen screen;

    public TxEventsScreenLambda(TxEventsScreen screen, byte id) {
        this.kind = id;
        this.screen = screen;
    }

    public Object invoke() {
        // Kind 0 returns provideArgs and kind 1 provideViewModel; any other value, such as 2,
        // returns provideWallet.
        switch (kind) {
            case 0 -> {
                return TxEventsScreen.provideArgs(this.screen);
            }
            case 1 -> {
                return TxEventsScreen.provideViewModel(this.screen);
            }
            default -> {
                return TxEventsScreen.provideWallet(this.screen);
            }
        }
    }
}
