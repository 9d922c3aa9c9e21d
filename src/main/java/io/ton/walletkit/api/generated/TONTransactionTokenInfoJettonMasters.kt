package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Describes a transaction token info object for a jetton master.
 */
@Serializable
data class TONTransactionTokenInfoJettonMasters(
    /**
     * Whether the token info is valid.
     */
    val isValid: Boolean,
    /**
     * Transaction token info metadata type.
     */
    val type: String,
    /**
     * Additional metadata associated with the token.
     */
    @Contextual
    val extra: Map<String, JsonElement>,
    /**
     * Token name.
     */
    val name: String,
    /**
     * Token symbol.
     */
    val symbol: String,
    /**
     * Token description.
     */
    val description: String,
    /**
     * Decimal precision for the token.
     */
    val decimalsCount: Int,
    /**
     * Social links.
     */
    val social: List<String>,
    /**
     * Token URI.
     */
    val uri: String,
    /**
     * Websites related to the token.
     */
    val websites: List<String>,
    /**
     * Token image, if any.
     */
    val image: TONTokenImage? = null
)
