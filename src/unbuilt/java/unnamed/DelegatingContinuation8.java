/*
 * Continuation object for the suspended configureSession call on a CameraSessionConfigurer.
 * Resuming records the result, sets the top bit of label and calls configureSession again with
 * this object; the L$ slots are not set here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation8 extends ContinuationImpl {
    public SessionRequest L$0;
    public SessionState L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final CameraSessionConfigurer this$0;

    public DelegatingContinuation8(CameraSessionConfigurer cameraSessionConfigurer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cameraSessionConfigurer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // configureSession is re-entered with null as its request argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.configureSession(null, this);
    }
}
