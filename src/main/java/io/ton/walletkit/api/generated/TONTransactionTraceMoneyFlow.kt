/*
 * Serializable data holder for a transaction trace's money flow: two string fields, two lists of
 * TONTransactionTraceMoneyFlowItem, and an optional address.
 */
package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONUserFriendlyAddress
import io.ton.walletkit.model.TONUserFriendlyAddressSerializer
import kotlinx.serialization.Serializable

/**
 * ourAddress is encoded through TONUserFriendlyAddressSerializer, and its null default lets input
 * omit it; the other four properties have no defaults, so input must contain them.
 */
@Serializable
data class TONTransactionTraceMoneyFlow(
    val outputs: String,
    val inputs: String,
    val allJettonTransfers: List<TONTransactionTraceMoneyFlowItem>,
    val ourTransfers: List<TONTransactionTraceMoneyFlowItem>,
    @Serializable(with = TONUserFriendlyAddressSerializer::class) val ourAddress: TONUserFriendlyAddress? = null
)
