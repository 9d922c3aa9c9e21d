/*
 * Routes a clicked view to one of two BackupStartScreen handlers, chosen by a kind byte fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.init.step.BackupStartScreen;

import kotlin.jvm.functions.Function1;

public final class BackupStartScreenHandler implements Function1 {
    public final byte kind;
    public final BackupStartScreen screen;

    public BackupStartScreenHandler(BackupStartScreen backupStartScreen, byte b) {
        this.kind = b;
        this.screen = backupStartScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        // Zero selects the primary handler; any other value, such as 2, selects the secondary one,
        // and a non-View argument fails the cast.
        return this.kind != 0 ? BackupStartScreen.onSecondaryClick(this.screen, (View) view) : BackupStartScreen.onPrimaryClick(this.screen, (View) view);
    }
}
