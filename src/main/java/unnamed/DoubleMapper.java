/*
 * Adapts a Kotlin one-argument function to DoubleUnaryOperator; both modes take the same path,
 * boxing the input and unboxing the result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleMapper implements DoubleUnaryOperator {
    public final Function1 transform;
    public final byte mode;

    public DoubleMapper(Function1 transform, byte mode) {
        super();
        this.mode = mode;
        this.transform = transform;
    }

    @Override
    public final double applyAsDouble(double value) {
        Function1 function;
        switch (this.mode) {
            case 0:
            default:
                function = this.transform;
                // The result must be a Number or the cast throws; for a doubling function, 3.0
                // comes back as 6.0.
                value = ((Number) function.invoke(value)).doubleValue();
                break;
            case 1:
                function = this.transform;
                value = ((Number) function.invoke(value)).doubleValue();
        }

        return value;
    }
}
