/*
 * Suspendable three-argument function over a BigDecimal and an integer whose behaviour is chosen
 * by the opType byte fixed at construction. invoke builds a new instance with the same opType,
 * stores both arguments in its fields and runs invokeSuspend straight away with Unit, so each call
 * works on its own instance and does not suspend. invokeSuspend then returns a PerpsAutoCloseTerms
 * for opType 0, the product of value and the integer for 1, and a PercentChange for any other
 * byte.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.math.BigDecimal;

import kotlin.Unit;

public final class DecimalOperation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance before invokeSuspend reads them.
     */
    public BigDecimal value;
    public int scale;
    public final byte $opType;

    public DecimalOperation(int arity, Continuation continuation, byte opType) {
        super(arity, continuation);
        this.$opType = opType;
    }

    @Override
    public final Object invoke(Object value, Object number, Object continuation) {
        byte opType = this.$opType;
        java.math.BigDecimal value1;
        int scale;
        Continuation continuation1;
        DecimalOperation operation;
        switch (opType) {
            case 0:
                value1 = (BigDecimal) value;
                // Any Number is accepted and intValue truncates it, so 2.9 becomes 2.
                scale = ((Number) number).intValue();
                continuation1 = (Continuation) continuation;
                operation = new DecimalOperation(3, continuation1, (byte) 0);
                operation.value = value1;
                operation.scale = scale;
                return operation.invokeSuspend(Unit.INSTANCE);
            case 1:
                java.math.BigDecimal value2 = (BigDecimal) value;
                int scale2 = ((Number) number).intValue();
                Continuation continuation2 = (Continuation) continuation;
                final var multiplication = new DecimalOperation(3, continuation2, (byte) 1);
                multiplication.value = value2;
                multiplication.scale = scale2;
                return multiplication.invokeSuspend(Unit.INSTANCE);
            default:
                value1 = (BigDecimal) value;
                scale = ((Number) number).intValue();
                continuation1 = (Continuation) continuation;
                operation = new DecimalOperation(3, continuation1, (byte) 2);
                operation.value = value1;
                operation.scale = scale;
                return operation.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte opType = this.$opType;
        switch (opType) {
            case 0:
                BigDecimal bigDecimal = this.value;
                int count = this.scale;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed resume result; invoke passes Unit, so nothing is thrown on
                // that path.
                kotlin.ResultKt.throwOnFailure(result);
                return new PerpsAutoCloseTerms(count, bigDecimal);
            // This default branch sits before case 1 but covers only bytes other than 0 and 1.
            default:
                BigDecimal bigDecimal2 = this.value;
                int count2 = this.scale;
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                return new PercentChange(count2, bigDecimal2);

            case 1:
                BigDecimal bigDecimal3 = this.value;
                int count3 = this.scale;
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Multiplication is exact with no rounding: value 1.25 and integer 3 give 3.75,
                // keeping scale 2 because the integer's scale is 0.
                return bigDecimal3.multiply(new BigDecimal(count3));
        }
    }
}
