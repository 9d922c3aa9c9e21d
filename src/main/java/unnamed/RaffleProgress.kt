/*
 * Serializable raffle state: total tickets and history are required, while prize, delivery days
 * and zero-fee end time may be absent.
 */
package unnamed

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RaffleProgress(

        @SerialName(value = "ticketsTotal")
        val ticketsTotal: Int,

        @SerialName(value = "history")
        val history: List<String?>,

        @SerialName(value = "winningPrize")
        val winningPrize: RaffleWinningPrize? = null,

        @SerialName(value = "prizeDeliveryDays")
        val prizeDeliveryDays: Int? = null,

        @Contextual
        @SerialName(value = "zeroFeeEndsAt")
        val zeroFeeEndsAt: OffsetDateTime? = null

)
