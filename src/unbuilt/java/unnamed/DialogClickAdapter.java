/*
 * Adapts a click into a call on StakingInsufficientFundsDialog. The kind byte given at
 * construction chooses the handler, and invoke casts its argument to View and returns whatever
 * that handler returns.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.staking.StakingInsufficientFundsDialog;

import kotlin.jvm.functions.Function1;

public final class DialogClickAdapter implements Function1 {
    public final StakingInsufficientFundsDialog dialog;

    public final byte kind;

    public DialogClickAdapter(StakingInsufficientFundsDialog dialog, byte b) {
        this.kind = b;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object object) {
        int b = this.kind;
        StakingInsufficientFundsDialog dialog = this.dialog;

        View view = (View) object;
        // Kind 0 selects the primary-button handler. Every other kind, not just 1, selects the
        // secondary one.
        switch (b) {
            case 0:
                return StakingInsufficientFundsDialog.onPrimaryButtonClick(dialog, view);
            default:
                return StakingInsufficientFundsDialog.onSecondaryButtonClick(dialog, view);
        }
    }
}
