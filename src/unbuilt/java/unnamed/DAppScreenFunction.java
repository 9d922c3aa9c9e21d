/*
 * Wraps a DAppScreen as a Kotlin one-argument function, where the tag picks which static
 * DAppScreen method receives the screen and the argument. Tag 1 casts the argument to eh, while
 * tags 0, 2 and any other value cast it to View.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreen;

import kotlin.jvm.functions.Function1;

public final class DAppScreenFunction implements Function1 {
    public final byte tag;
    public final DAppScreen screen;

    @Override
    public final Object invoke(Object p) {
        switch (tag) {
            case 0:
                return DAppScreen.o(screen, (View) p);
            case 1:
                return DAppScreen.x(screen, (eh) p);
            case 2:
                return DAppScreen.u(screen, (View) p);
            default:
                return DAppScreen.B(screen, (View) p);
        }
    }

    public DAppScreenFunction(DAppScreen screen, byte tag) {
        this.tag = tag;
        this.screen = screen;
    }
}
