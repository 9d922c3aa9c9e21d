/*
 * Holds the arguments of one Surface call so it can be run later as a two-argument composable
 * function. The constructor stores them, narrowing extraFlags to short, and each invoke passes
 * them unchanged to CoinTypeMapper.Surface, together with the given composer and a changed mask
 * derived from flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class WrappedContent implements Function2 {
    public final Modifier colorSource;
    public final ComposableLambda shape;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 content;
    public final Function0 onClick;
    public final float elevation;
    public final Alignment.Vertical border;
    public final int flags;
    public final short extraFlags;

    public WrappedContent(Modifier colorSource, ComposableLambda shape, Function2 leading,
            Function2 trailing, Function2 content, Function0 onClick, float elevation,
            Alignment.Vertical border, int flags, int extraFlags) {
        this.colorSource = colorSource;
        this.shape = shape;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.onClick = onClick;
        this.elevation = elevation;
        this.border = border;
        this.flags = flags;
        // Narrowing to short keeps only the low 16 bits, so 65536 becomes 0.
        this.extraFlags = (short) extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer. The second must be a non-null Integer, which is
        // checked only by the cast and getClass, and its value is otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // flags has its low bit forced on before reverseBitPairs, and the result is passed to
        // Surface as the changed mask.
        int changed = AppUtils.reverseBitPairs(flags | 1);
        CoinTypeMapper.Surface(colorSource, shape, leading, trailing, content, onClick,
                elevation, border, composer, changed, extraFlags);
        // Unit is returned to satisfy Function2, and all output comes from Surface's effects on
        // the composer.
        return Unit.INSTANCE;
    }
}
