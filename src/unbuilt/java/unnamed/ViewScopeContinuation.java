/*
 * Holds the suspended state of ViewScopeHolder.runInScope and re-enters that method with itself
 * when resumed.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewScopeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ViewScopeHolder owner;

    public ViewScopeContinuation(ViewScopeHolder viewScopeHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = viewScopeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the low state bits before calling back in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runInScope(null, this);
    }
}
