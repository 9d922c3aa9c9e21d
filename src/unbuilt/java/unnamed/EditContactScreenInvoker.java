/*
 * Wraps one of six EditContactScreen provider calls as a no-argument function, choosing which by
 * the index byte fixed at construction; invoke forwards the stored screen to that provider and
 * returns its result unchanged.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.send.contacts.edit.EditContactScreen;

import kotlin.jvm.functions.Function0;

public final class EditContactScreenInvoker implements Function0 {
    public final byte index;
    public final EditContactScreen screen;

    public EditContactScreenInvoker(EditContactScreen screen, byte index) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        byte index = this.index;
        EditContactScreen screen = this.screen;
        switch (index) {
            case 0:
                return EditContactScreen.provideArgs(screen);
            case 1:
                return EditContactScreen.provideViewModelParams(screen);
            case 2:
                return EditContactScreen.provideNameInput(screen);
            case 3:
                return EditContactScreen.provideAddressInput(screen);
            case 4:
                return EditContactScreen.provideSaveButton(screen);
            // Any index outside 0 to 4, not only 5, falls through to the delete-button provider.
            default:
                return EditContactScreen.provideDeleteButton(screen);
        }
    }
}
