/*
 * Collects the source flow through a FlowCollectorDispatcher2 that wraps the downstream collector.
 * towerType decides how the four extra values are cast before being handed to it. A value of the
 * wrong type throws ClassCastException only when collection starts.
 */
package unnamed

import com.peldevex.tonkeeper.core.history.list.item.HistoryItem
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class TransformingFlow2(val KttTowerStorage3: Flow<*>, val KttTowerStorage: Any?, val KttTowerStorage2: Any?, val initializationResult: Any?, val movements: Any?, val towerType: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (towerType) {
            // Mode 0 requires the source to be a MappedFlow and both trailing values to be
            // Strings.
            0.toByte() -> (KttTowerStorage3 as MappedFlow).collect(FlowCollectorDispatcher2(collector, KttTowerStorage as CommentTransform, KttTowerStorage2 as HistoryItem.Event.Comment, initializationResult as String, movements as String, 2.toByte()))
            // Only this branch passes movements uncast and omits a mode byte. Any byte other than
            // 0 or 1 falls to the StateFlow branch below.
            1.toByte() -> KttTowerStorage3.collect(FlowCollectorDispatcher2(collector, KttTowerStorage as CharsetContext, KttTowerStorage2 as Charset, initializationResult as CharsetOptions, movements))
            else -> KttTowerStorage3.collect(FlowCollectorDispatcher2(collector, KttTowerStorage as StateCombiner, KttTowerStorage2 as StateFlow<*>, initializationResult as StateFlow<*>, movements as StateFlow<*>, 6.toByte()))
        }
    }
}
