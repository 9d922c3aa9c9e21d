/*
 * Adapts a one-argument function call to a call on the screen. The argument is cast to View and
 * passed with the screen to the static method k when kind is 0, or to m for any other kind.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.ledger.update.LedgerUpdateScreen;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a view callback to the screen; the kind selects the target handler.
 */
public final class LedgerUpdateHandler implements Function1 {
    public final byte kind;
    public final LedgerUpdateScreen screen;

    public LedgerUpdateHandler(LedgerUpdateScreen ledgerUpdateScreen, byte kind) {
        this.kind = kind;
        this.screen = ledgerUpdateScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument throws ClassCastException.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                return LedgerUpdateScreen.k(this.screen, view);
            default:
                return LedgerUpdateScreen.m(this.screen, view);
        }
    }
}
