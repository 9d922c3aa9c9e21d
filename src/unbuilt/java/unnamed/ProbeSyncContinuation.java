/*
 * Lets a suspended probeSync call resume: request and node are kept across the pause, and
 * invokeSuspend calls NodeSelector.probeSync again with null arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeSyncContinuation extends ContinuationImpl {

    public ProbeRequest request;
    public ProbeNode node;
    public Object result;
    public int label;
    public final NodeSelector owner;

    public ProbeSyncContinuation(NodeSelector selector, Continuation completion) {
        super(completion);
        this.owner = selector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label tells the re-entered call that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeSync(null, null, this);
    }
}
