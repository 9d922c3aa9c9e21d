/*
 * Implements many small two-argument suspend lambdas in one SuspendLambda subclass. invoke builds
 * a fresh instance through create, which stores the first argument as payload, and then runs
 * invokeSuspend. invokeSuspend casts payload to the type its kind expects and returns a predicate
 * result, an event wrapper or Unit. Kinds 8 and 9 keep the payload captured at construction
 * instead of the argument. Each branch calls result.getOrThrow before acting, so a failed resume
 * is rethrown first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed
import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.channels.ChannelResult

// One class backing several suspend lambdas; [kind] selects which body runs.
internal class SuspendTaskLambda(
    arity: Int,
    var payload: Any?,
    completion: Continuation<Any?>?,
    kind: Byte
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    private val kind = kind

    /**
     * Each call returns a new instance with the same kind and completion, leaving the receiver's
     * payload untouched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            2 -> SuspendTaskLambda(2, null, completion as Continuation<Any?>, kind).also { it.payload = value as ChannelResult<*> }
            8, 9 -> SuspendTaskLambda(2, payload, completion as Continuation<Any?>, kind)
            else -> SuspendTaskLambda(2, null, completion as Continuation<Any?>, kind).also { it.payload = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // For kind 2 the argument is cast to ChannelResult, so a value of another type throws here
        // before any task is built.
        val value = when (kind.toInt()) {
            2 -> p1 as ChannelResult<*>
            else -> p1
        }
        val task = create(value, p2 as Continuation<*>) as SuspendTaskLambda
        // The new task starts with a successful Unit result, so getOrThrow in every branch returns
        // normally on this first entry.
        return task.invokeSuspend(Result.Companion.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                val record = payload as PerpsOperationRecord
                result.getOrThrow()
                // Kind 0 is true once the record leaves IN_PROGRESS, but kind 1 is true only for
                // SUCCEEDED or FAILED, so any other status makes them disagree.
                record.status != ErrorKind2.IN_PROGRESS
            }
            1 -> {
                val record = payload as PerpsOperationRecord
                result.getOrThrow()
                val status = record.status
                status == ErrorKind2.SUCCEEDED || status == ErrorKind2.FAILED
            }
            2 -> {
                val channelResult = payload
                result.getOrThrow()
                // A channel result that is not a success gives null from getOrNull, so the event
                // then carries a null item.
                ReceivedItemEvent((channelResult as ChannelResult<*>).getOrNull() as ReceivedItem?)
            }
            3 -> {
                val items = payload as Set<*>
                result.getOrThrow()
                ItemSetEvent(items)
            }
            4 -> {
                result.getOrThrow()
                payload as RecomposerStateEnum == RecomposerStateEnum.ShutDown
            }
            5 -> {
                result.getOrThrow()
                val text = payload as String
                Unit
            }
            6 -> {
                result.getOrThrow()
                payload as Command != CameraStateUnexpected
            }
            7 -> {
                val rowData = payload as RowData
                result.getOrThrow()
                TableRow(rowData)
            }
            8 -> {
                result.getOrThrow()
                val captured = payload
                Result(captured)
            }
            9 -> {
                result.getOrThrow()
                val captured = payload
                Result(captured)
            }
            10 -> {
                val error = payload as Throwable
                result.getOrThrow()
                AppLogger.logError(error)
                Unit
            }
            11 -> {
                val error = payload as Throwable
                result.getOrThrow()
                AppLogger.logError(error)
                Unit
            }
            // Kinds 12 and 15 both test for Done, kind 13 is true for anything but None, and kind
            // 14 is true for anything but Loading.
            12 -> {
                val status = payload as Status3
                result.getOrThrow()
                status == Status3.Done
            }
            13 -> {
                val status = payload as Status3
                result.getOrThrow()
                status != Status3.None
            }
            14 -> {
                val status = payload as Status3
                result.getOrThrow()
                status != Status3.Loading
            }
            15 -> {
                val status = payload as Status3
                result.getOrThrow()
                status == Status3.Done
            }
            16 -> {
                val account = payload as AccountWithDetails
                result.getOrThrow()
                account.asset.state.current()
            }
            else -> {
                // Any kind not listed above falls through to here and treats payload as InitState,
                // so an unexpected kind fails with a ClassCastException.
                val state = payload as InitState
                result.getOrThrow()
                state != InitState.Initializing
            }
        }
    }
}
