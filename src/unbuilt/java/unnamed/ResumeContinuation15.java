/*
 * Continuation holding the saved locals of Fetcher.fetch across suspension points, such as
 * address, token account, token, program and labels.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation15 extends ContinuationImpl
{
    public String address;
    public SplProgram policy;
    public Token context;
    public String tag;
    public Object result;
    public int labelBits;
    public String prefix;
    public String label;
    public SolanaTokenAccount wallet;
    public final Fetcher owner;

    public ResumeContinuation15(final Fetcher owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit on labelBits tells fetch it is being resumed; fetch receives this object,
        // with null for its other two arguments.
        labelBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
