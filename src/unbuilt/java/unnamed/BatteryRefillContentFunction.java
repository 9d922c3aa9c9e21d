/*
 * A single Function2 serves three composable call sites. Each constructor fixes kind and stores
 * its arguments in shared Object fields. invoke later casts those fields back according to kind
 * and forwards them, with the Composer it receives, to the matching render function. The field
 * types therefore differ per kind: state, callbacks and params hold different things in each
 * constructor, so a field must never be read without checking kind first.
 */
package unnamed;

import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillCallbacks;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class BatteryRefillContentFunction implements Function2 {
    /**
     * Set only by the constructor: 0 is the battery refill screen, 1 generic content, 2 a title
     * row; invoke casts the shared fields according to it.
     */
    public final byte kind;
    public final Object state;
    public final Object callbacks;
    public final Object params;
    public final int flags;
    public final int mode;

    public BatteryRefillContentFunction(BatteryRefillUiState batteryRefillUiState, BatteryRefillCallbacks batteryRefillCallbacks, Modifier modifier3, int i, int i3) {
        this.kind = 0;
        this.state = batteryRefillUiState;
        this.callbacks = batteryRefillCallbacks;
        this.params = modifier3;
        this.flags = i;
        this.mode = i3;
    }

    public BatteryRefillContentFunction(Object state, int flags, ContentParams callbacks, ComposableLambda composableLambda, int mode) {
        this.kind = 1;
        this.state = state;
        this.flags = flags;
        this.callbacks = callbacks;
        this.params = composableLambda;
        this.mode = mode;
    }

    public BatteryRefillContentFunction(String text, String placeholder, int flags, Function0 onChange, int mode) {
        this.kind = 2;
        this.state = text;
        this.callbacks = placeholder;
        this.flags = flags;
        this.params = onChange;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
    // Kind 0 passes the Composer and the incoming Integer straight through, together with the
    // stored flags and mode.
    return BatteryRefillContentKt.restartBatteryRefillContent((BatteryRefillUiState) this.state, (BatteryRefillCallbacks) this.callbacks, (Modifier) this.params, this.flags, this.mode, (Composer) obj, (Integer) obj2);
            case 1:
    ((Integer) obj2).getClass();
    // The stored mode, with its lowest bit forced on, goes through AppUtils.reverseBitPairs before
    // it is passed as the final argument.
    TonHelpers.content(this.state, this.flags, (ContentParams) this.callbacks, (ComposableLambda) this.params, (Composer) obj, AppUtils.reverseBitPairs(this.mode | 1));
    return Unit.INSTANCE;
            default:
    ((Integer) obj2).intValue();
    // Argument order differs from the constructor: flags and the derived mode come first, then the
    // text, the placeholder and the Function0.
    TitleRow.render(this.flags, AppUtils.reverseBitPairs(this.mode | 1), (Composer) obj, (String) this.state, (String) this.callbacks, (Function0) this.params);
    return Unit.INSTANCE;
        }
}
}
