/*
 * Acts as a suspend function that feeds a flow into a collector, with the behavior fixed by the
 * state byte. States 0 and 1 read the value as a Boolean: true emits a single true, and false
 * emits the flow built from FlowBlockCoroutine with state 2 or 3. All other states treat the value
 * itself as the flow to emit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Suspend lambda that emits a flow into the collector; [state] selects the variant.
 */
internal class EmitAllCoroutine(
    private val state: Byte
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (state) {
            0x00.toByte() -> {
                // A value that is not a Boolean makes this cast throw.
                collector.emitAll(
                    when (value as Boolean) {
                        true -> flowOf(true)
                        else -> flow<Boolean>(FlowBlockCoroutine(2, null, 2.toByte()))
                    }
                )
            }

            0x01.toByte() -> {
                collector.emitAll(
                    when (value as Boolean) {
                        true -> flowOf(true)
                        else -> flow<Boolean>(FlowBlockCoroutine(2, null, 3.toByte()))
                    }
                )
            }

            0x02.toByte() -> {
                collector.emitAll(value as Flow<Any?>)
            }

            else -> {
                collector.emitAll(value as Flow<Any?>)
            }
        }
    }
}
