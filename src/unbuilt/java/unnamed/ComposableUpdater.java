/*
 * Adapts stored price-details arguments into a two-argument composable callback. invoke casts its
 * arguments to a Composer and an Integer, then calls PriceDetailsSection.content with the stored
 * model, threshold and both callbacks. The flags value goes in with bit 0 set and passed through
 * AppUtils.reverseBitPairs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableUpdater implements Function2 {
    public final byte mode;
    public final BuyCryptoPriceDetails model;
    public final Float threshold;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * flags is ORed with 1 at each call, not at construction, so the stored field keeps the value
     * it was given.
     */
    public final int flags;

    public ComposableUpdater(BuyCryptoPriceDetails model, Float threshold, Function0 onPrimary, Function0 onSecondary, int flags, byte mode) {
        this.mode = mode;
        this.model = model;
        this.threshold = threshold;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches do the same thing, so mode does not change the output.
        switch(this.mode) {
            case 0: {
                // The casts still matter though the int is discarded: a wrong argument type throws
                // ClassCastException, and a null changedArg throws NullPointerException when
                // unboxed.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The lowest flag bit is set before reverseBitPairs.
                PriceDetailsSection.content(this.model, this.threshold, this.onPrimary, this.onSecondary, composer, AppUtils.reverseBitPairs(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                PriceDetailsSection.content(this.model, this.threshold, this.onPrimary, this.onSecondary, composer, AppUtils.reverseBitPairs(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
