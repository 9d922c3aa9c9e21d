/*
 * Function0 that reads the current value of an AnimatedScrollState and returns it boxed as a
 * Float. The mode byte picks a switch branch, but every branch does the same read, so each mode
 * returns the same number.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatStateSupplier implements Function0 {
    public final byte mode;
    public final AnimatedScrollState state;

    public FloatStateSupplier(AnimatedScrollState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        float floatValue;
        switch (this.mode) {
            case 0:
                // The state's value must be a Number, or the cast throws ClassCastException; a
                // Double such as 0.1 is narrowed to the nearest float.
                floatValue = ((Number)this.state.getValue()).floatValue();
                break;
            case 1:
                floatValue = ((Number)this.state.getValue()).floatValue();
                break;
            default:
                floatValue = ((Number)this.state.getValue()).floatValue();
                break;
        }

        return Float.valueOf(floatValue);
    }
}
