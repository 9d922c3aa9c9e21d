/*
 * Wraps a source flow so that collecting it passes upstream values through one of several
 * collector wrappers around the downstream collector. The byte kind, fixed at construction,
 * selects the wrapper and the type arg is cast to. Each collect call builds a new wrapper.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.peldevex.blockchain.model.legacy.WalletEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SwitchFlow(
    val source: Flow<Any?>,
    val arg: Any?,
    val kind: Byte,
) : Flow<Any?> {
    // kind picks how the source is cast and which collector wraps the downstream
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Widening to Int keeps negative bytes negative, so kind -1 matches no case from 0 to 18
        // and takes the else branch with a WalletRepository6.
        val k = kind.toInt()
        // If arg or source does not fit the type cast in the chosen branch, the cast throws before
        // the source is collected.
        when (k) {
            // Kinds 0 and 1 both use SwitchingFlowCollector and differ only in the source cast and
            // the integer, 26 or 29.
            0 -> (source as Flow4).collect(SwitchingFlowCollector(collector, arg as PerpsReviewFeature, 26))
            1 -> (source as MappedFlow).collect(SwitchingFlowCollector(collector, arg as PerpsReviewFeature, 29))
            2 -> (source as Flow4).collect(TransformCollector(collector, arg as PerpsReviewFeature))
            // Kinds 3 and 15 share EventFilterCollector with a WalletEntity, passing 0 and 1; only
            // kind 3 casts source to EntityFlow.
            3 -> (source as EntityFlow).collect(EventFilterCollector(collector, arg as WalletEntity, 0))
            4 -> source.collect(TaggedFlowCollector(collector, arg as FlowHolder3, 7))
            5 -> source.collect(TaggedFlowCollector(collector, arg as RecyclerView, 8))
            6 -> source.collect(TaggedFlowCollector(collector, arg as SearchRequest, 10))
            7 -> source.collect(TaggedFlowCollector(collector, arg as TokenHolder, 12))
            8 -> source.collect(TaggedFlowCollector(collector, arg as TradeViewModel, 13))
            9 -> source.collect(TaggedFlowCollector(collector, arg as InputState, 14))
            // Kinds 10 to 12 use Emitter with a SwapViewModel2, passing 0, 1 or 2.
            10 -> (source as Flow<Any?>).collect(Emitter(collector, arg as SwapViewModel2, 0))
            11 -> (source as SourceFlowB).collect(Emitter(collector, arg as SwapViewModel2, 1))
            12 -> (source as SourceFlowB).collect(Emitter(collector, arg as SwapViewModel2, 2))
            13 -> source.collect(TaggedFlowCollector(collector, arg as SwapViewModel3, 15))
            14 -> source.collect(TaggedFlowCollector(collector, arg as SwapStatusTracker, 17))
            15 -> source.collect(EventFilterCollector(collector, arg as WalletEntity, 1))
            16 -> source.collect(TaggedFlowCollector(collector, arg as WalletContext, 19))
            17 -> source.collect(TaggedFlowCollector(collector, arg as ListenerHolder, 20))
            18 -> source.collect(TaggedFlowCollector(collector, arg as WalletAssetsQuery, 21))
            else -> source.collect(TaggedFlowCollector(collector, arg as WalletRepository6, 22))
        }
    }
}
