/*
 * Continuation for HermesDelegateService.buildPayloads, whose fields keep the account, derivation,
 * iterator, collections and other locals across suspensions while state holds the resume point.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation2 extends ContinuationImpl {
    public EventChannel account;
    public WalletKeyDerivation derivation;
    public AccountId context;
    public Collection request;
    public Iterator iterator;
    public SignablePayload seventh;
    public Collection response;
    public Object result;
    public int state;
    public final HermesDelegateService owner;

    public CollectionContinuation2(HermesDelegateService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31, the same as Integer.MIN_VALUE, flags the re-entry as a resumption before
        // buildPayloads runs again with this object.
        state |= 1 << 31;
        return owner.buildPayloads(null, null, null, this);
    }
}
