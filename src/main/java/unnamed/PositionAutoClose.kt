package unnamed

import kotlinx.serialization.Serializable

/**
 * Either leg may be absent; a missing key decodes as null.
 */
@Serializable
data class PositionAutoClose(val takeProfit: PositionAutoCloseLeg? = null, val stopLoss: PositionAutoCloseLeg? = null)
