/*
 * Coroutine body with two behaviours chosen by mode: mode 0 waits once for poller.awaitStart, and
 * mode 1 ticks every second, pruning poller.items with a time-based predicate, reporting removals
 * and emitting the list. create copies poller and mode into a new instance, which invoke runs at
 * once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.delay

// Lets invokeSuspend hand its own continuation to delay.
private val delayMillis: suspend (Long) -> Unit = ::delay

class TickerJob(
    @JvmField val poller: BleScanner,
    continuation: Continuation<Any?>?,
    @JvmField val mode: Byte
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var started = false

    override fun create(scope: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when ( mode.toInt() ) {
            0 -> TickerJob(poller, continuation, 0)
            else -> TickerJob(poller, continuation, 1)
        }
    }

    /**
     * Mode 1 always reports suspension, since its loop never finishes normally.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? = when ( mode.toInt() ) {
        0 -> (create(scope, continuation as Continuation<Any?>) as TickerJob).invokeSuspend(Unit)
        else -> {
            (create(scope, continuation as Continuation<Any?>) as TickerJob).invokeSuspend(Unit)
            COROUTINE_SUSPENDED
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when ( mode.toInt() ) {
            0 -> {
                Result<Any?>(result).throwOnFailure()
                // started keeps a resume after awaitStart from calling it again; that second pass
                // just returns Unit.
                if (!started) {
                    started = true
                    if (poller.awaitStart(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                Result<Any?>(result).throwOnFailure()
                // Each tick calls removeMatching with TimedPredicate(now, 1), calls onItemsChanged
                // only when that returns true, and emits the current list even when nothing
                // changed.
                do {
                    val now = Date().time
                    if (ListOps.removeMatching(poller.items, TimedPredicate(now, 1))) {
                        poller.onItemsChanged?.invoke(poller.items)
                    }

                    poller.events.tryEmit(EventChannel(poller.items))
                    started = true
                } while ((delayMillis as (Long, Continuation<Any?>) -> Any?)(1000L, this) !== COROUTINE_SUSPENDED)
                // Reached once delay suspends; the next resume reruns invokeSuspend from the top
                // for another tick.
                return COROUTINE_SUSPENDED
            }
        }
    }
}
