package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.compose.ui.Modifier
class StateMachineFlow(
    var key1: Any?,
    var key2: Any?,
    pointerInputHandler: PointerInputEventHandler
) : Modifier.Node(), PointerInputModifier, TypeScale, PointerInputNodeScope {

    override fun onReset() = cancelPointerJob()
    override fun onCancel() = cancelPointerJob()

    override fun onDetach() {
        cancelPointerJob()
    }

    /** A reference to the current block. */
    var pointerInputHandler: PointerInputEventHandler = pointerInputHandler

    /** The currently running job in which the input block is running. */
    private var pointerJob: Job? = null

    /** The most recent event which represents the current state of pointer input. */
    private var lastEvent: ActionResult = PointerEventDefaults.Empty

    /**
     * The last event, kept while not all of its pointers are up, so that [sendPendingChanges]
     * can dispatch its pointers as released. This is null if no pending changes are stashed.
     */
    private var pendingChanges: ActionResult? = null

    /**
     * Handlers currently waiting for a pointer event, in registration order.
     */
    private val awaitList = ObjectList2(arrayOfNulls<ActionContext>(16))

    // Lock guarding awaitList; the handlers are copied into awaitListCopy before dispatching,
    // so that the copy can be iterated outside the lock.
    private val awaitListLock = awaitList
    /**
     * Reused on every dispatch and emptied afterwards, so only the lists' storage is kept between
     * dispatches.
     */
    private val awaitListCopy = ObjectList2(arrayOfNulls<ActionContext>(16))

    private var lastEventTime: Long = 0L

    override val density: Float
        get() = NodeLookup.ownerOf(this).ownerDensity.density

    override val fontScale: Float
        get() = NodeLookup.ownerOf(this).ownerDensity.fontScale

    override fun processPointerEvent(
        event: ActionResult,
        stage: ProcessingStage,
        bounds: Long
    ) {
        lastEventTime = bounds
        // On the first pass, keep the event as the current state of pointer input.
        if (stage == ProcessingStage.Initial) {
            lastEvent = event
        }
        // Start the coroutine in which to run the pointer input block.
        // UNDISPATCHED runs it right away up to its first suspension.
        if (pointerJob == null) {
            // The block starts on the first event after creation or after a cancel. It runs at
            // once up to its first suspension, so it can register a handler before this event is
            // dispatched.
            pointerJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                with(pointerInputHandler) { this@StateMachineFlow.invoke() }
            }
        }
        // Hand the event to the handlers waiting for this pass.
        dispatchToHandlers(event, stage)

        // Keep the event as pending changes unless all of its pointers are up.
        pendingChanges = event.takeIf {
            // all() is true on an empty list, so an event with no pointers clears the stash.
            !event.touchTargets.all { CandidateUtils.isPointerUp(it) }
        }
    }

    override fun sendPendingChanges() {
        val changes = pendingChanges ?: return
        // Changes are sent only if some stashed pointer is still pressed. Otherwise the stash is
        // left untouched.
        if (changes.touchTargets.any { it.pressed }) {
            val newChanges = changes.touchTargets.map {
                // One synthetic change per stashed pointer, keeping its id, times, pressure and
                // type.
                ActionItem(
                    it.id,
                    it.uptime,
                    it.timestamp,
                    false,
                    it.pressure,
                    it.uptime,
                    it.timestamp,
                    it.pressed,
                    it.pressed,
                    it.type,
                    0L,
                    1.0f,
                    0L
                )
            }
            val finalPts = ActionResult(newChanges, null)
            lastEvent = finalPts
            // All three stages are run in order, so handlers waiting on any pass receive the
            // synthetic event.
            dispatchToHandlers(finalPts, ProcessingStage.Initial)
            dispatchToHandlers(finalPts, ProcessingStage.Main)
            dispatchToHandlers(finalPts, ProcessingStage.Final)
            // clear the stored changes
            pendingChanges = null
        }
    }

    suspend fun <R> awaitPointerEvent(
        block: suspend AwaitTask.() -> R
    ): R = suspendCancellableCoroutine { continuation ->
        val crossinlineLet = ActionContext(this, continuation)
        // Registering and starting the block under the lock means a dispatch never copies the list
        // between these two steps.
        synchronized(awaitListLock) {
            awaitList.add(crossinlineLet)
            block.createCoroutine(crossinlineLet, crossinlineLet).resume(Unit)
        }
        // A cancelled handler is marked and removed, so later dispatches never resume it.
        continuation.invokeOnCancellation {
            crossinlineLet.disposed = true
            // awaitList and awaitListLock are the same object, so this takes the same lock.
            synchronized(awaitList) { awaitList.remove(crossinlineLet) }
        }
    }

    private fun dispatchToHandlers(event: ActionResult, stage: ProcessingStage) {
        synchronized(awaitListLock) {
            // Handlers are snapshotted under the lock and resumed outside it. A resumed handler
            // can then register again without changing the list being walked.
            awaitListCopy.addAll(awaitListCopy.size, awaitList)
        }
        try {
            when (stage) {
                // Initial and Final walk handlers in registration order.
                ProcessingStage.Initial, ProcessingStage.Final -> {
                    val content = awaitListCopy.content
                    val size = awaitListCopy.size
                    for (i in 0 until size) {
                        val handler = content[i] as ActionContext
                        if (stage == handler.stage) {
                            val continuation = handler.continuation
                            if (continuation != null) {
                                // Cleared before resuming, so a handler is resumed at most once
                                // for each wait.
                                handler.continuation = null
                                continuation.resume(event)
                            }
                        }
                    }
                }
                ProcessingStage.Main -> {
                    // Main walks handlers in reverse registration order.
                    var i = awaitListCopy.size - 1
                    val content = awaitListCopy.content
                    if (i < content.size) {
                        while (i >= 0) {
                            val handler = content[i] as ActionContext
                            if (stage == handler.stage) {
                                val continuation = handler.continuation
                                if (continuation != null) {
                                    handler.continuation = null
                                    continuation.resume(event)
                                }
                            }
                            i--
                        }
                    }
                }
            }
        } finally {
            // Emptied even if a handler throws, so no stale handlers leak into the next dispatch.
            awaitListCopy.clear()
        }
    }

    private fun cancelPointerJob() {
        // Cancelled with a reset exception. Nulling the job lets the next event launch the block
        // again.
        pointerJob?.cancel(PointerInputResetException(PointerInputResetCause, 2))
        pointerJob = null
    }

    companion object {
        /** Cancellation message when a pointer input block is reset. */
        private const val PointerInputResetCause = "Pointer input was reset"
    }
}
