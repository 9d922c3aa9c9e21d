/*
 * Adapts a Call either by returning listener.adapt(call) directly (classId 0) or, for any other
 * classId, by suspending the calling coroutine until the callback enqueued on the adapted
 * AsyncCall resumes it.
 */
package unnamed;
import okhttp3.Call;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendingCallAdapter extends BaseCallAdapter {
    public final byte classId;
    public final Listener callFactory;

    public SuspendingCallAdapter(RequestFactory requestFactory, Call.Factory featureConverter,
            Transformer4 transformer4, Listener listener, byte classId) {
        super(requestFactory, featureConverter, transformer4);
        this.classId = classId;
        this.callFactory = listener;
    }

    @Override
    public final Object adapt(Call call, Object[] args) {
        byte b = this.classId;
        Listener listener = this.callFactory;
        switch (b) {
            case 0:
                return listener.adapt(call);
            default:
                AsyncCall adapt = (AsyncCall) listener.adapt(call);
                // The continuation must be the last element of args; an empty array throws
                // ArrayIndexOutOfBoundsException.
                Continuation continuation = (Continuation) args[args.length - 1];
                try {
                    Continuation intercepted = CoroutineIntrinsics.intercept(continuation);
                    final CancellableContinuationImpl<Object> defaultCancellableContinuation = new CancellableContinuationImpl<Object>(intercepted, 1);
                    defaultCancellableContinuation.initCancellability();
                    // Cancelling the coroutine runs a CancelAction built on the adapted call.
                    defaultCancellableContinuation.invokeOnCancellation(new CancelAction(adapt, (byte) 2));
                    final ResumeCallback callback = new ResumeCallback(defaultCancellableContinuation);
                    adapt.enqueue(callback);
                    // Yields COROUTINE_SUSPENDED until the callback resumes the continuation, or
                    // the value itself if that has already happened.
                    return defaultCancellableContinuation.getResult();
                } catch (Exception ex) {
                    // Setup failures go to the original continuation instead of being thrown, and
                    // the caller is told the call suspended.
                    MathHelpers.dispatchResumeWithException(ex, continuation);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
        }
    }
}
