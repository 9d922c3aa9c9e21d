/*
 * Adapts a Kotlin Function1 to ValueCallback2, and accept forwards its argument to the wrapped
 * function. The kind byte decides whether the function is cast to DispatchLambda (kind 0) or
 * CallbackLambda (any other kind). Equality compares the wrapped function by identity with another
 * adapter's delegate, so two wrappers around the same function object are equal.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements ValueCallback2, FunctionAdapter {
    public final Function1 function;
    public final byte kind;

    public FunctionWrapper(Function1 function1, byte b) {
        this.kind = b;
        this.function = function1;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the function is not of the type the kind
                // names.
                return (DispatchLambda) this.function;
            default:
                return (CallbackLambda) this.function;
        }
    }

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                ((DispatchLambda) function1).invoke(obj);
                return;
            default:
                ((CallbackLambda) function1).invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Only an object that is both a ValueCallback2 and a FunctionAdapter can be equal,
                // and the comparison uses == rather than equals.
                if ((obj instanceof ValueCallback2) && (obj instanceof FunctionAdapter)) {
                    return (DispatchLambda) this.function == ((FunctionAdapter) obj).getFunctionDelegate();
                }
                return false;
            default:
                if ((obj instanceof ValueCallback2) && (obj instanceof FunctionAdapter)) {
                    return (CallbackLambda) this.function == ((FunctionAdapter) obj).getFunctionDelegate();
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hold the same function object, so hashing that object keeps hashCode
        // consistent with equals in both branches.
        Function1 function1 = this.function;
        switch (this.kind) {
            case 0:
                return function1.hashCode();
            default:
                return function1.hashCode();
        }
    }
}
