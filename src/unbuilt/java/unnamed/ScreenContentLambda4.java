/*
 * Content lambda over a PaneScene and a kind byte. invoke takes a Composer and an Integer of
 * changed flags, and then either draws the selected content or skips the whole group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable content lambda. Kind 0 renders owner.stateFlow and any other kind renders
 * owner.entry.
 */
public final class ScreenContentLambda4 implements Function2 {
    public final byte kind;
    public final PaneScene owner;

    public ScreenContentLambda4(PaneScene paneScene, byte b) {
        this.kind = b;
        this.owner = paneScene;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        PaneScene owner = this.owner;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Both branches run the same skip test and differ only in what they draw.
        switch (kind) {
            case 0:
                {
                    // Skipping is allowed only when the low two bits equal 2. A set bit 0 forces
                    // execution.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // The composer is forwarded with changed flags of 0.
                        owner.stateFlow.invoke(composerImpl, Integer.valueOf(0));
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For example, flags 2 give z false and i 0, so shouldExecute may skip. Flags
                    // 3 give z true and i 1, so the content runs.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // render gets plain flags of 0, matching the 0 passed to stateFlow in the
                        // other branch.
                        owner.entry.render(composerImpl, 0);
                    } else {
                        // Skipping keeps the content already composed and returns Unit, as the run
                        // path does.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
