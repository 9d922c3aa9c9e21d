/*
 * Reacts to state changes by creating a lazily built torch state holder on first use. Construction
 * null-checks all four arguments and keeps the camera handle; the holder is not created until the
 * first onStateChanged call.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;

public final class TorchController implements StateChangeListener {
    /**
     * Computed once at class load: true when the quirk registry returns a non-null entry for that
     * quirk class.
     */
    public static final boolean hasTorchQuirk = QuirkRegistry.getInstance().get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
    public final CameraHandle cameraProvider;
    public final Lazy lazyViewModel;

    public TorchController(SessionState sessionState, CameraHandle cameraHandle, ExecutorScope executorScope, RequestState2 requestState2) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // assigned.
        sessionState.getClass();
        cameraHandle.getClass();
        executorScope.getClass();
        requestState2.getClass();
        this.cameraProvider = cameraHandle;
        LazyKt.lazy(new SessionInitializer(sessionState, (byte) 1));
        // Built from this controller on first getValue; later state changes reuse the same holder.
        this.lazyViewModel = LazyKt.lazy(new RepositoryFactory(this, (byte) 21));
    }

    @Override
    public final void onStateChanged(int i) {
        ((TorchStateHolder) this.lazyViewModel.getValue()).getClass();
    }
}
