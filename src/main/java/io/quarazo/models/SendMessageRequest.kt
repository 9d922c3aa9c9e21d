/*
 * Serializable request body with a required boc string and an optional proof that is null when
 * omitted.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequest(
    val boc: String,
    val proof: String? = null,
)
