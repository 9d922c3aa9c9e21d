/*
 * Function1 that sends a View click to one of three static PhraseScreen handlers for the screen
 * captured at construction.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.phrase.PhraseScreen;

import kotlin.jvm.functions.Function1;

public final class PhraseClickHandler implements Function1 {
    public final byte kind;
    public final PhraseScreen screen;

    public PhraseClickHandler(PhraseScreen phraseScreen, byte kind) {
        this.kind = kind;
        this.screen = phraseScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 goes to onPrimaryClick, 1 to onSecondaryClick, and any other value to
        // onTertiaryClick.
        switch (this.kind) {
            case 0:
                return PhraseScreen.onPrimaryClick(this.screen, (View) obj);
            case 1:
                return PhraseScreen.onSecondaryClick(this.screen, (View) obj);
            default:
                return PhraseScreen.onTertiaryClick(this.screen, (View) obj);
        }
    }
}
