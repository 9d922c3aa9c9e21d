/*
 * Two-argument callback that renders one of two composables, chosen by the constructor that built
 * it. Mode 0 calls DrawableUtils.toggle with the two flags and two callbacks. Mode 1 calls
 * PaymentComposablesKt.AmountRow with two BigDecimal values and the flags. The composer argument
 * is passed through, and the stored changed bits are forwarded after adjustment.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DualModeAction implements Function2 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Stored as a short, so changed values outside 16 bits lose their high bits: 0x10001 is stored
     * as 1, and 0x8000 reads back as -32768.
     */
    public final short changed;

    public DualModeAction(boolean firstFlag, boolean secondFlag, 
        Function1 first, 
        Function0 second, int changed)
    {
        this.mode = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
        this.changed = (short)changed;
    }

    public DualModeAction(BigDecimal first, BigDecimal second,
        boolean firstFlag, boolean secondFlag, int changed)
    {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = (short)changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        byte result = this.mode;
        // first and second hold callbacks in mode 0 and BigDecimal values in mode 1. The casts
        // below rely on the mode matching the constructor used.
        int bits = this.changed;
        Object expr1 = this.second;
        Object expr2 = this.first;
        
        switch (result) {
            case 0 : {
                Function1 fn1 = (Function1)expr2;
                Function0 fn2 = (Function0)expr1;
                Composer comp = (Composer)composer;
                ((Integer)changedArg).getClass();
                // Bit 0 is set on the stored bits before updateChangedFlags adjusts them; for
                // example, stored 6 becomes 7.
                int value = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                
                DrawableUtils.toggle(firstFlag, secondFlag, 
                    fn1, fn2, comp, value);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 takes this branch, and only the BigDecimal constructor sets a
            // nonzero mode.
            default: {
                BigDecimal amount = (BigDecimal)expr2;
                BigDecimal rate = (BigDecimal)expr1;
                Composer comp = (Composer)composer;
                ((Integer)changedArg).getClass();
                int value = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                
                PaymentComposablesKt.AmountRow(amount, rate, 
                    firstFlag, secondFlag, comp, value);
                return Unit.INSTANCE;
            }
        }
    }
}
