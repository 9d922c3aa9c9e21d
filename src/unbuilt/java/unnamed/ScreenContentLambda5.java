package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Composable body with two shapes chosen by the constructor: kind 0 renders
 * SectionComposables.Section with a ComposableLambda, kind 1 renders StatusBadge.BadgeContent with
 * a Modifier. Both share tag, enabled, flags and level, and both pass flags with bit 0 set through
 * AppUtils.reverseBitPairs as the changed value.
 */
public final class ScreenContentLambda5 implements Function2 {

    /**
     * Holds the ComposableLambda for kind 0 or the Modifier for kind 1; invoke casts it according
     * to kind.
     */
    public final Object state;
    public final short flags;
    public final String tag;    public final boolean enabled;
    public final byte level;    public final byte kind;

    public ScreenContentLambda5(String s, boolean b, ComposableLambda p0, int i, int i2) {
        this.kind = 0;
        this.tag = s;
        this.enabled = b;
        this.state = p0;
        // Narrowed to short, so values outside the short range wrap; e.g. 70000 becomes 4464.
        this.flags = (short) i;
        // Narrowed to byte the same way, so only values from -128 to 127 survive unchanged.
        this.level = (byte) i2;
    }
    public ScreenContentLambda5(String s, Modifier modifier3, boolean b, int i, int i2) {
        this.kind = 1;
        this.tag = s;
        this.state = modifier3;
        this.enabled = b;
        this.flags = (short) i;
        this.level = (byte) i2;
    }

    @Override
    public final Object invoke(Object p0, Object i3) {
        Object composer_ = p0;
        ((Integer) i3).getClass();
        byte kind = this.kind;
        if(kind == 0) {
            int stepParam = this.flags;
            int stepCount = AppUtils.reverseBitPairs(stepParam | 1);
            SectionComposables.Section(tag, enabled, ((ComposableLambda) state), ((Composer) composer_), stepCount, level);
            return Unit.INSTANCE;
        }
        int stepParam = this.flags;
        int stepCount = AppUtils.reverseBitPairs(stepParam | 1);
        StatusBadge.BadgeContent(tag, ((Modifier)state), enabled, ((Composer) composer_), stepCount, level);
        return Unit.INSTANCE;
    }
}
