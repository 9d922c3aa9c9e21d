/*
 * Maps a JSON object's "error" string field into a non-null Kotlin property through Moshi.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class GetBlockchainBlockDefaultResponse (
    @Json(name="error")
    val error: kotlin.String
)
