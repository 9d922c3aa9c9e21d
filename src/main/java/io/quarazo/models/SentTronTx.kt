/*
 * Serializable model with one required status string, read from the JSON key "status".
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class SentTronTx(
    val status: String,
)
