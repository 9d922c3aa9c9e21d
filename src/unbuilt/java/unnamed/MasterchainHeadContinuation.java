/*
 * Holds the suspended state of the masterchain head fetch. invokeSuspend stores the delivered
 * result and flags the label, then re-enters the fetch with this object so it resumes where it
 * paused.
 */
package unnamed;

public final class MasterchainHeadContinuation extends ResumableContinuation {
    public Object result;
    public int label;
    public final TonMasterchainHeadSource source;

    public MasterchainHeadContinuation(TonMasterchainHeadSource tonMasterchainHeadSource, ResumableContinuation continuation) {
        super(continuation);
        this.source = tonMasterchainHeadSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.fetchMasterchainHead(null, this);
    }
}
