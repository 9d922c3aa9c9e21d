/*
 * Serializable response model that pairs a list of BlockRaw entries with one string.
 */
package io.garvora.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRawTransactions200Response (

    val ids: List<BlockRaw>,

    val transactions: String
) {
}
