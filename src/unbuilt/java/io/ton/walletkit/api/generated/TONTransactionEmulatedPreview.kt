package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Emulated transaction preview data
 */
@Serializable
data class TONTransactionEmulatedPreview(
    @Contextual val result: TONResult,
    val error: TONResultError? = null,
    val trace: TONTransactionEmulatedTrace? = null,
    val moneyFlow: TONTransactionTraceMoneyFlow? = null,
)
