package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Describes a transaction token info object.
 */
@Serializable
data class TONTransactionTokenInfoBase(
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
    val extra: Map<String, JsonElement>
)
