/*
 * Maps a number through the owner's range transform in one of two directions. Kind 0 clamps the
 * input to [min, max] and then applies inverse. Any other kind applies forward and then clamps the
 * output. The argument must be a Number and is read as a double.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class RangeMapper extends Lambda implements Function1 {
    public final byte kind;
    public final RangeTransform owner;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RangeTransform transform;
        switch (this.kind) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                transform = this.owner;
                return transform.inverse.apply(Math2.coerceIn(doubleValue, transform.min, transform.max));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                transform = this.owner;
                return Math2.coerceIn(transform.forward.apply(doubleValue2), transform.min, transform.max);
        }
    }

    public RangeMapper(RangeTransform owner, byte b) {
        super(1);
        this.kind = b;
        this.owner = owner;
    }
}
