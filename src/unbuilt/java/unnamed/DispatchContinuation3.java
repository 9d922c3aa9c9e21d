/*
 * Continuation frame for a suspending dispatch on the held MessageSource2: on resume it stores the
 * result, sets the resume flag on label and calls dispatch again with itself, keeping name across
 * the suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation3 extends ContinuationImpl {

    public String name;
    public final MessageSource2 source;
    public Object result;
    public int label;

    public DispatchContinuation3(MessageSource2 messageSource2Func,
                          ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = messageSource2Func;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.dispatch(null, this);
    }
}
