/*
 * Resumption frame for AppEventSource.load: it stores the resumed value and calls load again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation9 extends ContinuationImpl {
    public final AppEventSource owner;
    public Object result;
    public int label;

    public LoadContinuation9(AppEventSource appEventSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appEventSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells load that this frame is being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
