/*
 * Function object that forwards one AddContactScreen callback, chosen by a stored kind byte.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.send.contacts.add.AddContactScreen;

import kotlin.jvm.functions.Function1;

public final class AddContactScreenLambda implements Function1 {
    public final byte kind;
    public final AddContactScreen screen;

    public AddContactScreenLambda(AddContactScreen addContactScreen, byte b) {
        this.kind = b;
        this.screen = addContactScreen;
    }

    /**
     * Kind 0 sends the String argument to onAddressInput and kind 1 sends it to onMemoInput. Every
     * other kind casts the argument to View for onScanClick, so a wrong argument type throws
     * ClassCastException.
     */
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AddContactScreen.onAddressInput(this.screen, (String) obj);
            case 1:
                return AddContactScreen.onMemoInput(this.screen, (String) obj);
            default:
                return AddContactScreen.onScanClick(this.screen, (View) obj);
        }
    }
}
