/*
 * Keeps the suspended state of processTransaction so that coroutine can resume. The fields hold
 * its locals across suspension points, and invokeSuspend re-enters the method with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProcessTransactionContinuation extends ContinuationImpl {

    public final LedgerTransactionViewModel owner;

    public ProcessTransactionContinuation(LedgerTransactionViewModel ledgerTransactionViewModel,
                                          Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = ledgerTransactionViewModel;
    }

    public Object result;
    public int resumeFlags;

    public Object state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so the null arguments below are
        // placeholders and the method works from the saved fields.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.processTransaction(null, null, null, null, null, this);
    }

    public TransactionState transactionState;
    public RequestReporter reporter;
    public List listState;
    public RequestOwner requestOwner;
    public TransactionRequest request;
    public Amount amount;
    public Iterator iterator;
    public Collection collectionState;
    public Collection targetCollection;
    public Container container;
    public ValuePair pair;
    public AccountProvider accountProvider;
}
