/*
 * Serializable record holding an emulation's credit amount as a plain string.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Serializable

@Serializable
public data class TONEmulationCreditPhase(
    val credit: String,
)
