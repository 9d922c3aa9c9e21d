/*
 * Resumable frame for IndexedFilterCollector.emit, storing the resumed result and label and
 * re-entering that collector with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedFilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFilterCollector collector;

    public IndexedFilterContinuation(IndexedFilterCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells the re-entered emit that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
