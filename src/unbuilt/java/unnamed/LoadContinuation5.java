/*
 * Keeps the locals of AppEventSource.load across suspensions: a key, a key array, three counters
 * and an EventRecord. On resume it stores the result, sets the sign bit of label and re-enters
 * load with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation5 extends ContinuationImpl {
    public String key;
    public String[] keys;
    public int count;
    public int index;
    public int position;
    public EventRecord state;
    public Object result;
    public int label;
    public final AppEventSource owner;

    public LoadContinuation5(AppEventSource appEventSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appEventSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, this);
    }
}
