package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class Balance3(
    @JvmField
    val currency: String? = null,

    @JvmField
    val equity: String? = null,

    @JvmField
    val availableBalance: String? = null,

    @JvmField
    val transferableBalance: String? = null,

    @JvmField
    val unrealizedPnlTotal: String? = null,

    @JvmField
    val collateral: String? = null,
) {
    companion object
}
