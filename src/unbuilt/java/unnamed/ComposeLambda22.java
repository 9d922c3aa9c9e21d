/*
 * Restart callback for a settings screen composable. It captures every argument of
 * SettingsComponents.buildScreen except the composer and the changed flags, then replays the call
 * with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda22 implements Function2 {
    public final boolean flag;
    public final ChartTimeframe first;
    public final ChartSelection second;
    public final Function1 callback;
    public final Function0 supplier;
    public final Modifier state;
    /**
     * Holds the flags truncated to 16 bits; invoke reads the untruncated int copy in changedFlags
     * instead.
     */
    public final short flags;
    private final int changedFlags;

    public ComposeLambda22(
            boolean flag,
            ChartTimeframe first,
            ChartSelection second,
            Function1 callback,
            Function0 supplier,
            Modifier state,
            int flags
    ) {
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.supplier = supplier;
        this.state = state;
        this.flags = (short) flags;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        ((Integer) param2).getClass();
        // Bit 0 is forced on before the bit-pair helper, e.g. 8 becomes 9; bits above 16 survive
        // because the int copy is used.
        int changed = AppUtils.reverseBitPairs(changedFlags | 1);
        SettingsComponents.buildScreen(flag, first, second, callback, supplier, state, composer, changed);
        return Unit.INSTANCE;
    }
}
