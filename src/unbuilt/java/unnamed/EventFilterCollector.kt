/*
 * Wraps a downstream FlowCollector and, for each emitted value, either replaces it, filters it, or
 * turns a streamed transactions event into an account event for the given wallet. The mode is
 * fixed at construction through state, and the secondary constructor always picks the conversion
 * branch without keeping source. Values are cast unchecked to the type each mode expects, so a
 * value of another type fails at the cast.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import io.garvora.models.AccountAddress
import io.garvora.models.AccountEvent
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose behaviour depends on [state]:
 * - 0: emits [WalletEntity.c] for every value.
 * - 1: passes on [AccountEventEntity] values that belong to the wallet's account and network.
 * - otherwise: converts a [StreamingWrapper.TransactionsEvent] into an [AccountEventEntity]
 *   that stays in progress until the transaction is finalized.
 * */
internal class EventFilterCollector<T>(
    private val collector: FlowCollector<T>,
    private val wallet: WalletEntity,
    private val state: Byte
) : FlowCollector<T> {

    constructor(collector: FlowCollector<T>, source: StreamingSource, wallet: WalletEntity) :
        this(collector, wallet, 2)

    override suspend fun emit(value: T) {
        when (state.toInt()) {
            0 -> collector.emit(wallet.c as T)
            1 -> {
                val event = value as AccountEventEntity
                // Both the account id and the network flag must match; a value that fails either
                // test is dropped without any signal.
                if (event.accountId == wallet.Y && event.testnet == wallet.n()) {
                    collector.emit(value)
                }
            }
            else -> {
                val event = value as StreamingWrapper.TransactionsEvent
                val transactions = event.json.optJSONArray("transactions")
                // A missing or empty transactions array emits nothing; otherwise only the first
                // transaction is read.
                if (transactions == null || transactions.length() == 0) {
                    return
                }
                val transaction = transactions.getJSONObject(0)
                val traceExternalHashNorm = event.json.optString("trace_external_hash_norm")
                // The event-level normalized trace hash is preferred; when it is absent or empty,
                // the transaction's own hash is used, or an empty string if that is missing too.
                val hash = traceExternalHashNorm.ifEmpty {
                    transaction.optString("hash", "")
                }
                // Any status other than finalized marks the event in progress with progress 0, and
                // finalized gives 1; an lt that does not parse as a number becomes 0.
                collector.emit(
                    AccountEventEntity(
                        accountId = wallet.Y,
                        testnet = wallet.n(),
                        eventId = hash,
                        data = AccountEvent(
                            Objects.requireNonNull(hash),
                            AccountAddress(wallet.Y, false, true),
                            /* timestamp= */
                            transaction.optLong("now"),
                            emptyList(),
                            /* isScam= */
                            false,
                            /* lt= */
                            transaction.optString("lt", "0")?.toLongOrNull(10) ?: 0L,
                            /*isInProgress*/
                            event.status != "finalized",
                            0L,
                            if (event.status != "finalized") 0f else 1f
                        )
                    ) as T
                )
            }
        }
    }

}
