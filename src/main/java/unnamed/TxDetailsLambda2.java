/*
 * Zero-argument function that picks one of four TxDetailsScreen value providers by a type byte
 * fixed at construction. This lets one class serve several callbacks.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsScreen;

import kotlin.jvm.functions.Function0;

public final class TxDetailsLambda2 implements Function0 {
    public final byte type;
    public final TxDetailsScreen screen;

    public TxDetailsLambda2(TxDetailsScreen txDetailsScreen, byte b) {
        this.type = b;
        this.screen = txDetailsScreen;
    }

    @Override 
    public final Object invoke() {
        byte b = this.type;
        TxDetailsScreen txDetailsScreen = this.screen;
        // The byte is checked on every invoke, so the same object always returns from the same
        // provider.
        switch (b) {
            case 0:
                return TxDetailsScreen.provideFirstValue(txDetailsScreen);
            case 1:
                return TxDetailsScreen.provideSecondValue(txDetailsScreen);
            case 2:
                return TxDetailsScreen.provideThirdValue(txDetailsScreen);
            // Any type other than 0, 1 or 2 falls through to the fourth provider; for example, 3
            // and -1 both land here.
            default:
                return TxDetailsScreen.provideFourthValue(txDetailsScreen);
        }
    }
}
