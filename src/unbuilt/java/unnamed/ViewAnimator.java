/*
 * Applies one of four sets of values to the bch object passed to invoke. The kind byte chooses the
 * set, and each value is computed from startValue and fraction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewAnimator implements Function1 {

    public final float fraction;
    public final float startValue;

    public final byte kind;

    public ViewAnimator(float startValue, float fraction, byte b) {
        this.kind = b;
        this.startValue = startValue;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        float fraction = this.fraction;
        float f2 = this.startValue;

        bch activeCamera2 = (bch) obj;
        // Kind 0 passes startValue to both l and m, b1p.g(0.72, 1, fraction) to c, and b1p.g of
        // sixteen times w3.a() and 0 to z.
        switch (i) {
            case 0:
                activeCamera2.l(f2);
                activeCamera2.m(f2);
                activeCamera2.c(b1p.g(0.72f, 1.0f, fraction));
                activeCamera2.z(b1p.g(activeCamera2.w3.a() * 16.0f, 0.0f, fraction));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 passes startValue to x and the remainder 1 - fraction to c; for example,
                // fraction 0.25 gives 0.75.
                activeCamera2.x(f2);
                activeCamera2.c(1.0f - fraction);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 scales startValue by 1 - fraction, so fraction 1 always gives 0.
                activeCamera2.c((1.0f - fraction) * f2);
                return Unit.INSTANCE;
        }
        // Any other kind doubles startValue, caps it at 1 and scales it by 1 - fraction. Example:
        // startValue 0.3 and fraction 0.5 give 0.6 * 0.5 = 0.3, while startValue 0.8 caps at 1 and
        // gives 0.5.
        float f4 = f2 * 2.0f;
        if (f4 > 1.0f) {
            f4 = 1.0f;
        }
        activeCamera2.c((1.0f - fraction) * f4);
        return Unit.INSTANCE;
    }
}
