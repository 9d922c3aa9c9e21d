/*
 * A value object for a camera's closed state: the camera id, the close reason, a retry count,
 * several durations, an exception and an error code. equals, hashCode and toString are written by
 * hand over all nine fields.
 */
package unnamed

class CameraClosedState(
  val cameraId: String,
  val cameraClosedReason: hh3,
  val cameraRetryCount: Int?,
  val cameraRetryDurationNs: CameraRequest?,
  val cameraException: Throwable?,
  val cameraOpenDurationNs: CameraRequest?,
  val cameraActiveDurationNs: CameraRequest?,
  val cameraClosingDurationNs: CameraRequest?,
  val cameraErrorCode: CameraErrorInfo?,
) : CameraState3() {
  override fun toString(): String {
    var cameraId = cameraId
    // Only the printed copy of the id goes through CameraId.withPrefix; the stored cameraId is
    // left unchanged.
    cameraId = CameraId.withPrefix(cameraId)
    return "CameraStateClosed(cameraId=" + cameraId + ", cameraClosedReason=" + cameraClosedReason + ", cameraRetryCount=" + cameraRetryCount + ", cameraRetryDurationNs=" + cameraRetryDurationNs + ", cameraException=" + cameraException + ", cameraOpenDurationNs=" + cameraOpenDurationNs + ", cameraActiveDurationNs=" + cameraActiveDurationNs + ", cameraClosingDurationNs=" + cameraClosingDurationNs + ", cameraErrorCode=" + cameraErrorCode + ")"
  }

  override fun hashCode(): Int {
    // Fields are folded with a multiplier of 31, and each null field contributes 0. For the
    // duration and error-code fields the fold hashes their .value, while equals compares the
    // wrapper objects. So wrappers that compare equal must carry equal values, or equal states
    // could hash differently.
    var result: Int = cameraId.hashCode()
    result = result * 31 + cameraClosedReason.hashCode()
    result = result * 31 + (if (cameraRetryCount == null) 0 else cameraRetryCount.hashCode())
    result = result * 31 + (if (cameraRetryDurationNs == null) 0 else cameraRetryDurationNs.value.hashCode())
    result = result * 31 + (if (cameraException == null) 0 else cameraException.hashCode())
    result = result * 31 + (if (cameraOpenDurationNs == null) 0 else cameraOpenDurationNs.value.hashCode())
    result = result * 31 + (if (cameraActiveDurationNs == null) 0 else cameraActiveDurationNs.value.hashCode())
    result = result * 31 + (if (cameraClosingDurationNs == null) 0 else cameraClosingDurationNs.value.hashCode())
    result = result * 31 + (if (cameraErrorCode == null) 0 else cameraErrorCode.value.hashCode())
    return result
  }

  override fun equals(candidate: Any?): Boolean {
    if (this === candidate) {
      return true
    }
    if (candidate !is CameraClosedState) {
      return false
    }
    var other: CameraClosedState = candidate
    if (cameraId != other.cameraId) {
      return false
    }
    // The reason is compared by reference, not with equals, so only the very same instance counts
    // as a match.
    if (cameraClosedReason !== other.cameraClosedReason) {
      return false
    }
    if (cameraRetryCount != other.cameraRetryCount) {
      return false
    }
    if (cameraRetryDurationNs != other.cameraRetryDurationNs) {
      return false
    }
    // Throwable does not override equals, so two states match here only if they hold the same
    // exception object, or both hold none.
    if ((cameraException != other.cameraException)) {
      return false
    }
    if (cameraOpenDurationNs != other.cameraOpenDurationNs) {
      return false
    }
    if (cameraActiveDurationNs != other.cameraActiveDurationNs) {
      return false
    }
    if (cameraClosingDurationNs != other.cameraClosingDurationNs) {
      return false
    }
    return if (cameraErrorCode != other.cameraErrorCode) false else true
  }
}
