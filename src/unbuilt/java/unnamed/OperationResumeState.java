/*
 * Continuation object for a suspended PerpsOperationCoordinator.perform call. It keeps the result,
 * label and two strings, and re-enters perform when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public String value;
    public final PerpsOperationCoordinator owner;

    public OperationResumeState(PerpsOperationCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the label as a resumed call; perform gets null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, null, this);
    }
}
