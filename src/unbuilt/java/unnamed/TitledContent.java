/*
 * Carries fixed list item settings and, when invoked as a three-argument composable lambda,
 * renders one ListItems.ListItem from them. Title, subtitle, the leading and trailing content
 * lambdas, maxLines, minLines and lineHeight are passed as given, and every other ListItem
 * argument is null, 0 or false. The fields are final, so each instance renders the same content
 * every time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;

public final class TitledContent implements ComposableLambda3 {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final int maxLines;
    public final int minLines;
    public final float lineHeight;

    public TitledContent(CharSequence title, CharSequence subtitle, Function2 leadingContent, Function2 trailingContent,
            int maxLines, int minLines, float lineHeight) {
        this.title = title;
        this.subtitle = subtitle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.lineHeight = lineHeight;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int changedFlags = (Integer) changed;
        // Skipping is possible only when changed has bit 4 set and bit 0 clear, as with 16; values
        // such as 17 or 0 pass true to shouldExecute, so the item renders. Unit is returned on
        // both paths.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            ListItems.ListItem(null, this.title, this.subtitle, 0L, 0L, null, null, this.leadingContent,
                    this.trailingContent, false, false, this.maxLines, this.minLines, null, null, this.lineHeight, null,
                    composerImpl, 0, 0, 91737);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
