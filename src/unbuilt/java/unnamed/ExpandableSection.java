/*
 * Composes a section as a modal sheet, passing it the caller's content lambda and a body built
 * from the title and expanded flag. Change flags for the three inputs decide whether the work can
 * be skipped, and the group registers itself so it can be rerun with the same arguments on
 * recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class ExpandableSection {
    /**
     * One static padding instance, handed to the sheet on every call.
     */
    public static final PaddingValues contentPadding = PaddingModifiers.paddingValues(16.0f, 8.0f, 16.0f, 16.0f);

    public static final void section(String title, boolean expanded, Function0 content, Composer composer, int changed) {
        content.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1233889069);
        // Each input adds one of two bits: title 4 if changed else 2, expanded 32 or 16, content
        // 256 or 128. With nothing changed and bit 0 clear, masking with 0x93 gives 2+16+128 = 146
        // and the group may skip; a changed title drops the 2, giving 144.
        int dirty = changed | (startRestartGroup.changed(title) ? 4 : 2) | (startRestartGroup.changed(expanded) ? 32 : 16) | (startRestartGroup.changedInstance(content) ? 256 : 128);

        // Draws the sheet unless the group can be skipped because no input changed
        if (startRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Keeps one lambda instance across recompositions while refreshing it with the current
            // title and expanded flag.
            ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(-915700995, true, new SectionLambda(title, expanded, (byte) 3), startRestartGroup, 54);
            // Shifting by 3 moves content's bits 128/256 to 16/32, the 0x70 slot of the sheet's
            // second argument, so the sheet can judge that input itself.
            ModalSheet.show(null, content, 0L, null, null, contentPadding, null, body, startRestartGroup, dirty >> 3 & 0x70 | 0xc30000, 93);
        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();

        // endRestartGroup returns null when the group has nothing to restart.
        if (endRestartGroup != null) {
            // A rerun passes the caller's original changed flags, not the computed dirty bits.
            endRestartGroup.updateScope(new ContentLambda3(title, expanded, content, changed, (byte) 4));
        }
    }
}
