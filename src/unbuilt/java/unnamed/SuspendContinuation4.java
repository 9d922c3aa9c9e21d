/*
 * Continuation object for HermesDelegateService.process: when the suspended call resumes,
 * invokeSuspend stores the result, marks the label and calls process again with this continuation
 * so it can go on from its saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final HermesDelegateService owner;

    public Object result;

    public int label;

    public SuspendContinuation4(HermesDelegateService hermesDelegateService, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin suspend state-machine convention that marks a
        // resumption; the remaining bits of label keep the saved state.
        label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
