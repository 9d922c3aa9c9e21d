/*
 * FunctionBase subclass that passes a Function1 and a ComposableLambda to its parent constructor
 * and adds no behaviour of its own.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class FunctionWrapper3 extends FunctionBase {
    public FunctionWrapper3(Function1 function, ComposableLambda copy) {
        super(function, copy);
    }
}
