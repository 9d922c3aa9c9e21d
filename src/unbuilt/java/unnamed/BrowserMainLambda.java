/*
 * One Function1 forwards callbacks to BrowserMainScreen's static handlers; the kind fixed at
 * construction picks the handler and decides how the single argument is cast.
 */
package unnamed;

import android.view.View;

import com.peldevex.tonkeeper.ui.screen.browser.main.BrowserMainScreen;
import com.peldevex.tonkeeper.ui.screen.browser.main.list.connected.ConnectedItem;

import kotlin.jvm.functions.Function1;

public final class BrowserMainLambda implements Function1 {
    public final byte kind;
    public final BrowserMainScreen screen;

    public BrowserMainLambda(BrowserMainScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        BrowserMainScreen screen = this.screen;
        switch (kind) {
            case 0:
                return BrowserMainScreen.onConnectedItem(
                        screen,
                        (ConnectedItem) p0
                );
            case 1:
                return BrowserMainScreen.onActionViewClick(screen, (View) p0);
            case 2:
                return BrowserMainScreen.onMoreViewClick(screen, (View) p0);
            // Kinds outside 0 to 2 treat the argument as a query string; an argument of another
            // type for its kind throws ClassCastException.
            default:
                return BrowserMainScreen.onQuery(screen, (String) p0);
        }
    }
}
