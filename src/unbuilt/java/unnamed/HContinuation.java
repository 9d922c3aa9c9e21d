/*
 * Continuation for HSource.process that also carries a Buffer field across suspension. On resume
 * it stores the result, sets the sign bit of label, and calls process again with null and itself.
 */
package unnamed;
import okio.Buffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HContinuation extends ContinuationImpl {
    public final HSource owner;
    public HContinuation(HSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        HSource owner = this.owner;
        Object obj2 = null;
        return owner.process(obj2, this);
    }

    public Buffer buffer;
}
