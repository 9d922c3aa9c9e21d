package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda9 implements Function2 {
    public final Modifier3 state;
    public final float startX;
    public final float startY;
    public final float scale;
    public final long duration;
    public final int flags;
    public final byte mask;

    public ComposableLambda9(Modifier3 modifier3, float f, float f2, float f3, long j, int i, int i2) {
        this.state = modifier3;
        this.startX = f;
        this.startY = f2;
        this.scale = f3;
        this.duration = j;
        this.flags = i;
        this.mask = (byte)i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zq3 composer = (zq3)obj;
        ((Integer)obj2).intValue();
        DepositAnimations.depositSpinner(this.state, this.startX, this.startY, this.scale, this.duration, composer, AppUtils.reverseBitPairs(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
