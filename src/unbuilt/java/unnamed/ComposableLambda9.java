/*
 * Function that re-invokes the depositSpinner composable with the captured modifier, position,
 * scale, duration and masks each time Compose calls it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableLambda9 implements Function2 {
    public final Modifier state;
    public final float startX;
    public final float startY;
    public final float scale;
    public final long duration;
    public final int flags;
    public final byte mask;

    public ComposableLambda9(Modifier modifier3, float f, float f2, float f3, long j, int i, int i2) {
        this.state = modifier3;
        this.startX = f;
        this.startY = f2;
        this.scale = f3;
        this.duration = j;
        this.flags = i;
        // Only the low 8 bits of i2 are kept in mask.
        this.mask = (byte)i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The incoming Integer is unboxed and otherwise ignored; bit 0 of flags is forced on
        // before the value goes through reverseBitPairs.
        DepositAnimations.depositSpinner(this.state, this.startX, this.startY, this.scale, this.duration, composer, AppUtils.reverseBitPairs(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
