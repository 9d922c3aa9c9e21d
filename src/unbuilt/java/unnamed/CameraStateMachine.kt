/*
 * Tracks a camera session state from graph events for one current camera handle and publishes each
 * change to a value holder, a main-thread future and registered observers. dispatchEvent is the
 * entry point: under lock it drops events once closing is set, and otherwise calls transition.
 * transition ignores events from any handle other than cameraRef, looks up the next state and
 * calls updateState. updateState maps the state to a numeric type, builds a StateEvent with the
 * error, and hands it to each observer's executor. Construction starts in CLOSED and publishes
 * that state at once.
 */
package unnamed

import android.os.Looper
import java.util.LinkedHashMap
import java.util.concurrent.Executor

class CameraStateMachine {
    /**
     * Events apply only when their handle is this exact instance. While this is null, every event
     * is ignored.
     */
    var cameraRef: CameraGraphHandle? = null

    /**
     * Error from the last applied transition. Each transition overwrites it, with null when the
     * transition carries none.
     */
    var stoppingError: UnknownToken? = null

    /**
     * Once true, dispatchEvent drops every event.
     */
    var closing: Boolean = false

    /**
     * Guards the closing check, transitions run through dispatchEvent, and snapshots of executors.
     */
    val lock = Any()

    val stateHolder = ValueHolder(28)

    val stateRegistry: MainThreadFuture = MainThreadFuture()

    var state: CameraSessionState

    /**
     * LinkedHashMap keeps insertion order, so notifications are handed to executors in
     * registration order.
     */
    val executors = LinkedHashMap<AffixObserver, Executor>()

    init {
        state = CameraSessionState.CLOSED
        updateState(state, null)
    }

    /**
     * Takes no lock itself; dispatchEvent calls it while holding lock.
     */
    fun transition(newCamera: CameraGraphHandle, event: GraphEvent) {
        if (newCamera !== this.cameraRef) {
            if (UriNormalizer.isLoggable(3, "CXCP")) {
                event.toString()
                return
            }
            return
        }
        val currentState = this.state
        val transitionResult = computeTransition(currentState, event)
        // An event with no transition leaves state and stoppingError unchanged and notifies
        // nobody.
        if (transitionResult == null) {
            if (UriNormalizer.isLoggable(5, "CXCP")) {
                currentState.toString()
                event.toString()
            }
        } else {
            // Example: in OPENING, a GraphErrorEvent with willRetry false and a recoverable code
            // moves to PENDING_OPEN and stores the mapped error.
            this.state = transitionResult.state
            this.stoppingError = transitionResult.error
            if (UriNormalizer.isLoggable(3, "CXCP")) {
                transitionResult.toString()
            }
            updateState(this.state, this.stoppingError)
        }
    }

    fun dispatchEvent(camera: CameraGraphHandle, event: GraphEvent) {
        synchronized(this.lock) {
            if (this.closing) {
                if (UriNormalizer.isLoggable(5, "CXCP")) {
                    event.toString()
                }
                return
            } else {
                if (UriNormalizer.isLoggable(3, "CXCP")) {
                    event.toString()
                }
                this.transition(camera, event)
            }
        }
    }

    fun updateState(newState: CameraSessionState, t: UnknownToken?) {
        (stateHolder.value as MainThreadFuture).postResult(ResultSink(newState))
        // Numeric type per state, for example OPEN gives 3 and CLOSED gives 5. For an unknown
        // state, Failures.unexpected runs and the method returns, after stateHolder has already
        // received the state.
        val type = when (newState) {
            CameraSessionState.CLOSED -> 5
            CameraSessionState.PENDING_OPEN -> 1
            CameraSessionState.CLOSING -> 4
            CameraSessionState.OPENING -> 2
            CameraSessionState.OPEN -> 3
            else -> {
                Failures.unexpected(newState, "Unexpected CameraInternal state: ")
                return
            }
        }
        val event = StateEvent(type, t)
        // On the main thread the result is set directly; from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stateRegistry.setResult(event)
        } else {
            stateRegistry.postResult(event)
        }
        // The entries are copied under the lock so that execute runs outside it and registrations
        // made during dispatch do not change this round.
        val entries = synchronized(this.lock) {
            this.executors.entries.toList()
        }
        for (entry in entries) {
            val executorFuture = entry.key
            val executorDispatch = entry.value
            executorDispatch.execute(DispatchRunnable6(executorFuture, event, 15))
        }
    }

    // Next state for a graph event in the current state, or null when the event does not apply.
    private fun computeTransition(
        currentState: CameraSessionState,
        event: GraphEvent,
    ): StateTransition? = when (currentState) {
        CameraSessionState.CLOSED -> when (event) {
            GraphStartEvent.STARTING -> StateTransition(CameraSessionState.OPENING)
            GraphStartEvent.STARTED -> StateTransition(CameraSessionState.OPEN)
            else -> null
        }
        // A recoverable error keeps the session pending and records the error, while any other
        // error closes it.
        CameraSessionState.PENDING_OPEN -> when (event) {
            GraphStartEvent.STARTING -> StateTransition(CameraSessionState.OPENING)
            GraphStartEvent.STARTED -> StateTransition(CameraSessionState.OPEN)
            is GraphErrorEvent -> if (CameraErrors.isRecoverable(event.errorCode)) {
                StateTransition(CameraSessionState.PENDING_OPEN, CameraErrors.toStateError(event.errorCode))
            } else {
                StateTransition(CameraSessionState.CLOSED, CameraErrors.toStateError(event.errorCode))
            }
            else -> null
        }
        // An error while closing stays in CLOSING but records the error, and STARTING reopens the
        // session.
        CameraSessionState.CLOSING -> when (event) {
            GraphStoppedEvent -> StateTransition(CameraSessionState.CLOSED)
            GraphStartEvent.STARTING -> StateTransition(CameraSessionState.OPENING)
            is GraphErrorEvent -> StateTransition(
                CameraSessionState.CLOSING,
                CameraErrors.toStateError(event.errorCode),
            )
            else -> null
        }
        // willRetry is checked before recoverability, so a retrying error stays in OPENING
        // whatever its code.
        CameraSessionState.OPENING -> when (event) {
            GraphStartEvent.STARTED -> StateTransition(CameraSessionState.OPEN)
            is GraphErrorEvent -> if (event.willRetry) {
                StateTransition(CameraSessionState.OPENING, CameraErrors.toStateError(event.errorCode))
            } else if (CameraErrors.isRecoverable(event.errorCode)) {
                StateTransition(CameraSessionState.PENDING_OPEN, CameraErrors.toStateError(event.errorCode))
            } else {
                StateTransition(CameraSessionState.CLOSING, CameraErrors.toStateError(event.errorCode))
            }
            GraphStoppingEvent -> StateTransition(CameraSessionState.CLOSING)
            GraphStoppedEvent -> StateTransition(CameraSessionState.CLOSED)
            else -> null
        }
        CameraSessionState.OPEN -> when (event) {
            GraphStoppingEvent -> StateTransition(CameraSessionState.CLOSING)
            GraphStoppedEvent -> StateTransition(CameraSessionState.CLOSED)
            is GraphErrorEvent -> if (CameraErrors.isRecoverable(event.errorCode)) {
                StateTransition(CameraSessionState.PENDING_OPEN, CameraErrors.toStateError(event.errorCode))
            } else {
                StateTransition(CameraSessionState.CLOSED, CameraErrors.toStateError(event.errorCode))
            }
            else -> null
        }
        else -> null
    }
}
