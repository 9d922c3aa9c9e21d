/*
 * Serializable event tying a request id to a TONResultError and a free-form map of JSON data.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class TONRequestErrorEvent(
    public val id: String,
    public val error: TONResultError,
    @Contextual
    public val data: Map<String, JsonElement>,
)
