package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The hash needs a TONHex serializer registered as contextual in the Json module.
 */
@Serializable
data class TONTransactionId(
    /** Transaction logical time */
    val lt: String,
    /** Transaction hash in hex format */
    @Contextual
    val hash: TONHex,
)
