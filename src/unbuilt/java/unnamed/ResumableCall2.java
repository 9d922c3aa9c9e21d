/*
 * Holds the locals of NodeSelector.pickNode across suspension points, in fields such as nodes,
 * index and attempt.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumableCall2
extends ContinuationImpl {
    public int label;
    public CoinNetwork network;
    public List nodes;
    public NodeCandidate candidate;
    public Ref.BooleanRef cameraState;
    public NodeResponse response;
    public int index;
    public int size;
    public int attempt;
    public Object result;
    public final NodeSelector owner;

    public ResumableCall2(NodeSelector networkSelector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = networkSelector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this call as a resumption; pickNode is then re-entered with
        // null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickNode(null, this);
    }
}
