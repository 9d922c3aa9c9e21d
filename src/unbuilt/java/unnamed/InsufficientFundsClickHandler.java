/*
 * Function1 that sends a View click on InsufficientFundsDialog to one of two static handlers. It
 * passes the dialog and the WalletEntity captured at construction, and the kind byte picks the
 * handler.
 */
package unnamed;

import android.view.View;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.ui.screen.send.InsufficientFundsDialog;

import kotlin.jvm.functions.Function1;

public final class InsufficientFundsClickHandler implements Function1 {
    public final byte kind;
    public final InsufficientFundsDialog dialog;
    public final WalletEntity wallet;

    public InsufficientFundsClickHandler(InsufficientFundsDialog insufficientFundsDialog, WalletEntity walletEntity, byte kind) {
        this.kind = kind;
        this.dialog = insufficientFundsDialog;
        this.wallet = walletEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects onPrimaryClick and any other value onSecondaryClick; the argument is cast
        // to View, so a non-View throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InsufficientFundsDialog.onPrimaryClick(this.dialog, this.wallet, (View) obj);
            default:
                return InsufficientFundsDialog.onSecondaryClick(this.dialog, this.wallet, (View) obj);
        }
    }
}
