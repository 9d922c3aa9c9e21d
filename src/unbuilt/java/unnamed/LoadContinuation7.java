/*
 * Coroutine continuation for CredentialStore.processEach that saves the item list, its iterator
 * and the pending AccountItem2 across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class LoadContinuation7 extends ContinuationImpl {
    public CredentialStore owner;
    public AccountItem2 pending;
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final CredentialStore source;

    public LoadContinuation7(CredentialStore credentialStore, ContinuationImpl continuation) {
        super(continuation);
        this.source = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Marking label's sign bit before re-entering processEach with this object makes it
        // continue from the saved step; source supplies the store.
        return CredentialStore.processEach(this.source, null, null, null, this);
    }
}
