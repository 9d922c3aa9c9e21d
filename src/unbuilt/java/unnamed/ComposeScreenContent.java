/*
 * Serves as one of two composable lambda bodies for a ComposeScreen, chosen by the mode byte. Mode
 * 0 calls xjl.a with the result of the screen environment's provide and a remembered lambda, which
 * is this class again in mode 1. Mode 1 calls the screen's ScreenContent. In both modes, when
 * shouldExecute returns false the whole group is skipped with skipToGroupEnd.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.base.compose.ComposeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeScreenContent implements Function2 {
    public final byte mode;
    public final ComposeScreen screen;

    public ComposeScreenContent(ComposeScreen composeScreen, byte b) {
        this.mode = b;
        this.screen = composeScreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int stability = ComposeScreen.stability;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes two values to shouldExecute: whether the low two bits of the changed
                // flags differ from 2, and bit 0 of those flags. For example, flags of 2 give
                // false and 0.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new mode-1 instance is created on each run, but rememberComposableLambda
                    // keys it by the fixed int, so the same remembered lambda is reused across
                    // recompositions.
                    xjl.a(this.screen.getEnvironment().provide(composerImpl), ComposableLambdaKt.rememberComposableLambda(1395329681, true, new ComposeScreenContent(this.screen, (byte) 1), composerImpl, 54), composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stability2 = ComposeScreen.stability;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    this.screen.ScreenContent(composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
