/*
 * Coroutine frame for BodyConverter.decodeSequence. Resuming stores the result, sets the sign bit
 * of label to mark a resume, and re-enters decodeSequence on the same source with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation2 extends ContinuationImpl {
    public int label;

    public Object result;

    public final BodyConverter source;

    public RetryContinuation2(BodyConverter pngWriter, Continuation continuation) {
        super(continuation);
        this.source = pngWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.decodeSequence(null, null, null, this);
    }
}
