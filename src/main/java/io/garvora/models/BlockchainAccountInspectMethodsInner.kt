/*
 * Moshi maps the JSON keys id and method onto this pair's fields.
 */
package io.garvora.models

import com.squareup.moshi.Json

data class BlockchainAccountInspectMethodsInner(
    @Json(name = "id")
    val id: Long,
    @Json(name = "method")
    val method: String
) {

}
