/*
 * Compose content lambda for InAppDAppScreen. Variant 0 renders the primary content and any other
 * variant renders the secondary content; both pass the composer and the int argument through.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.browser.dapp.inapp.InAppDAppScreen;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class InAppDAppScreenFunction implements Function2 {
    public final byte variant;
    public final InAppDAppScreen screen;

    public InAppDAppScreenFunction(final InAppDAppScreen screen, final byte variant) {
        super();
        this.variant = variant;
        this.screen = screen;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int variant = this.variant;
        final InAppDAppScreen screen = this.screen;
        final Composer composer = (Composer)o;
        // The second argument is unboxed from an Integer, so a null there throws a
        // NullPointerException.
        final int intValue = (int)o2;
        switch (variant) {
            default: {
                return InAppDAppScreen.renderSecondaryContent(screen, composer, intValue);
            }
            case 0: {
                return InAppDAppScreen.renderPrimaryContent(screen, composer, intValue);
            }
        }
    }
}
