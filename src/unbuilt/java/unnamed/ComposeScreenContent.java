package unnamed;

import com.peldevex.tonkeeper.ui.base.compose.ComposeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 provides the screen environment and composes a mode 1 instance inside it. Mode 1 draws
 * ScreenContent.
 */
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
                // Bit 0 and the low two bits of the changed flags decide whether this group runs
                // or is skipped.
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // Each run creates a new mode 1 instance for the same screen.
                    xjl.a(this.screen.getEnvironment().provide(composerImpl), nuo.f(1395329681, new ComposeScreenContent(this.screen, (byte) 1), composerImpl), composerImpl);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int stability2 = ComposeScreen.stability;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    this.screen.ScreenContent(composerImpl2, 0);
                } else {
                    composerImpl2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
