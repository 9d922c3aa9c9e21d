/*
 * Resumption state for HermesDelegateService.runStep: invokeSuspend saves the resumed value, sets
 * the sign bit of label to mark re-entry and calls runStep again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HermesDelegateService owner;

    public StepContinuation2(HermesDelegateService serviceVar, ContinuationImpl continuationVar) {
        super(continuationVar);
        this.owner = serviceVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
