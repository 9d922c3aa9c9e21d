/*
 * Serializable record of moved, moved_charges and balance, where only the charge count is numeric.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BatteryMigration(
    val moved: String,
    @SerialName("moved_charges") val movedCharges: Long,
    val balance: String,
)
