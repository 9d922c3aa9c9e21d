/*
 * Continuation frame for SigningRequestProcessor.resolveHermes that keeps a scope across
 * suspension. On resume, it stores the result, sets the label's sign bit and calls resolveHermes
 * again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper2 extends ContinuationImpl {
    public ScopeContext scope;
    public Object result;
    public int label;
    public final SigningRequestProcessor owner;

    public SuspendWrapper2(SigningRequestProcessor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveHermes(null, null, null, null, this);
    }
}
