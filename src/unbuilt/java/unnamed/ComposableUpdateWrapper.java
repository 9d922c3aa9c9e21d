/*
 * Function2 that renders the stored asset holder into the Composer passed as the first argument,
 * using the stored flags with bit 0 forced on. Whatever the variant byte, it takes the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableUpdateWrapper implements Function2 {
    public final AssetRef holder;
    public final int changedFlags;

    public ComposableUpdateWrapper(AssetRef holder, int changedFlags, byte b) {
        // variant only selects a switch branch, and both branches do the same thing.
        this.variant = b;
        this.holder = holder;
        this.changedFlags = changedFlags;
    }

    public final byte variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets the lowest bit before the conversion, so flags of 4 become 5
                // and flags of 5 stay 5.
                int iReverseBitPairs = AppUtils.reverseBitPairs(this.changedFlags | 1);
                ComposableFunctions.renderAsset(this.holder, composer, iReverseBitPairs);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iReverseBitPairs2 = AppUtils.reverseBitPairs(this.changedFlags | 1);
                ComposableFunctions.renderAsset(this.holder, composer2, iReverseBitPairs2);
                return Unit.INSTANCE;
        }
    }
}
