/*
 * Connects a Compose text editor to the Android input method service. startInput and
 * startInputSession launch a coroutine on the input node's scope, the second passing the session's
 * value, options and callbacks, and stopInput cancels that job. Once a session exists,
 * updateTextLayout stores layout data on its cursor controller under the controller's lock.
 * updateState pushes the new editor state to every live input connection, and then either reports
 * only a selection change, restarts input, or sends extracted text and selection to active
 * connections. notifyFocusedRect records the focused area and asks the view to show it on screen
 * while no connection exists. The event flow exists only on API 34 and later.
 */
package unnamed
import androidx.compose.ui.geometry.Rect as ChartPoint2

import android.graphics.Rect
import android.view.View
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class TextInputSession : PlatformInputAdapter() {
    /**
     * Created on demand by getEventFlow; stays null below API 34.
     */
    var eventFlow: MutableSharedFlow<Any?>? = null
    /**
     * While this is null, the layout, state and focus updates return without doing anything.
     */
    var session: ViewNode? = null
    /**
     * Holds the coroutine from the most recent launchJob that ran on an attached node; stopInput
     * cancels it and clears it.
     */
    var job: Job? = null

    override fun startInput() {
        // No dispatcher is passed, so the launched job has no session values or callbacks.
        launchJob(point = null)
    }

    override fun stopInput() {
        job?.cancel()
        job = null
        // On API 34 and later this call creates the flow if it is missing; resetting the replay
        // cache drops the one stored event, so a collector that arrives later does not receive a
        // stale value.
        val flow = getEventFlow()
        if (flow != null) {
            flow.resetReplayCache()
        }
    }

    override fun startInputSession(
        value: EditorState,
        imeOptions: InputOptions,
        onEditCommand: SwitchingLambda,
        onImeAction: StateUpdateLambda2
    ) {
        launchJob(
            point = ActionDispatcher10(
                value,
                this,
                imeOptions,
                onEditCommand,
                onImeAction,
                1.toByte()
            )
        )
    }

    override fun updateTextLayout(
        value: EditorState,
        textMeasure: TextMeasure,
        textLayout: TextLayout,
        action: MultiCaseAction2,
        innerRect: ChartPoint2,
        outerRect: ChartPoint2
    ) {
        val window = this.session
        if (window != null) {
            val activity = window.cursorController
            val window1 = activity.lock
            // All five fields are written while holding the controller's lock, so a reader using
            // the same lock never sees layout data from two different updates; update runs only
            // when monitoring is enabled or a request is pending.
            synchronized(window1) {
                activity.value = value
                activity.textMeasure = textMeasure
                activity.textLayout = textLayout
                activity.innerRect = innerRect
                activity.outerRect = outerRect
                if (activity.monitorEnabled || activity.hasPendingRequest) {
                    activity.update()
                }
            }
        }
    }

    override fun updateState(
        oldValue: EditorState?,
        newValue: EditorState
    ) {
        val window = this.session
        if (window != null) {
            // The comparison uses the stored value before the next line overwrites it; changing
            // the order would always compare newValue with itself.
            val isSelectionChange = !PackedRange.equalsPacked(window.value.selection, newValue.selection) || window.value.composition != newValue.composition
            window.value = newValue
            val connections = window.connections
            val size = connections.size
            for (index in 0 until size) {
                val weakNode = connections[index]

                // A connection whose referent was collected yields null and is skipped.
                @Suppress("UNCHECKED_CAST") val node = (weakNode as WeakReference<InputConnectionRecord?>).get()
                if (node != null) {
                    node.value = newValue
                }
            }

            val session = window.cursorController
            // The cached layout was measured for the old value, so it is cleared under the same
            // lock that updateTextLayout uses.
            synchronized(session.lock) {
                session.value = null
                session.textMeasure = null
                session.textLayout = null
                session.innerRect = null
                session.outerRect = null
            }

            // Equal old and new values mean the text is unchanged, so at most a selection or
            // composition change against the stored value is reported, and the method returns.
            if (oldValue == newValue) {
                if (isSelectionChange) {
                    val textInputService = window.inputService
                    val selectionStart = PackedRange.getStart(newValue.selection)
                    val selectionEnd = PackedRange.getEnd(newValue.selection)
                    // window.value already holds newValue at this point; with no composition, -1
                    // is sent for both of its ends.
                    val compositionStart = if (window.value.composition != null) {
                        PackedRange.getStart(window.value.composition!!.packed)
                    } else -1
                    val compositionEnd = if (window.value.composition != null) {
                        PackedRange.getEnd(window.value.composition!!.packed)
                    } else -1

                    textInputService.getInputMethodManager().updateSelection(
                        textInputService.primary as View,
                        selectionStart,
                        selectionEnd,
                        compositionStart,
                        compositionEnd
                    )
                }
                return
            }

            // && binds tighter than ||: input restarts when the text changed, or when the
            // selection is the same but the composition differs. Example: same text with a moved
            // caret goes to the else branch, as does a null oldValue.
            if (oldValue != null && (oldValue.annotatedText.text != newValue.annotatedText.text || PackedRange.equalsPacked(
                    oldValue.selection,
                    newValue.selection
                ) && oldValue.composition != newValue.composition)
            ) {
                val textInputService = window.inputService
                textInputService.getInputMethodManager()
                    .restartInput(textInputService.primary as View)
            } else {
                val connections1 = window.connections
                val size1 = connections1.size
                for (action in 0 until size1) {
                    @Suppress("UNCHECKED_CAST")
                    val node = (connections1[action] as WeakReference<InputConnectionRecord?>).get()
                    if (node != null) {
                        val state = window.value
                        val textInputService = window.inputService
                        // Inactive connections keep their value and get no input-method calls.
                        if (node.isActive) {
                            node.value = state
                            // Extracted text is sent only to connections that asked to monitor it,
                            // under each connection's own token.
                            if (node.monitorsExtractedText) {
                                val inputSessionToken = node.extractedTextToken
                                textInputService.getInputMethodManager().updateExtractedText(
                                    textInputService.primary as View,
                                    inputSessionToken,
                                    ExtractedTexts.fromState(state)
                                )
                            }
                            val compositionStart = if (state.composition != null) {
                                PackedRange.getStart(state.composition.packed)
                            } else -1
                            val compositionEnd = if (state.composition != null) {
                                PackedRange.getEnd(state.composition.packed)
                            } else -1
                            val selectionStart = PackedRange.getStart(state.selection)
                            val newSelectionStart = PackedRange.getEnd(state.selection)
                            textInputService.getInputMethodManager().updateSelection(
                                textInputService.primary as View,
                                selectionStart,
                                newSelectionStart,
                                compositionStart,
                                compositionEnd
                            )
                        }
                    }
                }
            }
        }
    }

    override fun notifyFocusedRect(
        rect: ChartPoint2
    ) {
        val window: ViewNode = this.session ?: return
        // Float bounds are rounded to whole pixels for android.graphics.Rect.
        window.focusedRect = Rect(
            Rounding.roundToInt(rect.left),
            Rounding.roundToInt(rect.top),
            Rounding.roundToInt(rect.right),
            Rounding.roundToInt(rect.bottom)
        )
        // The view is asked to scroll only while no input connection exists; a copy is passed so
        // the stored focusedRect is not shared with the view.
        if (window.connections.isEmpty()) {
            val compositionRect = window.focusedRect
            if (compositionRect != null) {
                val state = window.view
                val session = Rect(compositionRect)
                state.requestRectangleOnScreen(session)
            }
        }
    }

    fun getEventFlow(): MutableSharedFlow<Any?>? {
        val existing = eventFlow
        if (existing != null) {
            return existing
        }

        // Below API 34 nothing is cached, so every call checks the version again and returns null.
        if (!BuildVersionCheck.isApi34OrLater) return null

        // The buffer holds only the single replayed value; while a slow collector keeps it full, a
        // new emission is dropped and the emitter does not suspend.
        val created = MutableSharedFlow<Any?>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
        eventFlow = created
        return created
    }

    fun launchJob(
        point: ActionDispatcher10?
    ) {
        // Without an input node nothing is launched and job is left as it was.
        val state = this.inputNode ?: return
        val block = ToolbarState2(point, this, state, null, 2.toByte())
        // A detached node stores null; UNDISPATCHED runs the block in the calling thread until its
        // first suspension point.
        job = if (state.isAttached) {
            state.nodeScope().launch(
                start = CoroutineStart.UNDISPATCHED,
                block = ToolbarState(state, block, null, 27.toByte()) as suspend CoroutineScope.() -> Unit
            )
        } else {
            null
        }
    }
}
