/*
 * Continuation for BitcoinLedgerSigner.confirmAddressOnDevice. Its public fields keep the session,
 * address, path, name, policy serializer, address source and index across suspensions.
 * invokeSuspend stores the resume result and calls the method again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.io.IOException;

public final class LedgerCallContinuation4 extends ContinuationImpl {
    public LedgerDeviceSession session;
    public String address;
    public String path;
    public String name;
    public WalletPolicySerializer policySerializer;
    public LedgerAddressSource addressSource;
    public int index;
    public Object result;
    public int label;
    public final BitcoinLedgerSigner signer;

    public LedgerCallContinuation4(BitcoinLedgerSigner bitcoinLedgerSigner, Continuation continuation) {
        super(continuation);
        this.signer = bitcoinLedgerSigner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so confirmAddressOnDevice reuses this object and
        // picks up at the saved label with the fields above.
        this.label |= Integer.MIN_VALUE;
        return this.signer.confirmAddressOnDevice(null, 0, null, null, null, this);
    }
}
