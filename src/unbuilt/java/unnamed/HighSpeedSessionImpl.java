/*
 * Capture-session wrapper for constrained high-speed camera sessions that also hands out the
 * underlying platform session through unwrap.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

import java.util.Objects;

public final class HighSpeedSessionImpl extends CaptureSessionImpl {
    public final CameraConstrainedHighSpeedCaptureSession session;

    public HighSpeedSessionImpl(CameraDeviceImpl device, CameraConstrainedHighSpeedCaptureSession cameraConstrainedHighSpeedCaptureSession, SubscriptionRegistry executor, Handler handler) {
        // The executor and handler are null-checked before the superclass sees them, so a null
        // argument fails here with NullPointerException.
        super(device, cameraConstrainedHighSpeedCaptureSession, Objects.requireNonNull(executor), Objects.requireNonNull(handler));
        this.session = cameraConstrainedHighSpeedCaptureSession;
    }

    @Override
    public final Object unwrap(KClass kClass) {
        kClass.getClass();
        // Only a request for exactly CameraConstrainedHighSpeedCaptureSession's KClass returns the
        // stored session; every other class falls through to the base unwrap.
        if(kClass.equals(Reflection.getOrCreateKotlinClass(CameraConstrainedHighSpeedCaptureSession.class))) {
            return this.session;
        }
        return super.unwrap(kClass);
    }
}
