/*
 * Runs an endless sync loop as a hand-written coroutine: it waits until the CoroutineStateHolder
 * reports pending work, applies changes through ApplyChangesBlock with scratch collections kept
 * across suspensions, then moves awaiting SheetArgs and their stored states back into their hosts'
 * slot tables. stateLabel records the stage a resume continues at. The holder's queues are read
 * and cleared under manager.stateLock, while the slot-table writes run after the lock is released.
 * The companion helpers drain pending arguments and close, release or cancel child hosts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Three-argument suspend lambda; invoke starts a fresh copy bound to the given element, and that
 * copy's fields carry its progress.
 */
class StateSyncJob(
    @JvmField val manager: CoroutineStateHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), ThreeArgFunction {

    /**
     * Scratch collections created on the first run and reused on every pass; the same instances go
     * to ApplyChangesBlock each time.
     */
    lateinit var cancelledItems: MutableList<Any?>
    lateinit var completedItems: MutableList<Any?>
    lateinit var failedItems: MutableList<Any?>
    lateinit var pendingMap: ObjectMap<Any?, Any?>
    lateinit var updatedMap: ObjectMap<Any?, Any?>
    lateinit var trackedMap: ObjectMap<Any?, Any?>
    lateinit var trackedSet: Set<Any?>
    lateinit var releaseMap: ObjectMap<Any?, Any?>

    /**
     * 0 before the first run, 1 while waiting for work, 2 while runBlock is in progress; any other
     * value on resume is an error.
     */
    @JvmField
    var stateLabel: Byte = 0
    lateinit var request: CoroutineElement2

    override fun invoke(
        scope: Any?,
        element: Any?,
        continuation: Any?,
    ): Any? {
        // The receiving instance only serves as a factory; the new job gets the caller's
        // continuation and the element as its request.
        val job = StateSyncJob(manager, continuation as Continuation<Any?>)
        job.request = element as CoroutineElement2
        job.invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Stage 0 allocates the scratch state; stages 1 and 2 rethrow a failed resume result and
        // continue at the saved stage.
        var state: Int = when (stateLabel.toInt()) {
            0 -> {
                Result<Any?>(result).throwOnFailure()

                cancelledItems = ArrayList()
                completedItems = ArrayList()
                failedItems = ArrayList()

                pendingMap = ObjectMap()
                updatedMap = ObjectMap()
                trackedMap = ObjectMap()
                trackedSet = HashSetWrapper(trackedMap)
                releaseMap = ObjectMap()
                0
            }
            1, 2 -> {
                Result<Any?>(result).throwOnFailure()
                stateLabel.toInt()
            }
            else -> Logger10.illegalState("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            when (state) {
                0 -> {
                    synchronized(manager.stateLock) {}
                    // Set before suspending so a resume lands in stage 1.
                    stateLabel = 1

                    // suspend until the holder reports pending work
                    var awaited: Any?
                    if (!manager.hasPendingWork()) {
                        val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                        continuation.initCancellability()
                        // Rechecked under the lock: if work arrived after the first check the
                        // continuation is resumed at once, otherwise it is parked in
                        // workContinuation for the holder to resume.
                        val toResume = synchronized(manager.stateLock) {
                            if (manager.hasPendingWork()) {
                                continuation
                            } else {
                                manager.workContinuation = continuation
                                null
                            }
                        }
                        toResume?.resume(Unit)
                        // Still suspended if nobody has resumed it yet; any other result means it
                        // was resumed and the loop goes on.
                        awaited = continuation.getResult()
                        if (awaited !== COROUTINE_SUSPENDED) {
                            awaited = Unit
                        }
                    } else {
                        awaited = Unit
                    }
                    if (awaited === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    state = 1
                }

                1 -> {
                    // An inactive holder skips applying and goes back to waiting for work.
                    if (manager.isActive()) {
                        val block = ApplyChangesBlock(
                            manager,
                            trackedMap,
                            releaseMap,
                            cancelledItems,
                            completedItems,
                            pendingMap,
                            failedItems,
                            updatedMap,
                            trackedSet,
                        )
                        // Saved before runBlock so a suspended run resumes in stage 2.
                        stateLabel = 2
                        if (request.runBlock(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        state = 2
                    } else {
                        state = 0
                    }
                }

                else -> {
                    // Under the lock, awaiting inserts are copied and cleared, the argument index
                    // and resolved arguments are reset, and each argument is paired with the state
                    // removed from availableStates; with nothing awaiting, all of these stay
                    // untouched.
                    val moved = synchronized(manager.stateLock) {
                        if (manager.awaitingInsert.isNotEmpty()) {
                            val awaiting = CompactListOps.copyOf(manager.awaitingInsert)
                            manager.awaitingInsert.clear()
                            val index = manager.argsIndex
                            (index.keyMap as MultiValueMap).clear()
                            (index.valueMap as MultiValueMap).clear()
                            manager.resolvedArgs.clear()
                            val pairs = CompactList(awaiting.size)
                            val content = awaiting.content
                            val count = awaiting.size
                            for (k in 0 until count) {
                                val args = content[k] as SheetArgs
                                pairs.add(args to manager.availableStates.remove(args))
                            }
                            manager.availableStates.clear()
                            pairs
                        } else {
                            CompactLists.empty
                        }
                    }

                    val entries = moved.content
                    val count = moved.size
                    for (k in 0 until count) {
                        val entry = entries[k] as Pair<*, *>
                        val connectionId = entry.first as SheetArgs
                        val childHost = entry.second as StoredState?
                        if (childHost != null) {
                            val host = connectionId.host
                            val hostState = host.recorder
                            val qState = host.slotTable
                            val castResult = host.parentHost.currentContext()

                            // begin is always matched by end in the finally, and commit runs only
                            // after the writer closed successfully.
                            try {
                                hostState.begin(qState, castResult)
                                val writer = childHost.table.openWriter()
                                // On failure the writer is closed with false and the error
                                // propagates, so commit is skipped; on success it is flushed, then
                                // closed with true.
                                try {
                                    writer.runAt(writer.currentGroup, WriterAction(hostState, 18))
                                    writer.flush()
                                } catch (e: Throwable) {
                                    writer.close(false)
                                    throw e
                                }
                                writer.close(true)
                                hostState.commit()
                            } finally {
                                hostState.end()
                            }
                        }
                    }

                    // After each stage-2 pass the status counter goes back to 0 and an event is
                    // posted, then the loop waits for work again.
                    val status = manager.status
                    (status.counter as AtomicCounter).set(0)
                    (status.events as EventSink).post(MultiActionLambda(9))
                    state = 0
                }
            }
        }
    }

    companion object {
        /**
         * Replaces the list contents with the holder's pending arguments in order and empties the
         * holder's queue under the lock; an element that is not SheetArgs fails the cast partway.
         */
        @JvmStatic
        fun drainPending(
            list: MutableList<SheetArgs>,
            manager: CoroutineStateHolder,
        ) {
            list.clear()
            synchronized(manager.stateLock) {
                val source = manager.pendingArgs
                val size = source.size
                for (i in 0 until size) {
                    list.add(source[i] as SheetArgs)
                }
                manager.pendingArgs.clear()
            }
        }

        /**
         * Under the lock, completed and failed lists are just cleared; cancelled items and both
         * release maps are closed and released through the manager, hostsToNotify entries are only
         * cancelled, and clearedMap is only cleared, each emptied after its pass.
         */
        @JvmStatic
        fun clearAndRelease(
            manager: CoroutineStateHolder,
            completedItems: MutableList<Any?>,
            failedItems: MutableList<Any?>,
            cancelledItems: MutableList<Any?>,
            hostsToRelease: ObjectMap<Any?, Any?>,
            hostsToNotify: ObjectMap<Any?, Any?>,
            clearedMap: ObjectMap<Any?, Any?>,
            lateHostsToRelease: ObjectMap<Any?, Any?>,
        ) {
            synchronized(manager.stateLock) {
                completedItems.clear()
                failedItems.clear()

                val len = cancelledItems.size
                for (i in 0 until len) {
                    val item = cancelledItems[i]
                    val childHost = item as ChildHost
                    childHost.close()

                    manager.releaseChild(childHost)
                }
                cancelledItems.clear()

                hostsToRelease.releaseEntries {
                    val childHost = it as ChildHost
                    childHost.close()

                    manager.releaseChild(childHost)
                }
                hostsToRelease.clear()

                hostsToNotify.releaseEntries {
                    val childHost = it as ChildHost
                    childHost.cancel()
                }
                hostsToNotify.clear()

                clearedMap.clear()

                lateHostsToRelease.releaseEntries {
                    val childHost = it as ChildHost
                    childHost.close()

                    manager.releaseChild(childHost)
                }
                lateHostsToRelease.clear()
            }
        }

        // Visits every occupied slot; each metadata word describes a group of 8 slots.
        private inline fun ObjectMap<Any?, Any?>.releaseEntries(action: (Any?) -> Unit) {
            // elements holds the slot contents; a metadata byte below 128 marks an occupied slot.
            val elements = this.elements
            val metadata = this.metadata
            // The final metadata word is not scanned as a group of its own; with fewer than two
            // words nothing is visited.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // skip groups in which no slot is occupied
                    if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // 8 slots before lastIndex and 7 at it: there group - lastIndex is 0, its
                        // inv is -1, and ushr 31 gives 1.
                        val slots = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until slots) {
                            // The low byte of word belongs to the current slot, whose index is
                            // group * 8 + slot, so group 2 slot 3 reads element 19.
                            if ((word and 0xffL) < 128L) {
                                action(elements[(group shl 3) + slot])
                            }
                            word = word shr 8
                        }
                        // A short group is the last one, so the scan stops.
                        if (slots != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
    }
}
