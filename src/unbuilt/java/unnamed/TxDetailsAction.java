/*
 * No-argument action bound to a transaction details view model. The kind byte picks the call: 0
 * goes to TxDetailsComposableKt.b, 1 to TxDetailsExplorerKt.a, and any other value to
 * TxDetailsExplorerKt.c. Each call gets the view model and its result is returned.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsComposableKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.ui.TxDetailsExplorerKt;

import kotlin.jvm.functions.Function0;

public final class TxDetailsAction implements Function0 {
    public final TxDetailsViewModel viewModel;
    public final byte kind;

    public TxDetailsAction(TxDetailsViewModel txDetailsViewModel, byte b) {
        this.kind = b;
        this.viewModel = txDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        TxDetailsViewModel txDetailsViewModel = this.viewModel;
        switch (b) {
            case 0:
                return TxDetailsComposableKt.b(txDetailsViewModel);
            case 1:
                return TxDetailsExplorerKt.a(txDetailsViewModel);
            // The default also catches negative and unlisted kinds.
            default:
                return TxDetailsExplorerKt.c(txDetailsViewModel);
        }
    }
}
