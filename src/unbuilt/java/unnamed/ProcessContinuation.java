/*
 * Continuation for HermesDelegateService.loadTradingKey. L$0 keeps a String across a suspension,
 * and label records where to resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;

    public final HermesDelegateService owner;

    public ProcessContinuation(HermesDelegateService hermesDelegateService, ContinuationImpl completion) {
        super(completion);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resumption, so loadTradingKey reuses this
        // object rather than creating another.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTradingKey(null, this);
    }
}
