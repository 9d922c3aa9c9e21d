/*
 * Groups one payload per streaming event under the event names given in the SerialName keys.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless all three event keys are present.
 */
@Serializable
public data class TONStreamingEvents(
    @SerialName("streaming:balance-update") val streamingBalanceUpdate: TONBalanceUpdate,
    @SerialName("streaming:transactions") val streamingTransactions: TONTransactionsUpdate,
    @SerialName("streaming:jettons-update") val streamingJettonsUpdate: TONJettonUpdate
)
