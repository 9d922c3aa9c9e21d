/*
 * Function2 that captures a fixed set of arguments and, when invoked with a Composer as its first
 * argument, hands them all to ArgsContent.render and returns Unit. The second invoke argument is
 * ignored. The two flag words are stored narrowed to byte and short, and the byte one is adjusted
 * before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ArgsInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier state;
    public final long amount;
    public final ScrollableStateImpl config;
    public final WindowFlagSet callback;
    public final LayoutScope animation;
    public final long duration;
    public final float fraction;
    public final ComposableLambda colors;
    public final byte flagsByte;
    public final short flagsShort;

    public ArgsInvoker(boolean enabled, Function0 onDismiss, Modifier state,
                       long amount, ScrollableStateImpl config, WindowFlagSet callback,
                       LayoutScope animation, long duration, float fraction,
                       ComposableLambda colors, int flagsByte, int flagsShort) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.state = state;
        this.amount = amount;
        this.config = config;
        this.callback = callback;
        this.animation = animation;
        this.duration = duration;
        this.fraction = fraction;
        this.colors = colors;
        // Narrowing keeps only the low 8 bits. For example, 0x1FF is stored as (byte)0xFF, which
        // is -1.
        this.flagsByte = (byte)flagsByte;
        this.flagsShort = (short)flagsShort;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer composer = (Composer)o;
        // flagsByte is sign-extended to int before the OR, so a stored -1 stays -1 and a stored 4
        // becomes 5. That value then goes through AppUtils.reverseBitPairs, while flagsShort is
        // passed as stored.
        ArgsContent.render(
            this.enabled, this.onDismiss, this.state,
            this.amount, this.config, this.callback,
            this.animation, this.duration, this.fraction,
            this.colors,
            composer, AppUtils.reverseBitPairs((flagsByte | 1)),
            flagsShort
        );
        return Unit.INSTANCE;
    }
}
