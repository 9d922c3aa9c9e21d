/*
 * Declares a camera capture session: single and burst captures, repeating single or burst
 * requests, surface compatibility checks, and queries for the input surface, session config, open
 * and reprocessable state. Every method that submits a request declares CameraAccessException.
 * Through AutoCloseable, close ends the session.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraSession extends EventHandler3, AutoCloseable {
    Integer capture(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer captureBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    boolean canUseSurfaces(List list);

    Surface getInputSurface();

    Request2 getSessionConfig();

    boolean isOpen();

    boolean isReprocessable();

    Integer setRepeatingBurst(ArrayList arrayList, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    Integer setRepeatingRequest(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;
}
