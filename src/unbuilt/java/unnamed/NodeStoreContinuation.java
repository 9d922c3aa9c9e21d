/*
 * Coroutine continuation for NodeStore.loadOverrideNode, keeping one NodeStore local in store
 * across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NodeStoreContinuation extends ContinuationImpl {
    public NodeStore store;
    public Object result;
    public int label;
    public final NodeStore owner;

    public NodeStoreContinuation(NodeStore nodeStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nodeStore;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marking label's sign bit before re-entering loadOverrideNode with this object resumes
        // that call at its saved step.
        this.label |= Integer.MIN_VALUE;
        return NodeStore.loadOverrideNode(this.owner, null, this);
    }
}
