/*
 * Answers type-keyed lookups for one camera frame. handle returns the stored CaptureResult when
 * asked for CaptureResult. It also returns it for TotalCaptureResult when the result is non-null,
 * and returns null for any other class. toString names the camera and the frame number.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameMetadata
implements SessionChannel,
EventHandler3 {
    public final CaptureResult captureResult;
    public final String cameraId;

    public FrameMetadata(CaptureResult captureResult, String cameraId) {
        this.captureResult = captureResult;
        this.cameraId = cameraId;
    }

    @Override
    public final Object handle(TypeInfo2 forClass) {
        boolean matchesCaptureResult = forClass.equals(Reflection.getOrCreateKotlinClass(CaptureResult.class));
        CaptureResult result = this.captureResult;
        if (matchesCaptureResult) {
            return result;
        }
        // The TotalCaptureResult case returns the same stored object, not a separately obtained
        // total result.
        if (forClass.equals(Reflection.getOrCreateKotlinClass(TotalCaptureResult.class)) && result != null) {
            return result;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Reads the frame number from captureResult, so toString needs a non-null result.
        return "FrameMetadata(camera: " + CameraId.toDisplayString(this.cameraId) + ", frameNumber: " + this.captureResult.getFrameNumber() + ")";
    }
}
