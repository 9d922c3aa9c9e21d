package unnamed;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends Continuation2 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    public DecodeContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that decode is being resumed with result rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return ReadBody.decode(null, null, this);
    }
}
