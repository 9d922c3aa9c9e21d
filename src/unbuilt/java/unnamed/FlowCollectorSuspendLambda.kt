/*
 * Runs one paging flow collection as a hand-built coroutine body: invoke makes a fresh copy
 * through create and runs invokeSuspend on it. Kind 0 collects items.flow with collectLatest into
 * a MultiSuspendLambda, and any other kind collects the non-null values of items.store.chain into
 * a FlowCollectorDispatcher. A later resume only rethrows a failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import androidx.paging.compose.LazyPagingItems

class FlowCollectorSuspendLambda(
    private val items: LazyPagingItems<*>,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * False only on the first entry; it is set before collection starts, so a resume after
     * suspension does not start collecting again.
     */
    private var resumed = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is not kept; the copy shares items and kind and reports to the given
        // completion.
        return FlowCollectorSuspendLambda(items, completion as Continuation<Any?>, kind)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // A fresh instance per call keeps the resumed flag of one run from leaking into another.
        return (create(p1, p2) as FlowCollectorSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val n = COROUTINE_SUSPENDED
        if (resumed) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            resumed = true
            // The collection runs with this lambda as its continuation.
            if (kind == 0.toByte()) {

                    val o2 = suspend {
                        items.flow.collectLatest(
                            MultiSuspendLambda(
                                items,
                                null,
                                16
                            )
                        )
                    }.startCoroutineUninterceptedOrReturn(this)
                    // When collection suspends, the marker goes back to the caller, and the next
                    // entry arrives later through the resumed branch with the collection's
                    // outcome.
                    if (o2 == n) {
                        return n
                    }

            } else {

                val o2 = suspend {
                    items.store.chain.filterNotNull().collect(
                        FlowCollectorDispatcher(
                            items,
                            10
                        )
                    )
                }.startCoroutineUninterceptedOrReturn(this)
                if (o2 == n) {
                    return n
                }
            }
        }

        return Unit

    }
}
