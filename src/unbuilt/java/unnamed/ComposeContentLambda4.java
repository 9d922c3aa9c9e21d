/*
 * Wraps content.a(key, value, composer, flags) as a two-argument composable callback. The type
 * chosen at construction picks between a skippable first run and a call that always runs.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeContentLambda4 implements Function2 {
    /**
     * Fixed by the constructor. The first constructor sets 0 and the second sets 1.
     */
    public final byte type;
    public final zp9 content;
    public final int key;
    public final Object value;

    public ComposeContentLambda4(int key, zp9 content, Object value) {
        this.type = 0;
        this.content = content;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        Integer changed = (Integer) object2;
        switch (this.type) {
            case 0: {
                int flags = changed;
                // Under the Compose changed-flag rules, low bits of exactly 2 mean no argument
                // changed, so flags 2 gives shouldRun false. Bit 0 is passed through unchanged.
                boolean shouldRun = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
                    this.content.a(this.key, this.value, composerImpl, 0);
                } else {
                    // When execution is skipped, the composer must still move past the group that
                    // content would have emitted.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Ignores the incoming flags and passes updateChangedFlags(1) as the changed mask.
                this.content.a(this.key, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The changed argument is not stored, and type 1 always runs content.
     */
    public ComposeContentLambda4(zp9 content, int key, Object value, int changed) {
        this.type = 1;
        this.content = content;
        this.key = key;
        this.value = value;
    }
}
