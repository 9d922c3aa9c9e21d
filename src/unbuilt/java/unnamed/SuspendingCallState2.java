/*
 * Continuation that resumes PerpsOperationCoordinator.settleLegs: invokeSuspend records the
 * resumed result in lastInput and calls settleLegs again with null or false arguments and this
 * object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SuspendingCallState2 extends ContinuationImpl {
    public Iterator iterator;
    public String name;
    public int suspendFlags;
    public AuthResult request;
    public final PerpsOperationCoordinator owner;
    public OperationRequest cursor;
    public Object lastInput;
    public Item2 parser;
    public boolean done;
    public SettlementResult source;

    public SuspendingCallState2(PerpsOperationCoordinator perpsOperationCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = perpsOperationCoordinator;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // The sign bit marks a resumption, so settleLegs can recognise this object as its own
        // resuming continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        PerpsOperationCoordinator perpsOperationCoordinator = this.owner;
        return perpsOperationCoordinator.settleLegs(null, null, null, false, this);
    }
}
