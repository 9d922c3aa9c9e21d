/*
 * Composable lambda that calls PriceLabel again with the captured owner, size and kind. It takes
 * the composer from the first argument and passes flags with bit 0 set, run through
 * AppUtils.reverseBitPairs. The second argument is unboxed and not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaAdapter implements Function2 {
    public final PerpsDepositSource owner;
    public final float size;
    public final int flags;
    public final byte kind;

    public ComposeLambdaAdapter(PerpsDepositSource owner, float size, int flags, int kind) {
        this.owner = owner;
        this.size = size;
        this.flags = flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int updatedFlags = AppUtils.reverseBitPairs(flags | 1);
        PaymentComposablesKt.PriceLabel(owner, size, composer, updatedFlags, kind);
        return Unit.INSTANCE;
    }
}
