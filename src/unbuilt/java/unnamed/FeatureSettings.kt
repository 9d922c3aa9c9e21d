/*
 * Immutable set of camera feature choices, including mode, bit depth, stabilization, HDR, high
 * speed and a target frame-rate range.
 */
package unnamed

import android.util.Range

internal data class FeatureSettings(
  val cameraMode: Int,
  val requiredMaxBitDepth: Int,
  val hasVideoCapture: Boolean,
  val videoStabilization: VideoStabilizationMode,
  val isUltraHdrOn: Boolean,
  val isHighSpeedOn: Boolean,
  val isFeatureComboInvocation: Boolean,
  val requiresFeatureComboQuery: Boolean,
  val targetFpsRange: Range<Int>,
  val isStrictFpsRequired: Boolean
)
