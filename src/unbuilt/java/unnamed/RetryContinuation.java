/*
 * Suspension frame for the owner's execute call that keeps its loop state, such as the attempt
 * count, between suspensions; on resume it sets the sign bit of label and re-enters execute with
 * itself.
 */
package unnamed;

public final class RetryContinuation extends SuspendContinuation {
    public long startTime;
    public boolean cancelled;
    public int attempt;
    public Object result;
    public int label;
    public final CryptoAppClient owner;

    public RetryContinuation(CryptoAppClient client, SuspendContinuation continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, 0L, this);
    }
}
