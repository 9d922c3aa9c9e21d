/*
 * Stores a selector id with the argument, flag and changed bits of one composable call, and each
 * invoke repeats that call using the Composer given as its first argument. The changed bits enter
 * the constructor as an int and are kept as a byte. Invoke widens them again, ORs in 1 and passes
 * the result through updateChangedFlags before it reaches the callee.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Calls one of several composables, chosen by id. arg must be a TransactionItemData for ids 0 to 9
 * and a String for any other id, or the cast throws.
 */
public final class ComposableArgsLambda implements Function2 {
    /**
     * Read only by invoke's switch; any value outside 0 to 9, negatives included, selects the
     * default branch.
     */
    public final byte id;
    public final Object arg;
    public final boolean flag;
    /**
     * Only the low eight bits of the constructor's int survive, so 0x1FF is kept as byte -1.
     */
    public final byte changed;

    /**
     * Parameter order differs from field order: the selector id comes last.
     */
    public ComposableArgsLambda(Object obj, boolean flag, int changed, byte id) {
        this.id = id;
        this.arg = obj;
        this.flag = flag;
        this.changed = (byte) changed;
    }

    /**
     * obj must be a Composer or the cast throws; every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 2, 3 and 4, and 7 and 8 make identical calls. Every id outside 0 to 9 falls
        // through to showCopyableText. Only obj is used; obj2 is ignored.
        switch (this.id) {
            case 0:
                // The low bit of changed is always set before it is passed on.
                DurationFactory.renderSubtitle((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The byte is sign-extended when ORed, so a stored 6 gives 7, but a stored -128
                // gives -127 rather than 129.
                DurationFactory.renderSubtitle((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                DurationFactory.renderSubtitle((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                DurationFactory.renderBalanceBlock((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                DurationFactory.renderBalanceBlock((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                DurationFactory.renderPrimaryAmount((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                DurationFactory.renderSecondaryAmount((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                DurationFactory.renderDetailAmount((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                DurationFactory.renderDetailAmount((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Id 9 is the only one routed to TransferUtils instead of DurationFactory.
            case 9:
                TransferUtils.AmountDetails((TransactionItemData) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by id 10, by -1 and by every other unmatched value; a TransactionItemData
            // arg here throws on the String cast.
            default:
                WalletComposablesKt.showCopyableText((String) this.arg, this.flag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
