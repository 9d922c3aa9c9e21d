/*
 * Suspend lambda of three arguments that picks between two lists: invoke builds a fresh instance
 * with the same tag, stores both lists in it and runs invokeSuspend at once. Each call gets its
 * own left and right, so calls share no state.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

public final class NonEmptyListSelector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte tag;
    public List left;
    public List right;

    /**
     * The tag only picks which branch runs; both branches behave the same.
     */
    public NonEmptyListSelector(int arity, Continuation continuation, byte tag) {
        super(arity, continuation);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object leftArg, Object rightArg, Object continuationArg) {
        List leftList = (List) leftArg;
        List rightList = (List) rightArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.tag) {
            case 0:
                // A new instance keeps this one's fields untouched, so one lambda can be invoked
                // many times.
                NonEmptyListSelector nonEmptyListSelector = new NonEmptyListSelector(3, continuation, (byte) 0);
                nonEmptyListSelector.left = leftList;
                nonEmptyListSelector.right = rightList;
                return nonEmptyListSelector.invokeSuspend(Unit.INSTANCE);
            default:
                NonEmptyListSelector nonEmptyListSelector2 = new NonEmptyListSelector(3, continuation, (byte) 1);
                nonEmptyListSelector2.left = leftList;
                nonEmptyListSelector2.right = rightList;
                return nonEmptyListSelector2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returns right when it has elements, otherwise left. With left [a] and right [] it
        // returns [a]; with right [b] it returns [b] whatever left holds.
        switch (this.tag) {
            case 0:
                List list = this.left;
                List list2 = this.right;
                // throwOnFailure rethrows the exception if result is a failed Result, before any
                // list is chosen.
                ResultKt.throwOnFailure(result);
                if (!list2.isEmpty()) {
                    list = list2;
                }
                return list;
            default:
                List list3 = this.left;
                List list4 = this.right;
                ResultKt.throwOnFailure(result);
                if (!list4.isEmpty()) {
                    list3 = list4;
                }
                return list3;
        }
    }
}
