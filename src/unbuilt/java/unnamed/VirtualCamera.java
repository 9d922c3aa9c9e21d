/*
 * SurfaceController that wraps another controller and reports itself as disabled. It forwards
 * getSheet to the wrapped controller, and sends start, stop, pause and resume recording to the
 * listener after the main-thread assertion. Layout and content are wrappers created once in the
 * constructor from the delegate. Adding items, removing items and release always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCamera implements SurfaceController {

    public final SurfaceController delegate;
    public final UseCaseListener listener;
    public final ResponseHolder2 frameSource;
    public final CameraInfoWrapper cameraState;

    public VirtualCamera(SurfaceController controller, UseCaseListener listener,
                         ErrorHandler3 handler) {
        this.delegate = controller;
        this.listener = listener;
        // getLayout and createContent return these same wrapper objects on every call rather than
        // asking the delegate again.
        this.frameSource = new ResponseHolder2(controller.getLayout());
        this.cameraState = new CameraInfoWrapper(controller.createContent());
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final ExecutorTaskSource getSheet() {
        return delegate.getSheet();
    }

    @Override
    public final void startRecording(CameraUseCase useCase) {
        // The assertion runs before forwarding, so the listener is reached only after the
        // main-thread check passes.
        Curve25519Utils.assertMainThread();
        listener.startRecording(useCase);
    }

    @Override
    public final void stopRecording(CameraUseCase useCase) {
        Curve25519Utils.assertMainThread();
        listener.stopRecording(useCase);
    }

    @Override
    public final CameraControlHandle getLayout() {
        return frameSource;
    }

    @Override
    public final void pauseRecording(CameraUseCase useCase) {
        Curve25519Utils.assertMainThread();
        listener.pauseRecording(useCase);
    }

    @Override
    public final void addItems(ArrayList items) {
        // Item changes are rejected outright, so callers must not route surface updates through
        // this controller.
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void removeItems(ArrayList items) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final kz2 createContent() {
        return cameraState;
    }

    @Override
    public final void resumeRecording(CameraUseCase useCase) {
        Curve25519Utils.assertMainThread();
        listener.resumeRecording(useCase);
    }

    @Override
    public final ExecutingFuture release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }
}
