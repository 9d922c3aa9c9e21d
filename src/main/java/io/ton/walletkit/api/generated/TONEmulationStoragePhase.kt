/*
 * Holds storage phase data from an emulation as two string fields.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
data class TONEmulationStoragePhase(

    val storageFeesCollected: String,

    val statusChange: String,

)
