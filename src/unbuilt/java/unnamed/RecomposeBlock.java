/*
 * Wraps a status section in a two-argument composable lambda: invoke takes a Composer and a boxed
 * Integer, then calls ComposeUtilsKt4.StatusSection with owner, title, subtitle and state. The
 * constructor's int argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class RecomposeBlock implements Function2 {
    /**
     * mode picks the switch branch in invoke: 0 takes the first case, and any other value takes
     * the default.
     */
    public final byte mode;
    public final AmountSide owner;
    public final String title;
    public final String subtitle;
    public final TransactionType2 state;

    public RecomposeBlock(AmountSide amountSide, String str, String str2, TransactionType2 transactionType2, int i, byte b) {
        this.mode = b;
        this.owner = amountSide;
        this.title = str;
        this.subtitle = str2;
        this.state = transactionType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both modes draw the same StatusSection from the stored fields. The incoming flags are
        // only unboxed, and toChangedFlags(1) is passed in their place.
        switch (this.mode) {
            case (byte) 0:
                // The first argument must be a Composer and the second an Integer, or these casts
                // throw ClassCastException. A null Integer throws NullPointerException from
                // getClass.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt4.StatusSection(this.owner, this.title, this.subtitle, this.state, composer, AppUtils.toChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtilsKt4.StatusSection(this.owner, this.title, this.subtitle, this.state, composer2, AppUtils.toChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
