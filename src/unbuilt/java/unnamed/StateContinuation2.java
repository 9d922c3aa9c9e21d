/*
 * Holds the suspended state of ActionProcessor.signTypedData: five typed fields keep its working
 * values, label marks the resume point, and result carries the value it resumes with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public DerivationPath request;
    public Eip712Domain buffer;
    public LoadedCatalog response;
    public TypeTag cursor;
    public ActionProcessor session;
    public int label;
    public Object result;
    /**
     * The ActionProcessor whose signTypedData is re-entered each time this continuation resumes.
     */
    public final ActionProcessor owner;

    public StateContinuation2(ActionProcessor actionProcessor, Continuation continuation) {
        super(continuation);
        this.owner = actionProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Sets the sign bit so signTypedData resumes from label with its locals restored from
        // these fields.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signTypedData(null, null, null, null, this);
    }
}
