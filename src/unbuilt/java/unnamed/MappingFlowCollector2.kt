/*
 * Forwards each upstream value downstream after one of three mappings chosen by kind, with
 * fallback supplying the base config for every mapping.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector2(
    val downstream: FlowCollector<Any?>,
    val fallback: SourceConfig,
    val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            KIND_BLAH -> {
                // A null event is passed on as null instead of being mapped, and the last branch
                // does the same.
                val entry = value as EntryEvent?
                downstream.emit(entry?.let { EntryMapping.toPrimary(fallback, it.payload()) })
            }
            KIND_BRZ -> {
                // Uses the update's variant when it is resolved, else the fallback's.
                val update = value as ConfigUpdate?
                val inner = update?.config?.variant as? ResolvedVariant ?: fallback.variant as ResolvedVariant
                // Throws ClassCastException when neither the update's variant nor the fallback's
                // is a ResolvedVariant.
                downstream.emit(inner)
            }
            else -> {
                val entry = value as EntryEvent?
                downstream.emit(entry?.let { EntryConversion.toSecondary(fallback, it.payload()) })
            }
        }
    }

    companion object {
        const val KIND_BLAH: Byte = 0
        const val KIND_BRZ: Byte = 1
    }
}
