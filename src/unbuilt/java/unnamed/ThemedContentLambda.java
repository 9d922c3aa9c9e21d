/*
 * Provides a composable lambda that renders through ComposeKeys.KIND_8.renderSwitch. It passes the
 * flag, config, state and content captured at construction together with the default Modifier. The
 * Compose runtime calls invoke with the composer and an int of change flags, and the lambda either
 * renders or skips its group.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ThemedContentLambda implements Function2 {

    public final Insets2 config;
    public final boolean flag;
    public final ContentState state;
    public final LayoutScope content;

    public ThemedContentLambda(boolean flag, Insets2 config, ContentState state, LayoutScope content) {
        this.flag = flag;
        this.config = config;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        int b = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The test (b & 3) != 2 is passed as whether the parameters changed, and bit 0 as the
        // flags. When the composer declines to execute, skipToGroupEnd skips this group instead.
        if (composerImpl.shouldExecute((b&3) != 2, b&1)) {
            ComposeKeys.KIND_8.renderSwitch(this.flag, this.config, Modifier.Companion, this.state, this.content, composerImpl, 114822144);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // Both branches return Unit, as Function2 requires an Object result.
        return Unit.INSTANCE;
    }
}
