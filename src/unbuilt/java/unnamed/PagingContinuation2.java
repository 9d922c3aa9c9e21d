/*
 * Continuation frame for Field224Math.scanSuspend; its fields hold the scan's lists, source,
 * counters and transform across suspension. On resume it stores the result in value, sets the sign
 * bit of label and calls scanSuspend again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;

public final class PagingContinuation2 extends ContinuationImpl {
    public ArrayList items;
    public PagingSource source;
    public ArrayList results;
    public int result;
    public int state;
    public Object value;
    public Object input;
    public Function3 transform;
    public int label;

    public PagingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return Field224Math.scanSuspend(null, null, this);
    }
}
