/*
 * Single-argument callback bound to one dialog: the variant byte picks which of the dialog's
 * static click handlers receives the View, and that handler's return value is passed back.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionTotalDialog;

import kotlin.jvm.functions.Function1;

public final class DialogViewAction implements Function1 {
    public final byte variant;
    public final SendTransactionTotalDialog dialog;

    public DialogViewAction(SendTransactionTotalDialog sendTransactionTotalDialog, byte b) {
        this.variant = b;
        this.dialog = sendTransactionTotalDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        switch (this.variant) {
            case 0:
                View view2 = (View) view;
                return SendTransactionTotalDialog.onPrimaryViewClick(this.dialog, view2);
            // Every variant other than 0 goes to the secondary handler, not only 1.
            default:
                View view3 = (View) view;
                return SendTransactionTotalDialog.onSecondaryViewClick(this.dialog, view3);
        }
    }
}
