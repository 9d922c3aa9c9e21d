/*
 * Serializable batch of candle responses whose equality, hash and text all delegate to the single
 * list, so two batches are equal only when their lists match element by element in the same order.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.GetCandlesResponse as CandlesResponse

@Serializable
public class GetCandlesBatchResponse(
    public val responses: List<CandlesResponse>,
) {
    override fun toString(): String = "GetCandlesBatchResponse(" + "responses=$responses" + ")"

    override fun hashCode(): Int = responses.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetCandlesBatchResponse) return false
        if (responses != other.responses) return false

        return true
    }
}
