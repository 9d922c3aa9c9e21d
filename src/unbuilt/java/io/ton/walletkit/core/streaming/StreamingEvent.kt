package io.ton.walletkit.core.streaming

import io.ton.walletkit.api.generated.TONBalanceUpdate
import io.ton.walletkit.api.generated.TONJettonUpdate
import io.ton.walletkit.api.generated.TONStreamingUpdate
import io.ton.walletkit.api.generated.TONTransactionsUpdate

/**
 * Events emitted by the streaming API.
 */
sealed class StreamingEvent {
    /** Subscription ID for this event. */
    abstract val subscriptionId: String

    /**
     * Transactions update event.
     *
     * Emitted when transaction status changes.
     *
     * @property subscriptionId Subscription ID for this event.
     * @property update Transactions update data.
     */
    data class TransactionsUpdate(
        override val subscriptionId: String,
        val update: TONTransactionsUpdate,
    ) : StreamingEvent()

    /**
     * Balance update event.
     *
     * Emitted when wallet balance changes.
     *
     * @property subscriptionId Subscription ID for this event.
     * @property update Balance update data.
     */
    data class BalanceUpdate(
        override val subscriptionId: String,
        val update: TONBalanceUpdate,
    ) : StreamingEvent()

    /**
     * Jettons update event.
     *
     * Emitted when jetton balances change.
     *
     * @property subscriptionId Subscription ID for this event.
     * @property update Jettons update data.
     */
    data class JettonsUpdate(
        override val subscriptionId: String,
        val update: TONJettonUpdate,
    ) : StreamingEvent()

    /**
     * Generic streaming update event.
     *
     * @property subscriptionId Subscription ID for this event.
     * @property update Streaming update data.
     */
    data class Update(
        override val subscriptionId: String,
        val update: TONStreamingUpdate,
    ) : StreamingEvent()

    /**
     * Connection change event.
     *
     * Emitted when streaming connection state changes.
     *
     * @property subscriptionId Subscription ID for the specific streaming connection.
     * @property connected Connection state.
     */
    data class ConnectionChange(
        override val subscriptionId: String,
        val connected: Boolean,
    ) : StreamingEvent()
}
