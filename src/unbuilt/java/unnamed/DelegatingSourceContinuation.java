/*
 * Continuation that resumes DelegatingSource.fetch: invokeSuspend saves the result, sets the sign
 * bit of label and re-enters fetch with itself, passing null as the first argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSourceContinuation extends ContinuationImpl {
    public final DelegatingSource owner;
    public int label;
    public Object result;
    public ValueFactory valueFactory;

    public DelegatingSourceContinuation(DelegatingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
