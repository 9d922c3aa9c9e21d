package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still deserialize.
 */
@Serializable data class OpenPositionDetail(val position: OpenPosition3? = null, val autoCloseKnown: Boolean? = null, val autoClose: PositionAutoClose? = null, val closeEstimate: PositionCloseEstimate? = null)
