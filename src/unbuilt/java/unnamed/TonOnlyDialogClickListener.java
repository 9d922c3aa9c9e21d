/*
 * Adapts a View callback into a Function1 that forwards the view and the dialog to one of two
 * static click handlers, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.collectibles.main.CollectiblesTonOnlyDialog;

import kotlin.jvm.functions.Function1;

public final class TonOnlyDialogClickListener implements Function1 {

    public final byte kind;
    public final CollectiblesTonOnlyDialog dialog;

    public TonOnlyDialogClickListener(CollectiblesTonOnlyDialog dialog, byte kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object view) {
        // kind 0 selects the primary handler, and any other value the secondary one; the handler's
        // result is returned.
        return switch (kind) {
            case 0 -> CollectiblesTonOnlyDialog.handlePrimaryClick(dialog, (View) view);
            default -> CollectiblesTonOnlyDialog.handleSecondaryClick(dialog, (View) view);
        };
    }
}
