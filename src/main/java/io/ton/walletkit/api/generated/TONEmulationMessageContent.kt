/*
 * Serializable message content in which every field defaults to null, so any of them may be
 * absent.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class TONEmulationMessageContent(
    @Contextual
    public val hash: TONHex? = null,
    @Contextual
    public val body: TONBase64? = null,
    @Contextual
    public val decoded: JsonElement? = null,
)
