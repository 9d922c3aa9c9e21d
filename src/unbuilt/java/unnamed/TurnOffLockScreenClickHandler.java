/*
 * One click callback class shared by three buttons of TurnOffLockScreenDialog. It picks the
 * handler from its type byte and passes the clicked View through.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.settings.security.TurnOffLockScreenDialog;

import kotlin.jvm.functions.Function1;

public final class TurnOffLockScreenClickHandler implements Function1 {
    public final byte type;
    public final TurnOffLockScreenDialog dialog;

    public TurnOffLockScreenClickHandler(TurnOffLockScreenDialog dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object it) {
        // Type 0 goes to the primary click, 1 to the secondary click, and any other value to
        // dismiss. For example, type 5 dismisses the dialog.
        if (this.type != 0) {
            if (this.type != 1) {
                return TurnOffLockScreenDialog.onDismissClick(this.dialog, (View) it);
            } else {
                return TurnOffLockScreenDialog.onSecondaryClick(this.dialog, (View) it);
            }
        } else {
            return TurnOffLockScreenDialog.onPrimaryClick(this.dialog, (View) it);
        }
    }
}
