/*
 * Carries an error reply with a required code and message, plus a details map whose values stay
 * raw JSON and which becomes null when the key is absent.
 */
package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class GaslessV2ErrorBody (

    val code: kotlin.String,

    val message: kotlin.String,

    @Contextual
    val details: kotlin.collections.Map<kotlin.String, JsonElement>? = null

)
