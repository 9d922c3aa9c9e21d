package unnamed;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing to FunctionBase; both arguments go straight to its constructor.
 */
public final class FunctionWrapper3 extends FunctionBase {
    public FunctionWrapper3(Function1 function, kp3 copy) {
        super(function, copy);
    }
}
