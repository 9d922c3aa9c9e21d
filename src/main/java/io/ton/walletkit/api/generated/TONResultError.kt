/*
 * Serializable error payload whose code, message and JSON data are each optional and default to
 * null.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
public data class TONResultError(
    /**
     * @default null
     */
    public val code: Int? = null,
    /**
     * @default null
     */
    public val message: String? = null,
    /**
     * @default null
     */
    @Contextual
    public val `data`: JsonElement? = null,
)
