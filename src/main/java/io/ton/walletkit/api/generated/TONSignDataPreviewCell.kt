/*
 * Describes a cell sign-data preview: a schema string, base64 cell content and an optional map of
 * parsed JSON fields.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Because parsed defaults to null, JSON without that key still decodes.
 */
@Serializable
public data class TONSignDataPreviewCell(
    val schema: String,
    @Contextual
    val content: TONBase64,
    @Contextual
    val parsed: Map<String, JsonElement>? = null,
)
