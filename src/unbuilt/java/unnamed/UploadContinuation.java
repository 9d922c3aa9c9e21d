/*
 * Coroutine frame for SuspendProcessor.estimateTransfer. Its public fields give that call storage
 * that lasts across a suspension, and owner is the processor to re-enter. On resumption,
 * invokeSuspend saves the incoming result, marks the frame and calls estimateTransfer again with a
 * null first argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public ErrorStatus errorFlow;
    public ApiStatus responseBody;
    public ErrorStatus resultFlow;
    public StaticPair sessionState;
    public String requestUrl;
    public PendingState client;
    public AccountWithDetails pendingParams;
    public AccountWithDetails pendingHeaders;
    public ErrorStatus progressFlow;
    public Transfer2 writeChannel;
    public Object resumeResult;
    /**
     * Resumption sets only the sign bit; the lower bits stay as estimateTransfer left them.
     */
    public int suspendMarker;
    public String callName;
    public Transfer2 bodySink;
    public ErrorStatus secondFlow;
    public Transfer2 payloadSink;
    public LookupResult2 config;
    public final SuspendProcessor owner;

    public UploadContinuation(SuspendProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeResult = obj;
        // flag the state machine as resumed
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.owner.estimateTransfer(null, this);
    }
}
