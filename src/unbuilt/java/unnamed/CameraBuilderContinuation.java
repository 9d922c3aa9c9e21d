/*
 * Kotlin continuation frame for a suspend call on CameraBuilder: on resumption it stores the
 * result, sets the sign bit of label, and re-enters CameraBuilder.continueWith with itself as the
 * frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CameraBuilderContinuation extends ContinuationImpl {
    public CameraBuilder L$0;
    public final CameraBuilder owner;
    public Object result;
    public int label;

    public CameraBuilderContinuation(CameraBuilder cameraBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cameraBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
