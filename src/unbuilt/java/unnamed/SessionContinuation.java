/*
 * A resumable frame for the owner's activateLighter call. Its fields hold the values that the call
 * keeps across suspensions: the token, payload, name, timestamp, signature, request, deadline and
 * session. Each resume flags the label and re-enters activateLighter with placeholder arguments
 * and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public final PerpsActivator owner;
    public Object result;
    public int label;
    public String token;
    public byte[] payload;
    public String name;
    public Long timestamp;
    public byte[] signature;
    public AccountRegistrar request;
    public long deadline;
    public SessionState session;

    public SessionContinuation(PerpsActivator owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; the call continues from the state kept in
        // this frame.
        return this.owner.activateLighter(null, 0L, null, null, this);
    }
}
