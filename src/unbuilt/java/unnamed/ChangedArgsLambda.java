/*
 * Restart lambda that calls one of two composables again with the arguments captured when it was
 * built. The constructor used sets variant: 0 calls QuoteAmountView and 1 calls
 * ProgressBarWithLabel. invoke takes the composer and a changed int. It only casts the int. It
 * then passes on the stored $changed with its low bit set, through updateChangedFlags, together
 * with the stored $default.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ChangedArgsLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Only the two constructors set it, so it is always 0 or 1.
     */
    public final byte variant;
    /**
     * first, second and third hold different types depending on variant. The casts in invoke only
     * hold because each branch matches the constructor that set variant.
     */
    public final Object first;
    public final Object second;
    public final Function0 action;
    public final Object third;
    public final boolean flag;
    public final short $changed;
    public final byte $default;

    public ChangedArgsLambda(LedgerAccountFilter filter, Function1 listener, Function0 action, Function0 otherAction, boolean flag, int changed, int defaults) {
        this.variant = 1;
        this.first = filter;
        this.second = listener;
        this.action = action;
        this.third = otherAction;
        this.flag = flag;
        // The value is narrowed to a short, and defaults below to a byte, so only the low 16 and 8
        // bits are stored.
        this.$changed = (short)changed;
        this.$default = (byte)defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                QuoteAmount amount = (QuoteAmount)this.first;
                String text = (String)this.second;
                Modifier modifier = (Modifier)this.third;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Setting bit 1 before the update is applied the same way in both branches, so
                // both composables get the same flag handling.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                QuoteAmountViewKt.QuoteAmountView(amount, text, modifier, this.flag, this.action, composer, flags, this.$default);
                return Unit.INSTANCE;
            }
            default: {
                LedgerAccountFilter filter = (LedgerAccountFilter)this.first;
                Function1 listener = (Function1)this.second;
                Function0 otherAction = (Function0)this.third;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ProgressBarWithLabel.ProgressBarWithLabel(filter, listener, this.action, otherAction, this.flag, composer, flags, this.$default);
                return Unit.INSTANCE;
            }
        }
    }

    public ChangedArgsLambda(QuoteAmount amount, String text, Modifier modifier, boolean flag, Function0 action, int changed, int defaults) {
        this.variant = 0;
        this.first = amount;
        this.second = text;
        this.third = modifier;
        this.flag = flag;
        this.action = action;
        this.$changed = (short)changed;
        this.$default = (byte)defaults;
    }
}
