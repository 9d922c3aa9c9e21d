/*
 * Serializable asset description; the image field may be absent from input and then stays null.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class GaslessV2Asset(
    val id: String,
    val name: String,
    val symbol: String,
    val decimals: Int,
    val image: String? = null
)
