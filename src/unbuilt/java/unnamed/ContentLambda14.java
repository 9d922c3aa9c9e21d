/*
 * Composable content that renders one Painter, taking a Composer and the changed flags and
 * returning Unit. Kind 0 passes the painter to MediaTypeParser.emit on every call. Kind 1 passes
 * it to IconWidgets.spacedColumn, and any other kind passes it to MediaTypeParser.emit with flags
 * 8, both only when the composer says to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

public final class ContentLambda14 implements Function2 {
    public final byte kind;
    public final Painter content;

    public ContentLambda14(Painter content, int kind) {
        // This overload ignores its int argument and always stores kind 0.
        this.kind = 0;
        this.content = content;
    }

    public ContentLambda14(Painter content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composers, Object changed) {
        Composer composer = (Composer) composers;
        Integer changedFlags = (Integer) changed;
        switch (this.kind) {
            case 0:
                MediaTypeParser.emit(this.content, composer, AppUtils.reverseBitPairs(9));
                break;
            case 1: {
                int flags = changedFlags;
                // Example: flags 2 give (2 & 3) == 2, so shouldCompose is false and the composer
                // may skip; flags 3 give 3, so shouldCompose is true.
                boolean shouldCompose = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, flags & 1)) {
                    IconWidgets.spacedColumn(this.content, null, 44.0F, null, composerImpl, 392, 58);
                } else {
                    // A skipped call must still move the composer past this group's stored
                    // content.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                int flags = changedFlags;
                boolean shouldCompose = (flags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, flags & 1)) {
                    MediaTypeParser.emit(this.content, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
