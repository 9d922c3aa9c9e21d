package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier2 state;
    public final long amount;
    public final ScrollableStateImpl config;
    public final WindowFlagSet callback;
    public final LayoutScope animation;
    public final long duration;
    public final float fraction;
    public final kp3 colors;
    public final byte flagsByte;
    public final short flagsShort;

    public ArgsInvoker(boolean enabled, Function0 onDismiss, Modifier2 state,
                       long amount, ScrollableStateImpl config, WindowFlagSet callback,
                       LayoutScope animation, long duration, float fraction,
                       kp3 colors, int flagsByte, int flagsShort) {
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
        this.flagsByte = (byte)flagsByte;
        this.flagsShort = (short)flagsShort;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        zq3 composer = (zq3)o;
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
