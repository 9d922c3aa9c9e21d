/*
 * Holds the eight arguments of one ContentHelpers.layoutContent call plus two flag values, and
 * replays that call with whatever Composer it is invoked with.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeWrapper implements Function2 {
    public final AmountSide theme;
    public final ComposableSlot colors;
    public final ComposableSlot typography;
    public final Function3 shapes;
    public final ListCellPosition state;
    public final Function0 onClick;
    public final Function2 content;
    public final Function2 header;
    public final int flags;
    public final short mode;

    public ComposeWrapper(AmountSide amountSide, ComposableSlot composableSlot, ComposableSlot composableSlot2, Function3 suspendFunction3, ListCellPosition textStyleDefaults, Function0 function0, Function2 function2, Function2 function22, int i, int i2) {
        this.theme = amountSide;
        this.colors = composableSlot;
        this.typography = composableSlot2;
        this.shapes = suspendFunction3;
        this.state = textStyleDefaults;
        this.onClick = function0;
        this.content = function2;
        this.header = function22;
        this.flags = i;
        // The second int is narrowed to a short and keeps only its low 16 bits, so 65537 becomes
        // 1.
        this.mode = (short) i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // Bit 0 is forced on before AppUtils.reverseBitPairs: stored flags 4 become 5, and flags 5
        // stay 5.
        int i = this.flags | 1;
        int reverseBitPairs = AppUtils.reverseBitPairs(i);
        ContentHelpers.layoutContent(this.theme, this.colors, this.typography, this.shapes, this.state, this.onClick, this.content, this.header, (Composer) composerArg, reverseBitPairs, this.mode);
        return Unit.INSTANCE;
    }
}
