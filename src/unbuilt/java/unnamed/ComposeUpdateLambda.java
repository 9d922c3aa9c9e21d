/*
 * Compose restart lambda that redraws a subtitle for an AmountSide with fixed horizontal and
 * vertical padding. Each call from the Composer forwards the saved arguments to
 * ContentHelpers.showSubtitle, along with the flags passed through AppUtils.reverseBitPairs and
 * the saved change mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeUpdateLambda implements Function2 {
    public final float horizontalPadding;
    public final int flags;
    public final byte changeMask;
    public final float verticalPadding;
    public final AmountSide state;

    public ComposeUpdateLambda(AmountSide amountSide, float horizontalPadding, float verticalPadding, int flags, int changeMask) {
        this.state = amountSide;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.flags = flags;
        // Only the low 8 bits are kept, so 200 is stored as -56 and comes back as -56 when widened
        // in invoke.
        this.changeMask = (byte) changeMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before conversion, so flags 4 is passed as 5.
        int reverseBitPairs = AppUtils.reverseBitPairs(this.flags | 1);
        AmountSide amountSide = this.state;
        int mask = this.changeMask;
        ContentHelpers.showSubtitle(amountSide, this.horizontalPadding, this.verticalPadding, composer, reverseBitPairs, mask);
        return Unit.INSTANCE;
    }
}
