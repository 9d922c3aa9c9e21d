/*
 * Continuation for ReadBody.decode that keeps the decoder and label across a suspension. On
 * resumption it stores the result and re-enters decode with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends ContinuationImpl {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so decode continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return ReadBody.decode(null, null, this);
    }
}
