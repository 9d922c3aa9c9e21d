/*
 * Keeps the saved fields of a suspended signPlannedTransaction call on a BitcoinLedgerSigner
 * between resumptions; invokeSuspend stores the incoming result, marks labelBits and calls that
 * method again, passing this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class ResumeState extends ContinuationImpl {
    public DerivationPath flags;
    public Map layer;
    public Object result;
    public final BitcoinLedgerSigner tokens;
    public Object current;
    public Iterator iterator;
    public String key;
    public Map map;
    public PagedList attributes;
    public String name;
    public String text;
    public Object item;
    public LedgerAddressSource source;
    public LedgerDeviceSession value;
    public int index;
    public SigningState state;
    public int count;
    public int position;
    public int labelBits;

    public ResumeState(final BitcoinLedgerSigner tokens, final Continuation continuation) {
        super(continuation);
        this.tokens = tokens;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set here; the lower bits of labelBits keep their current value.
        this.labelBits |= Integer.MIN_VALUE;
        return this.tokens.signPlannedTransaction(null, null, 0, null, null, 0, 0, this);
    }
}
