/*
 * Zero-argument function bound to a TokenScreen that returns either the screen's state or its
 * adapter.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.token.viewer.TokenScreen;

import kotlin.jvm.functions.Function0;

public final class TokenScreenAction implements Function0 {
    public final TokenScreen screen;
    public final byte selector;

    public TokenScreenAction(TokenScreen tokenScreen, byte selector) {
        this.selector = selector;
        this.screen = tokenScreen;
    }

    public final Object invoke() {
        byte selector = this.selector;
        TokenScreen tokenScreen = this.screen;
        // Selector 0 returns the state; every other selector value, not just 1, returns the
        // adapter.
        switch (selector) {
            case 0:
                return TokenScreen.provideState(tokenScreen);
            default:
                return TokenScreen.provideAdapter(tokenScreen);
        }
    }
}
