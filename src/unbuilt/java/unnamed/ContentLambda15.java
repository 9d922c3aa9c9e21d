/*
 * A composable content lambda that captures a titled action's title, icon, colors, enabled and
 * selected state, click handler and flag bits. Each invocation draws it through
 * MiscHelpers.TitledAction with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda15 implements Function2 {
    public final String title;
    public final Modifier icon;
    public final long color;
    public final long tint;
    public final boolean enabled;
    public final String subtitle;
    public final Function0 onClick;
    public final boolean selected;
    public final int flags;
    /**
     * Stored as a short, so only the low 16 bits of the int passed in are kept.
     */
    public final short mask;

    public ContentLambda15(
            String title,
            Modifier icon,
            long colorValue,
            long tintValue,
            boolean enabled,
            String subtitle,
            Function0 onClick,
            boolean selected,
            int flags,
            int mask) {
        this.title = title;
        this.icon = icon;
        this.color = colorValue;
        this.tint = tintValue;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.selected = selected;
        this.flags = flags;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low bit of flags is forced on before reverseBitPairs, and the result is passed as
        // the flag argument. The second invoke argument is not used.
        int condition2 = AppUtils.reverseBitPairs(flags | 1);
        MiscHelpers.TitledAction(title, icon, color, tint, enabled, subtitle, onClick, selected, (Composer) obj, condition2, mask);
        return Unit.INSTANCE;
    }
}
