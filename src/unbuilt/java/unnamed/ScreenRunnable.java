/*
 * Runnable that dispatches on its action byte to static RemoveExtensionScreen handlers: 0, 1 and 2
 * run the first, second and third actions, and every other value runs the fallback action.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.send.boc.RemoveExtensionScreen;

public final class ScreenRunnable implements Runnable {
    public final byte action;
    public final RemoveExtensionScreen screen;

    public ScreenRunnable(RemoveExtensionScreen screen, byte action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void run() {
        byte action = this.action;
        RemoveExtensionScreen screen = this.screen;

        switch (action) {
            case 0:
                RemoveExtensionScreen.runFirstAction(screen);
                return;
            case 1:
                RemoveExtensionScreen.runSecondAction(screen);
                return;
            case 2:
                RemoveExtensionScreen.runThirdAction(screen);
                return;
            // Any byte outside 0 to 2, negative values included, reaches this branch.
            default:
                RemoveExtensionScreen.runFallbackAction(screen);
                return;
        }
    }
}
