/*
 * Composable callback that stores the arguments of one of two screen renderers. When invoked with
 * a Composer, it casts them back and calls that renderer. Each constructor fixes kind and packs
 * its arguments into shared fields, so the type held in a field depends on kind. The incoming
 * change argument is not forwarded; the flags word passed on is derived from stored values
 * instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ActionInvoker2 implements Function2 {
    /**
     * 0 for the list renderer and 1 for the chart renderer. It is set only by whichever
     * constructor ran.
     */
    public final byte kind;
    public final Object first;
    public final List items;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Function0 onStart;
    public final Object fourth;
    public final Function0 onEnd;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int flags;

    public ActionInvoker2(String first, List items, List second, boolean flag, ListStyle third, Function0 onStart, Function2 fourth, Function0 onEnd, Function1 onChange, Modifier modifier, int flags) {
        this.kind = 0;
        this.first = first;
        this.items = items;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.onStart = onStart;
        this.fourth = fourth;
        this.onEnd = onEnd;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object outer, Object changed) {
        switch (kind) {
            case 0: {
                String text = (String) first;
                List children = (List) second;
                ListStyle modifier = (ListStyle) third;
                Function2 content = (Function2) fourth;
                Composer composer = (Composer) outer;
                ((Integer) changed).getClass();
                // For kind 0, the stored flags are ORed with 1 before going through
                // AppUtils.reverseBitPairs. For example, flags of 4 give reverseBitPairs(5).
                int changedFlags = AppUtils.reverseBitPairs(1 | flags);
                AlignmentCenter.renderList(text, items, children, flag, modifier, onStart, content, onEnd, onChange, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 and any other kind: the fields hold the chart arguments as laid out by the
            // second constructor.
            default: {
                ChartSeries series = (ChartSeries) first;
                ChartTimeframe timeframe = (ChartTimeframe) second;
                PerpsPositionLevels levels = (PerpsPositionLevels) third;
                ChartState state = (ChartState) fourth;
                Composer composer = (Composer) outer;
                ((Integer) changed).getClass();
                // Here flags is passed to the renderer as an ordinary argument, so only the
                // constant 1 goes through reverseBitPairs.
                int changedFlags = AppUtils.reverseBitPairs(1);
                PerpsChartContent.render(items, series, timeframe, levels, flags, state, flag, onChange, onStart, onEnd, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter names do not match their roles. Going by type, onChange is stored as the flag,
     * onStart as the Function1, onEnd and onClick as the start and end actions, and flags as the
     * Modifier.
     */
    public ActionInvoker2(List first, ChartSeries second, ChartTimeframe third, PerpsPositionLevels fourth, int callerId, ChartState data, boolean onChange, Function1 onStart, Function0 onEnd, Function0 onClick, Modifier flags, int privateDataFlags) {
        this.kind = 1;
        this.items = first;
        this.first = second;
        this.second = third;
        this.third = fourth;
        this.flags = callerId;
        this.fourth = data;
        this.flag = onChange;
        this.onChange = onStart;
        this.onStart = onEnd;
        this.onEnd = onClick;
        this.modifier = flags;
    }
}
