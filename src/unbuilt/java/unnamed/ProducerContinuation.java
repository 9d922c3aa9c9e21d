/*
 * Keeps the locals of a suspended ComposeHelpersKt.runTransactionWithContext call across
 * suspension: source scope, transform, started and closing flags. Resuming stores the result,
 * flags the label and re-enters that function with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class ProducerContinuation extends ContinuationImpl {
    public boolean closing;
    public int label;
    public Object result;
    public Scope2 source;
    public boolean started;
    public Function1 transform;

    public ProducerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpersKt.runTransactionWithContext(this, null, false, false, null);
    }
}
