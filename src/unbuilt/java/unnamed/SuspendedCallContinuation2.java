/*
 * Continuation that stores the local state of deriveBitcoinAddresses across suspensions:
 * arguments, client, key, two maps, an iterator and three spare slots. On resume it records the
 * result and sets label's sign bit as a resumption marker. It then calls deriveBitcoinAddresses on
 * the owner with this object, which reads its state from these fields rather than from the null
 * arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SuspendedCallContinuation2
extends ContinuationImpl {
    public int resultInt;
    public Object result;
    
    public ActionProcessor mnemonic;
    
    public List arguments;
    
    public CryptoAppClient context;
    
    public String key;
    
    public Map options;
    
    public Map cache;
    
    public Iterator iterator;
    
    public int label;

    public Object first; 
    public Object second;  
    public Object third;  

    public final LedgerAddressDeriver owner;

    public SuspendedCallContinuation2(LedgerAddressDeriver object, Continuation completion) {
        super(completion);
        this.owner = object;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Clearing this bit is the called method's job; without it, a new continuation would
        // replace this one and the saved fields would be lost.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deriveBitcoinAddresses(null, null, this);
    }
}
