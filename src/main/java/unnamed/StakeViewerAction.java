/*
 * Kotlin lambda that returns one of two StakeViewerScreen results for the stored screen, chosen by
 * actionType: 0 calls resolveFirst, and any other value calls resolveSecond.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.staking.viewer.StakeViewerScreen;

import kotlin.jvm.functions.Function0;

public final class StakeViewerAction implements Function0 {
    public final byte actionType;
    public final StakeViewerScreen screen;

    public StakeViewerAction(StakeViewerScreen screen, byte b) {
        this.actionType = b;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                return StakeViewerScreen.resolveFirst(this.screen);
            default:
                return StakeViewerScreen.resolveSecond(this.screen);
        }
    }
}
