/*
 * Continuation object for the suspended deriveAddresses call on a LedgerAddressDeriver. Resuming
 * stores the result, sets label's top bit and calls deriveAddresses again with this object; the
 * typed L$ slots, covering a device, list, entry, maps and an iterator, are not written here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SolanaDerivationContinuation extends ContinuationImpl {
    public LedgerDevice L$0;
    public List L$1;
    public AddressEntry L$2;
    public Map L$3;
    public Iterator L$4;
    public Map L$5;
    public Object L$6;
    public Object result;
    public int label;
    public final LedgerAddressDeriver this$0;

    public SolanaDerivationContinuation(LedgerAddressDeriver ledgerAddressDeriver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ledgerAddressDeriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Both leading arguments of deriveAddresses are passed as null on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deriveAddresses(null, null, this);
    }
}
