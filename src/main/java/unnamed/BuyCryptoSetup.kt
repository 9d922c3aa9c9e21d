/*
 * Settings for a buy flow, where the asset and method may be null and fiat is exposed as a plain
 * Java field.
 */
package unnamed

data class BuyCryptoSetup(
    @JvmField val fiat: String,
    val assetId: String?,
    val method: String?,
    val canPickMethod: Boolean,
)
