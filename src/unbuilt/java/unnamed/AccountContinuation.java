/*
 * Continuation frame for the suspending resolveAccount call on EventFlowHolder. Its public fields
 * hold an address, an account, two flags, an index and an owner. invokeSuspend stores the result,
 * sets the label's sign bit and calls resolveAccount again with this frame, a null argument and
 * false.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.garvora.models.Account;

public final class AccountContinuation extends ContinuationImpl {
    public String address;
    public Account account;
    public boolean flagA;
    public boolean flagB;
    public int index;
    public EventFlowHolder owner;
    public Object result;
    public int label;
    public final EventFlowHolder service;

    public AccountContinuation(EventFlowHolder eventFlowHolder, Continuation continuation2) {
        super(continuation2);
        this.service = eventFlowHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.resolveAccount(this, null, false);
    }
}
