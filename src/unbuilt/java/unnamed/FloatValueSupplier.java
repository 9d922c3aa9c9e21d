/*
 * Function0 that reads the current value of an AnimatedValueController and returns it as a boxed
 * float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final byte kind;
    public final AnimatedValueController source;

    public FloatValueSupplier(AnimatedValueController source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AnimatedValueController lottieState = this.source;
        // kind selects a branch, but both branches return the source's current value converted to
        // float.
        switch (kind) {
            case 0:
                return ((Number) lottieState.getValue()).floatValue();
            default:
                return ((Number) lottieState.getValue()).floatValue();
        }
    }
}
