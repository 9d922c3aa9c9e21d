/*
 * Suspension state for SearchController.loadAll. It holds that function's saved list, LoadState,
 * two ints, the last result and a label. invokeSuspend stores the resumed result and sets the sign
 * bit of label to mark the call as a resumption. It then re-enters loadAll with this same object,
 * so loadAll can continue where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumeContinuation4 extends ContinuationImpl {
    public List L$0;
    public LoadState L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SearchController this$0;

    public ResumeContinuation4(SearchController searchController, Continuation continuation) {
        super(continuation);
        this.this$0 = searchController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAll(this);
    }
}
