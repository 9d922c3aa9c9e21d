/*
 * Holds a modifier, a State and two long values, and on each invocation passes them unchanged to
 * CheckoutComposables.ShimmerBox together with flags derived from the changed value given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

public final class CompositionLambda implements Function2 {
    public final Modifier modifier;
    public final State content;
    public final long lowValue;
    public final long highValue;
    public final byte changedFlags;
    /**
     * invoke reads this int rather than the byte field, so bits above the low eight still reach
     * ShimmerBox.
     */
    private final int fullChangedFlags;

    public CompositionLambda(Modifier modifier, State content, long lowValue, long highValue, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.lowValue = lowValue;
        this.highValue = highValue;
        // The byte field keeps only the low 8 bits; the full value is kept separately.
        this.changedFlags = (byte) changedFlags;
        this.fullChangedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer makes this cast throw ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only null-checked, and bit 0 is always set before reverseBitPairs.
        int flags = AppUtils.reverseBitPairs(fullChangedFlags | 1);
        CheckoutComposables.ShimmerBox(this.modifier, this.content, this.lowValue, this.highValue, composer, flags);
        return Unit.INSTANCE;
    }
}
