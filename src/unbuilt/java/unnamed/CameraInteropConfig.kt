/*
 * Bundles an optional camera device state callback, a session listener and a
 * cameraOpenRetryMaxTimeoutNs value. Equality is value-style: two configs are equal when all three
 * fields are equal by their own equals, and any of them may be null.
 */
package unnamed

import android.hardware.camera2.CameraDevice

public class CameraInteropConfig(
  public val cameraDeviceStateCallback: CameraDevice.StateCallback?,
  public val cameraCaptureSessionListener: CameraCaptureSessionListener?,
  public val cameraOpenRetryMaxTimeoutNs: CameraRequest?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraInteropConfig) return false
    if (cameraDeviceStateCallback != other.cameraDeviceStateCallback) return false
    if (cameraCaptureSessionListener != other.cameraCaptureSessionListener) return false
    if (cameraOpenRetryMaxTimeoutNs != other.cameraOpenRetryMaxTimeoutNs) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields hash as 0, so a config with all three fields null hashes to 0; the fields are
    // mixed in the same order equals compares them.
    var result = cameraDeviceStateCallback?.hashCode() ?: 0
    result = 31 * result + (cameraCaptureSessionListener?.hashCode() ?: 0)
    result = 31 *
            result + (cameraOpenRetryMaxTimeoutNs?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "CameraInteropConfig(" +
            "cameraDeviceStateCallback=$cameraDeviceStateCallback" +
            ", cameraCaptureSessionListener=$cameraCaptureSessionListener" +
            ", cameraOpenRetryMaxTimeoutNs=$cameraOpenRetryMaxTimeoutNs" + ")"
}
