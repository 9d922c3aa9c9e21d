/*
 * Compose restart lambda that calls one of two label composables again with captured arguments.
 * The constructor used sets variant to 0 or 1. Each call returns Unit, and the integer argument is
 * unboxed but not otherwise used.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecomposeAction implements Function2 {
    public final byte variant;
    public final Modifier style;
    public final CharSequence text;
    public final float size;
    public final int changedFlags;
    public final byte flags;

    public RecomposeAction(final Modifier style, final CharSequence text, final float size, final int changedFlags, final int flags) {
        this.variant = 0;
        this.style = style;
        this.text = text;
        this.size = size;
        this.changedFlags = changedFlags;
        // Narrowing to byte wraps values above 127. For example, 200 is stored as −56 and passed
        // on as −56.
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(final Object o, Object o2) {
        // Variant 0 comes from the Modifier-first constructor, and any other value from the
        // String-first one.
        switch (this.variant) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer) o2).intValue();
                // Setting the lowest changed bit follows the Compose restart pattern, so the
                // composable recomposes rather than skips.
                o2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                ViewTreeViewModelHelper.Label(this.style, this.text, this.size, composer, (int) o2, (int) this.flags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                ((Integer) o2).intValue();
                o2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // The String cast holds because only the String constructor sets variant 1.
                TextLabels.PlainLabel((String) this.text, this.style, this.size, composer, (int) o2, (int) this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    public RecomposeAction(final String text, final Modifier style, final float size, final int changedFlags, final int flags) {
        this.variant = 1;
        this.text = text;
        this.style = style;
        this.size = size;
        this.changedFlags = changedFlags;
        this.flags = (byte)flags;
    }
}
