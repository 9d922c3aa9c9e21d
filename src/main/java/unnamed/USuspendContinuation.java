/*
 * Keeps the suspended state of SolanaRpcClient.getMultipleAccounts and, when resumed, calls that
 * method again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class USuspendContinuation extends ContinuationImpl {
    /**
     * These slots carry a serializer, a collection, an iterator, a list and a boolean across
     * suspension points.
     */
    public KSerializer L$0;
    public Collection L$1;
    public Iterator L$2;
    public List L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final SolanaRpcClient owner;

    public USuspendContinuation(SolanaRpcClient client, ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMultipleAccounts(null, null, false, this);
    }
}
