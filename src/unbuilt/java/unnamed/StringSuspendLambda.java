/*
 * A three-argument suspend lambda that returns its first argument as a String. Each invoke builds
 * a fresh instance carrying the given continuation and variant, stores the text and runs the body
 * at once.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class StringSuspendLambda extends CoroutineLambda implements Function3 {
    public String text;
    public final byte variant;

    public StringSuspendLambda(int arity, CoroutineContinuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(3, (CoroutineContinuation) o2, variant);
        stringSuspendLambda.text = (String) o;
        return stringSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the text is returned.
        ResultKt.throwOnFailure(obj);
        return this.text;
    }
}
