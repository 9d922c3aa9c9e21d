package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Compute phase info
 */
@Serializable
public data class TONEmulationComputePhase(
    val isSkipped: Boolean,
    val isSuccess: Boolean,
    val isMsgStateUsed: Boolean,
    val isAccountActivated: Boolean,
    val gasFees: String,
    val gasUsed: String,
    val gasLimit: String,
    val mode: Int,
    val exitCode: Int,
    val vmSteps: Int,
    val gasCredit: String? = null,
    @Contextual
    val vmInitStateHash: TONHex? = null,
    @Contextual
    val vmFinalStateHash: TONHex? = null,
)
