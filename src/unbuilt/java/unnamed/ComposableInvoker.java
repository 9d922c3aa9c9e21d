/*
 * Captures the arguments of a swipeable list call once, at construction, and replays them into
 * SemanticsUtils.swipeableContent each time invoke runs with a Composer. Every field is final, so
 * repeated invocations differ only in the Composer passed in. The Integer argument of invoke is
 * only cast and checked, never read, and the masks handed on come from the stored ints arg14,
 * arg15 and arg16.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;

/**
 * Holds every argument of swipeableContent so it can be replayed as a Function2 of a Composer and
 * an Integer.
 */
public final class ComposableInvoker implements Function2 {
    public final Alignment.Vertical arg10;
    public final KeyboardOptions arg11;
    public final Function1 arg12;
    public final int arg14;
    public final int arg15;
    /**
     * Stored as a short: the constructor narrows the int, so anything outside -32768 to 32767
     * wraps. For example, 65536 becomes 0.
     */
    public final short arg16;
    public final Modifier arg0;
    public final LazyListState arg1;
    public final Padding arg2;
    public final boolean arg3;
    public final FlingBehavior arg4;
    public final boolean arg5;
    public final Shape arg6;
    public final Alignment3 arg7;
    public final Modifier5 arg8;

    /**
     * Parameters are stored in order into arg0 to arg8, then arg10 to arg12, then the three ints
     * into arg14, arg15 and arg16.
     */
    public ComposableInvoker(Modifier paddingPercent, LazyListState snapThreshold, Padding anchors, boolean range, FlingBehavior behavior, boolean shouldDetect, Shape velocity, Alignment3 onSwipe, Modifier5 orientation, Alignment.Vertical isVertical, KeyboardOptions contentPadding, Function1 modifier, int nativeStaticInt, int basic, int o) {
        this.arg0 = paddingPercent;
        this.arg1 = snapThreshold;
        this.arg2 = anchors;
        this.arg3 = range;
        this.arg4 = behavior;
        this.arg5 = shouldDetect;
        this.arg6 = velocity;
        this.arg7 = onSwipe;
        this.arg8 = orientation;
        this.arg10 = isVertical;
        this.arg11 = contentPadding;
        this.arg12 = modifier;
        this.arg14 = nativeStaticInt;
        this.arg15 = basic;
        this.arg16 = (short) o;
    }

    @Override
    public final Object invoke(Object composer2, Object composer3) {
        Composer composer = (Composer) composer2;
        ((Integer) composer3).getClass();
        Modifier paddingPercent = this.arg0;
        LazyListState snapThreshold = this.arg1;
        Padding nativeStaticInt = this.arg2;
        // arg14 has the 1 bit set before reverseBitPairs, while arg15 is transformed without it.
        // Keep the two asymmetric.
        int nativeDynamicRgba = RecomposeScopeImplKt.updateChangedFlags(this.arg14 | 1);
        int nativeStaticRgba = RecomposeScopeImplKt.updateChangedFlags(this.arg15);
        // Arguments go out in field order, with the composer placed between arg12 and the three
        // masks, so any change to swipeableContent's parameter order must be mirrored here.
        SemanticsUtils.swipeableContent(paddingPercent, snapThreshold, nativeStaticInt, this.arg3, this.arg4,
                this.arg5, this.arg6, this.arg7, this.arg8, this.arg10, this.arg11, this.arg12, composer,
                nativeDynamicRgba, nativeStaticRgba, this.arg16);
        return Unit.INSTANCE;
    }
}
