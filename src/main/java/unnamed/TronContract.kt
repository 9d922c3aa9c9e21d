package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A Tron contract as TronApi.getContract reads it (serial names from TronContractSerializer). */
@Serializable
class TronContract(
    @SerialName("consume_user_resource_percent") val consumeUserResourcePercent: Long? = null,
)
