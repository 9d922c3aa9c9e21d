/*
 * Packs five Compose restart callbacks into one class. The kind picks which composable to re-run
 * with the stored content lambda and flags, and the composer and an int arrive as the two invoke
 * arguments.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.placeholder.TxFiltersPlaceholderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambda10 implements Function2 {
    /**
     * Picks the branch in invoke; 4 and any unknown value share the last branch.
     */
    public final byte kind;
    public final Function0 content;
    public final int flags;

    public ComposeLambda10(Function0 function0, int i, byte b) {
        this.kind = b;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                int intValue = num.intValue();
                return BatteryRefillContentKt.refillContentRestart(this.content, this.flags, composer, intValue);
            case 1:
                int intValue2 = num.intValue();
                return BatteryRefillContentKt.refillOptionsRestart(this.content, this.flags, composer, intValue2);
            case 2:
                // The argument is unboxed but not used; this branch takes its changed flags from
                // the stored flags instead.
                num.intValue();
                // Bit 0 is ORed in before AppUtils.reverseBitPairs, e.g. flags 6 becomes 7 before
                // the call.
                int changed = AppUtils.reverseBitPairs(this.flags | 1);
                SchemaRegistry.render(this.content, composer, changed);
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                int changed2 = AppUtils.reverseBitPairs(this.flags | 1);
                ActionComposables.render(this.content, composer, changed2);
                return Unit.INSTANCE;
            case 4:
            default:
                int intValue3 = num.intValue();
                return TxFiltersPlaceholderKt.invokeUpdate(this.content, this.flags, composer, intValue3);
        }
    }
}
