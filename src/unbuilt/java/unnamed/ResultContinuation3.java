/*
 * Continuation for a suspended owner.runGuarded call: resuming stores the value, sets label's sign
 * bit to mark a resume and calls runGuarded again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {

    public Object result;

    public int label;

    public final PerpsOperationCoordinator owner;

    public ResultContinuation3(PerpsOperationCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuarded(null, this);
    }
}
