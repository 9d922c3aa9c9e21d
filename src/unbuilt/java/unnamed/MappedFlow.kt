/*
 * Provides one Flow type whose collect behaviour is chosen by a kind byte. Each kind wraps the
 * downstream collector with a specific pair of arguments, then collects the upstream into that
 * wrapper. The untyped arguments are cast only at collection time, so a mismatched kind and
 * arguments fail with ClassCastException when collected, not when built.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MappedFlow(
    private val upstream: Flow<*>,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Byte
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 6 have their own branches; any other value, negative bytes included, expects
        // a suspend function and a StateFlow. The trailing integer is a separate code: kind 1
        // passes 4, for example.
        when (kind.toInt()) {
            0 -> upstream.collect(FlowCollectorDispatcher2(collector, arg1 as WalletRepository, arg2 as WalletAssetsQuery, 0))
            1 -> upstream.collect(FlowCollectorDispatcher2(collector, arg1 as HistoryHolder, arg2 as Context, 4))
            2 -> upstream.collect(FlowCollectorDispatcher2(collector, arg1 as UriSource, arg2 as Uri, 5))
            3 -> upstream.collect(FlowCollectorDispatcher2(collector, arg1 as DeviceSessionHolder, arg2 as String, 6))
            4 -> upstream.collect(FlowCollectorDispatcher2(collector, arg1 as String, arg2 as Function1<Any?, Any?>, 10))
            // Kinds 5 and 6 also cast the upstream itself, so they need an OperatorFlow or a
            // TaggedFlow3 upstream.
            5 -> (upstream as OperatorFlow<Any?>).collect(FlowCollectorDispatcher2(collector, arg1 as TradeViewModel, arg2 as WalletEntity, 13))
            6 -> (upstream as TaggedFlow3<Any?>).collect(EventFilterCollector(collector, arg1 as WalletContext, arg2 as WalletEntity))
            else -> upstream.collect(FlowCollectorDispatcher2(collector, arg1 as suspend (Any?, Any?) -> Any?, arg2 as StateFlow<Any?>, 15))
        }
    }
}
