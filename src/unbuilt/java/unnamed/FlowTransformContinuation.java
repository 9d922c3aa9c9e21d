/*
 * Continuation for the static ConfirmationHandler.process; besides result and step, it keeps an
 * owner, a list and an iterator across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlowTransformContinuation extends ContinuationImpl {
    public ConfirmationHandler owner;
    public Object result;
    public ArrayList iterator;
    public Iterator iteratorState;
    public int label;
    public final ConfirmationHandler owner2;

    public FlowTransformContinuation(ConfirmationHandler owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and process is re-entered with owner2, null arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return ConfirmationHandler.process(this.owner2, null, null, this);
    }
}
