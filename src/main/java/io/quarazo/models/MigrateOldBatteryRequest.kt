/*
 * Serializable wrapper whose only field is a seed string.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class MigrateOldBatteryRequest(
    val seed: String,
)
