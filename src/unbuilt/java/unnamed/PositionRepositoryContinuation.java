/*
 * Continuation state for a suspended refreshPositions call. On resumption it saves the result,
 * sets the sign bit of label and calls refreshPositions again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PositionRepositoryContinuation extends ContinuationImpl {
    public Throwable failure;
    public Object result;
    public int label;
    public final PositionRepository repository;

    public PositionRepositoryContinuation(PositionRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshPositions(this);
    }
}
