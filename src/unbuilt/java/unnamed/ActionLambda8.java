package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda8 implements Function2 {
    public final boolean loading;
    public final long color;
    public final boolean animated;
    public final int changedFlags;

    public ActionLambda8(boolean loading, long color, boolean animated, int changedFlags) {
        this.loading = loading;
        this.color = color;
        this.animated = animated;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        zq3 composer = (zq3) arg1;
        ((Integer) arg2).getClass();
        int i = h0p.k(changedFlags | 1);
        MiscHelpers.LoadingIndicator(loading, color, animated, composer, i);
        return Unit.INSTANCE;
    }
}
