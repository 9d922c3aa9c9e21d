/*
 * Holds the resumption state for LedgerConnectionManager.executeOperation. On resume,
 * invokeSuspend saves the incoming result, raises the sign bit of label and calls executeOperation
 * again with null arguments and this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HandlerContinuation extends ContinuationImpl {

    public int count;
    public int index;
    public Object result;
    public LedgerDevice device;
    public Function2 block;
    public LedgerCommand command;
    public LedgerTransport transport;
    public FailureType failure;
    public int label;
    public List list;
    public LedgerListener listener;
    public LedgerChannel channel;
    public FailureType lastFailure;
    public long longValue;
    public final LedgerConnectionManager manager;

    public HandlerContinuation(LedgerConnectionManager ledgerConnectionManager, ContinuationImpl completion) {
        super(completion);
        this.manager = ledgerConnectionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged, so the stored step
        // number survives.
        this.label |= Integer.MIN_VALUE;
        return this.manager.executeOperation(null, null, this);
    }
}
