/*
 * Serializable response holding one list under "raffles"; @Required makes decoding fail when that
 * key is missing.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class GetWalletRaffles200Response(

    @SerialName(value = "raffles") @Required val raffles: kotlin.collections.List<TinyTicket1>

)
