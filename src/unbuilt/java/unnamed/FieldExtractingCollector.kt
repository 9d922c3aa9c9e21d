/*
 * Forwards each value to the wrapped collector after either transforming it or filtering it,
 * choosing the branch by the mode byte fixed at construction. Transforming branches cast with as,
 * so a value of the wrong type throws ClassCastException inside emit. Filtering branches that use
 * is drop such values silently. Any mode outside 0 through 28 filters for PickFee.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.wallet.api.entity.ConfigEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each value according to [mode] before passing it on to [collector].
 */
class FieldExtractingCollector(
    private val collector: FlowCollector<Any?>,
    private val mode: Byte,
) : FlowCollector<Any?> {

    // Mode 0: turns config entities into API hosts.
    constructor(collector: FlowCollector<Any?>, client: ApiClient) : this(collector, 0.toByte())

    /**
     * Suspends until the downstream collector accepts the value; a value that is filtered out
     * returns without calling it.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // All four host fields must hold strings, and a non-string throws rather than being
            // skipped.
            0.toByte() -> collector.emit((value as ConfigEntity).let { ApiClient.Hosts(it.primaryHost.value as String, it.secondaryHost.value as String, it.tertiaryHost.value as String, it.quaternaryHost.value as String) })
            1.toByte() -> if ((value as SSEvent).eventType == "message") collector.emit(value)
            2.toByte() -> if (value is WalletHolder2) collector.emit(value)
            3.toByte() -> collector.emit((value as WalletHolder2).wallet)
            // Relies on enum order, so STARTED and every later state emit true and earlier states
            // emit false.
            4.toByte() -> collector.emit((value as LifecycleState) >= LifecycleState.STARTED)
            5.toByte() -> if (value as Boolean) collector.emit(value)
            6.toByte() -> collector.emit((value as WalletEntity?)?.let { it.id })
            // Passes on only null values; mode 8 passes on the rest.
            7.toByte() -> if ((value as Address2?) == null) collector.emit(value)
            8.toByte() -> if ((value as Address2?) != null) collector.emit(value)
            9.toByte() -> collector.emit((value as SignedValue).signed)
            10.toByte() -> collector.emit((value as UnitEvent).let { Unit })
            11.toByte() -> collector.emit((value as OkResult?)?.value as QuoteBundle?)
            // Each as? gives null when the shape differs, so a result that is not Failed2 emits
            // null instead of throwing.
            12.toByte() -> collector.emit((((value as ValueSupplier5) as? SuccessWrapper)?.value as ApiResult2? as? Failed2)?.error as ErrorResult5?)
            13.toByte() -> collector.emit((value as ErrorDetails?)?.let { it.value })
            // An empty items list emits null, the same as a missing store.
            14.toByte() -> collector.emit((((value as ValueSupplier5).get() as KeyValueHolder?)?.value as ChainStore?)?.takeIf { it.items.isNotEmpty() })
            // A null list becomes an empty list, so this branch never emits null.
            15.toByte() -> collector.emit((value as ValueSupplier5).get() as List<*>? ?: emptyList<Any>())
            16.toByte() -> collector.emit((value as RefreshAction).let { true })
            17.toByte() -> collector.emit((value as QuoteChanged).quote)
            18.toByte() -> collector.emit((value as QuoteBundle).request)
            19.toByte() -> collector.emit((value as SelectedAction).request)
            20.toByte() -> collector.emit((value as QuoteBundle).let { true })
            21.toByte() -> collector.emit((value as StatusHolder).let { false })
            22.toByte() -> collector.emit((value as PickFee).id)
            23.toByte() -> if (value is SignedValue) collector.emit(value)
            24.toByte() -> if (value is RefreshAction) collector.emit(value)
            25.toByte() -> if (value is MarkerHolder) collector.emit(value)
            26.toByte() -> if (value is QuoteChanged) collector.emit(value)
            27.toByte() -> if (value is SelectedAction) collector.emit(value)
            28.toByte() -> if (value is StatusHolder) collector.emit(value)
            else -> if (value is PickFee) collector.emit(value)
        }
    }
}
