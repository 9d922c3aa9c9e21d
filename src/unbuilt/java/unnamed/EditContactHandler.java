/*
 * Click callback for an EditContactScreen: kind 0 sends the view to onPrimaryClick, any other kind
 * to onSecondaryClick, and the handler's result is returned.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.send.contacts.edit.EditContactScreen;

import kotlin.jvm.functions.Function1;

public final class EditContactHandler implements Function1 {
    public final byte kind;
    public final EditContactScreen screen;

    public EditContactHandler(EditContactScreen editContactScreen, byte b) {
        this.kind = b;
        this.screen = editContactScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View; anything else throws ClassCastException.
        View view = (View)obj;
        switch(this.kind) {
            case 0: {
                return EditContactScreen.onPrimaryClick(this.screen, view);
            }
            default: {
                return EditContactScreen.onSecondaryClick(this.screen, view);
            }
        }
    }
}
