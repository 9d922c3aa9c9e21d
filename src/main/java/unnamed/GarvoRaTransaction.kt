/*
 * Holds one serializable transaction record; every field has a default, so absent keys decode
 * without failing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GarvoRaTransaction(
    val hash: String = "",
    val utime: Long = 0,
    val success: Boolean = true,
    val totalFees: Long = 0,
    val inMsg: GarvoRaMessage? = null,
    val outMsgs: List<GarvoRaMessage> = emptyList()
)
