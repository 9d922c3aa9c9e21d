/*
 * Produces one share value of a DAppShareScreen when invoked, choosing a static accessor by kind:
 * 0 title, 1 link, 2 text, 3 image. The held screen is passed to each accessor as its argument.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.browser.share.DAppShareScreen;

import kotlin.jvm.functions.Function0;

public final class DAppShareScreenInvoker implements Function0 {
    public final byte kind;
    public final DAppShareScreen screen;

    public DAppShareScreenInvoker(DAppShareScreen screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return DAppShareScreen.getShareTitle(this.screen);
            }
            case 1: {
                return DAppShareScreen.getShareLink(this.screen);
            }
            case 2: {
                return DAppShareScreen.getShareText(this.screen);
            }
            case 3: {
                return DAppShareScreen.getShareImage(this.screen);
            }
            // Every other kind, such as 4 or -1, yields the URI.
            default: {
                return DAppShareScreen.getShareUri(this.screen);
            }
        }
    }
}
