package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field defaults to null, so missing keys still decode; body needs a contextual TONBase64
 * serializer.
 */
@Serializable
data class TONTransactionMessageContent(
    /** Hash of msg msgCell */
    val hash: String? = null,
    /** Base64 encoded BoC of msg msgCell */
    @Contextual
    val body: TONBase64? = null,
    /** A variant that contains the data of the parsed message content */
    @Contextual
    val decoded: JsonElement? = null,
)
