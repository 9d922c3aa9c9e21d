/*
 * Runs TextFieldComponents.TintedIcon with the captured key and content as a restartable
 * composable body, or skips to the end of the group when Compose allows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class RestartableComposable implements Function2 {
    public final long key;
    public final Function2 content;

    public RestartableComposable(long key, Function2 content) {
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low bits equal to 2 mean nothing changed, and bit 0 forces a run; e.g. changed 2 gives
        // (false, 0), and changed 3 gives (true, 1).
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            TextFieldComponents.TintedIcon(this.key, this.content, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
