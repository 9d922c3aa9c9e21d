/*
 * Request body serialized with required "proof" and "from_address" keys; neither has a default, so
 * decoding fails if either is absent.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MigrateBatteryRequest(

    @SerialName("proof")
    val proof: String,

        @SerialName("from_address")
        val fromAddress: String,

    )
