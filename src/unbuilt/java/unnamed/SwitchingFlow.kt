/*
 * On each collection, feeds the values of source through a TransformingCollector carrying
 * transform and a variant number picked from mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [source] through the [TransformingCollector] variant that [mode] selects. */
class SwitchingFlow(
  val source: Flow<Any?>,
  val transform: Function2<Any?, Any?, Any?>,
  val mode: Byte,
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Mode 0 gives variant 1, mode 1 gives 2, and any other byte gives 3.
    when (mode.toInt()) {
      0 -> source.collect(TransformingCollector(collector, transform, 1))
      1 -> source.collect(TransformingCollector(collector, transform, 2))
      else -> source.collect(TransformingCollector(collector, transform, 3))
    }
  }
}
