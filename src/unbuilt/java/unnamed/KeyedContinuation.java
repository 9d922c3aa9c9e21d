/*
 * Saves the progress of a suspended CameraBuilder.execute call. On resume, invokeSuspend keeps the
 * incoming result, sets the sign bit of label and runs builder.execute again with itself. Its six
 * other public fields, request through payload, are not written here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class KeyedContinuation extends ContinuationImpl {
    public RequestState request;
    public String apiKey;
    public Owner encoded;
    public String tag;
    public Failed2 encodingHash;
    public Serializable payload;
    public Object result;
    public int label;
    public final CameraBuilder builder;

    public KeyedContinuation(CameraBuilder cameraBuilder, Continuation continuation) {
        super(continuation);
        this.builder = cameraBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.builder.execute(null, this);
    }
}
