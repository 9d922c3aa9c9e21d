/*
 * Captures the arguments of a camera capture buffer-lost event so the event can be delivered
 * later. Each field is final, so one instance replays exactly one event. When run, it forwards the
 * session, request and surface to the relay's target, together with its long value.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostRunnable implements Runnable {
    public final CaptureCallbackRelay callback;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final Surface surface;
    public final long timestamp;

    public CaptureBufferLostRunnable(CaptureCallbackRelay relay, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Surface surface, long l) {
        this.callback = relay;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
        this.surface = surface;
        this.timestamp = l;
    }

    @Override
    public final void run() {
        // The long value is handed to onCaptureBufferLost unchanged.
        long timestamp = this.timestamp;
        this.callback.target.onCaptureBufferLost(this.session, this.request, this.surface, timestamp);
    }
}
