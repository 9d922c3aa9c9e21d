/*
 * Saved state for a suspended ProofSigner.signProof call; its fields keep the wallet, address,
 * name and amount across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation8 extends ContinuationImpl {
    public WalletEntity wallet;
    public String address;
    public String name;
    public long amount;
    public Object result;
    public int label;
    public final ProofSigner owner;

    public WalletContinuation8(
            ProofSigner proofSigner,
            ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = proofSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells signProof to reuse this object and continue from its label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signProof(null, null, null, this);
    }
}
