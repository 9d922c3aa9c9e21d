/*
 * Suspend function of five arguments that yields the label paired with the second flag, or null.
 * invoke copies the arguments into a fresh instance and runs its body at once, and that body
 * finishes without suspending.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.TuplesKt;
import kotlin.Unit;

public final class ValuePairLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean checked;
    public String label;
    public boolean enabled;

    public ValuePairLambda(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5) {
        final boolean booleanValue = (boolean)o;
        ((Number)o2).intValue();
        final boolean booleanValue2 = (boolean)o3;
        final String label = (String)o4;
        final Continuation continuation = (Continuation)o5;
        // A new instance per call keeps the arguments of separate calls apart; 5 is the arity
        // handed to SuspendLambda.
        final ValuePairLambda valuePairLambda = new ValuePairLambda(5, continuation);
        valuePairLambda.enabled = booleanValue;
        valuePairLambda.checked = booleanValue2;
        valuePairLambda.label = label;
        return valuePairLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object s) {
        final boolean enabled = this.enabled;
        final boolean checked = this.checked;
        final boolean b = enabled;
        final String label = this.label;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any fields are used.
        ResultKt.throwOnFailure(s);
        Object to;
        // Example: enabled true, label "x" and checked false give the pair ("x", false); enabled
        // false or a null label gives null.
        if (label != null && (s = (Object)(b ? label : null)) != null) {
            to = TuplesKt.to(s, checked);
        }
        else {
            to = null;
        }
        return to;
    }
}
