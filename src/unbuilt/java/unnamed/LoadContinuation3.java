/*
 * Suspension frame for CryptoAppClient.exchange. It holds the signing helper and the APDU options
 * across suspension. Resuming records the result, flags the label and calls exchange again with
 * null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation3 extends ContinuationImpl {
    public final CryptoAppClient owner;
    public int label;
    public LedgerSigningHelper flow;
    public ApduOptions state;
    public Object result;

    public LoadContinuation3(CryptoAppClient cryptoAppClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cryptoAppClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.exchange(null, null, null, this);
    }
}
