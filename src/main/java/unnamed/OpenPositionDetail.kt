/*
 * Serializable open-position record with auto-close data and a close estimate; every field is
 * nullable and defaults to null when absent from input.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable data class OpenPositionDetail(val position: OpenPosition3? = null, @SerialName("auto_close_known") val autoCloseKnown: Boolean? = null, @SerialName("auto_close") val autoClose: PositionAutoClose? = null, @SerialName("close_estimate") val closeEstimate: PositionCloseEstimate? = null)
