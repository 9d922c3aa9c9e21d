/*
 * Composable lambda that draws dialog content showing the owner's text with the theme's corner
 * shape. Compose calls invoke with a Composer and a flags int. When the flags show nothing changed
 * and the composer allows skipping, the group is skipped; otherwise IconWidgets.dialogContent is
 * emitted. Both caseId branches run the same code, so the byte passed in does not change the
 * output.
 */
package unnamed;
import androidx.compose.foundation.shape.CornerBasedShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentComposable implements Function2 {
    public final byte caseId;
    public final QuoteAmount owner;

    public ContentComposable(QuoteAmount owner, byte caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0: {
                boolean changed;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();

                // The low two bits equal 2 only when no argument changed: for flags 2, changed is
                // false, and for flags 3 it is true.
                changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, flags & 1)) {
                    impl.skipToGroupEnd();
                } else {
                    // Reads the current theme value from the composition local and takes its shape
                    // field.
                    CornerBasedShape themeShape = ((hji) impl.consume(iji.a)).d;

                    IconWidgets.dialogContent(
                            owner.text,
                            null, 44f, themeShape,
                            null, null, null, null, null, impl, 384, 2034
                    );
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();

                changed = (flags & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (!impl.shouldExecute(changed, flags & 1)) {
                    impl.skipToGroupEnd();
                } else {
                    CornerBasedShape themeShape = ((hji) impl.consume(iji.a)).d;

                    IconWidgets.dialogContent(
                            owner.text,
                            null, 44f, themeShape,
                            null, null, null, null, null, impl, 384, 2034
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
