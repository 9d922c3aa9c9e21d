/*
 * Serializable send request where chain and boc are required keys and proof may be absent.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class TonSendRequest(
    val chain: String,
    val boc: String,
    val proof: String? = null
) : SendRequest
