/*
 * Carries a balance snapshot decoded with kotlinx.serialization, with every amount kept as an
 * optional string and three snake_case keys mapped to camelCase properties; each field defaults to
 * null, so absent keys decode without error.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Balance3(
    @JvmField
    val currency: String? = null,

    @JvmField
    val equity: String? = null,

    @JvmField
    @SerialName("available_balance") val availableBalance: String? = null,

    @JvmField
    @SerialName("transferable_balance") val transferableBalance: String? = null,

    @JvmField
    @SerialName("unrealized_pnl_total") val unrealizedPnlTotal: String? = null,

    @JvmField
    val collateral: String? = null,
) {
    companion object
}
