/*
 * Serializable holder of an asset id, a string amount and an account index, with snake_case keys.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class WithdrawQuoteInput(
    @SerialName("asset_id")
    val assetId: String,
    val amount: String,
    @SerialName("account_index")
    val accountIndex: Long,
)
