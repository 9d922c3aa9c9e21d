/*
 * Continuation for a suspended AddressLoader.load call: on resumption it saves the result, sets
 * the label's sign bit and calls load again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.BlockchainAddress;

public final class AddressContinuation extends ContinuationImpl {
    /**
     * Keeps a BlockchainAddress on this object between suspensions.
     */
    public BlockchainAddress L$0;
    public Object result;
    public int label;
    public final AddressLoader owner;

    public AddressContinuation(AddressLoader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
