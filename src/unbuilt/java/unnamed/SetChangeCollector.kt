/*
 * Forwards each upstream Set by first letting SetResolver resolve a value from source with flag
 * and mapper, which may suspend, then emitting that resolved value rather than the set.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class SetChangeCollector(
    val downstream: FlowCollector<Any?>,
    val source: SetSource,
    val flag: Boolean,
    val mapper: Function1<*, *>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a Set throws here.
        value as Set<*>
        val downstream = this.downstream
        // Resolves the current value from the source before passing it on.
        val resolved = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            SetResolver.resolve(continuation, source, true, flag, mapper)
        }
        downstream.emit(resolved)
    }
}
