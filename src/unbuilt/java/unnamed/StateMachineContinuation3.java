package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves state while HermesDelegateService.fetchQuote is suspended. Resuming stores the result,
 * sets the label's sign bit as a re-entry flag, and calls fetchQuote again with four null
 * arguments and this frame.
 */
public final class StateMachineContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final HermesDelegateService owner;

    public StateMachineContinuation3(HermesDelegateService hermesDelegateService, Continuation completion) {
        super(completion);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchQuote(null, null, null, null, this);
    }
}
