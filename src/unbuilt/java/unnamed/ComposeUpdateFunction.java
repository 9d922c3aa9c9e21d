/*
 * Stores the arguments of one yzo.a call and replays them when invoked with a Composer and an
 * Integer. Every stored value is passed through as is, except the change flags, which are adjusted
 * in invoke before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeUpdateFunction implements Function2 {
    public final Modifier nodeScope;
    public final String nodePath;
    public final GradientBrush mutationEvents;
    public final ChipVariant params;
    public final boolean renderInPlace;
    public final boolean changeTree;
    public final Function2 content;
    public final Function0 onOverflow;
    /**
     * Final, so each invoke starts from this same stored flag value rather than from the one an
     * earlier call used.
     */
    public final int changed;
    public final byte defaults;

    public ComposeUpdateFunction(Modifier nodeScope, String nodePath, GradientBrush mutationEvents, ChipVariant params, boolean renderInPlace, boolean changeTree, Function2 content, Function0 onOverflow, int $changed, int $default) {
        this.nodeScope = nodeScope;
        this.nodePath = nodePath;
        this.mutationEvents = mutationEvents;
        this.params = params;
        this.renderInPlace = renderInPlace;
        this.changeTree = changeTree;
        this.content = content;
        this.onOverflow = onOverflow;
        this.changed = $changed;
        // Only the low 8 bits of $default are kept.
        this.defaults = (byte) $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer: other types throw
        // ClassCastException, and a null second argument throws NullPointerException at the
        // getClass call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the saved flags before remapping. The result goes to yzo.a
        // together with every stored argument unchanged.
        int $changed = AppUtils.reverseBitPairs(this.changed | 1);
        String str = this.nodePath;
        yzo.a(this.nodeScope, str, this.mutationEvents, this.params, this.renderInPlace, this.changeTree, this.content, this.onOverflow, composer, $changed, this.defaults);
        // Returns Unit on every call.
        return Unit.INSTANCE;
    }
}
