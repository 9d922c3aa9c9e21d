/*
 * Connects one Android View's editor state to the InputMethodManager. Lifecycle calls queue
 * KeyboardCommand values, and a single runnable on the executor flushes them. swap pushes each new
 * EditorState to the live input sessions and either reports selection and composition or restarts
 * input. draw fills a shared layout cache under its lock, swap clears that cache under the same
 * lock, and setSurface keeps the focused area on screen.
 */
package unnamed
import androidx.compose.ui.geometry.Rect as ChartPoint2
import kotlin.Lazy

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.Function1

/**
 * The executor runs only the coalesced flush runnable that enqueueCommand creates.
 */
internal class PlatformTextInputAdapter(
    private val view: View,
    su: AndroidViewsHolder,
    private val inputCommandProcessorExecutor: ExecutorDispatcher
) : RenderCallbacks {
    private val inputMethodBridge = Affix(view)
    /**
     * These are default callbacks until attach replaces them; resume swaps in another pair.
     */
    private var onEditCommand: Function1<Any?, Unit> = ByteSpec2(10)
    private var onImeAction: Function1<Any?, Unit> = ByteSpec2(11)
    /**
     * The value starts as empty text with the PackedRange.ZERO selection.
     */
    private var value = EditorState("", PackedRange.ZERO)
    private var imeOptions = ImeConfig.DEFAULT
    /**
     * Sessions are held weakly so they can be collected without being removed; loops skip any
     * cleared reference.
     */
    private val inputSessions = ArrayList<WeakReference<InputSession>>()
    private val opQueue = ObjectList2(arrayOfNulls<KeyboardCommand>(16))
    /**
     * While this is non-null, new commands join the queue without scheduling another flush.
     */
    private var pendingFlush: DispatchRunnable5? = null
    private var started = false
    /**
     * IMM access is created on first use, with no synchronization.
     */
    private val imm: Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE, InitializerLambda(this, 23))
    private var focusedRect: Rect? = null
    private val inputStateHolder = InputStateHolder(su, inputMethodBridge)

    override fun release() {
        enqueueCommand(KeyboardCommand.StartInput)
    }

    override fun pause() {
        enqueueCommand(KeyboardCommand.ShowKeyboard)
    }

    override fun resume() {
        // Clears the session flag, the callbacks and the focus area before StopInput is queued.
        started = false
        onEditCommand = ByteSpec2(8)
        onImeAction = ByteSpec2(9)
        focusedRect = null
        enqueueCommand(KeyboardCommand.StopInput)
    }

    override fun attach(
        value: EditorState,
        imeOptions: ImeConfig,
        onEditCommand: SwitchingLambda,
        onImeAction: StateUpdateLambda2
    ) {
        // The fields are replaced before StartInput is queued.
        started = true
        this.value = value
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
        this.enqueueCommand(KeyboardCommand.StartInput)
    }

    override fun draw(
        value: EditorState,
        textMeasure: TextMeasure,
        textLayout: TextLayout,
        action: MultiCaseAction2,
        startPoint: ChartPoint2,
        endPoint: ChartPoint2
    ) {
        val holder = inputStateHolder
        // This is the same lock swap uses to clear the cache, so the six fields are never seen
        // half-written. An update is sent only when one was requested or monitoring is on.
        synchronized(holder.lock) {
            holder.value = value
            holder.textMeasure = textMeasure
            holder.textLayout = textLayout
            holder.action = action
            holder.startPoint = startPoint
            holder.endPoint = endPoint
            if (holder.updateRequested || holder.monitorEnabled) {
                holder.sendUpdate()
            }
        }
    }

    override fun swap(oldValue: EditorState?, newValue: EditorState) {
        // Both comparisons must run before this.value is overwritten, or they would compare the
        // new value with itself.
        val selectionChanged = !PackedRange.equalsPacked(this.value.selection, newValue.selection)
        val compositionChanged = this.value.composition != newValue.composition
        this.value = newValue
        val size = inputSessions.size
        for (index in 0 until size) {
            val session = inputSessions[index].get()
            session?.value = newValue
        }

        // drop the layout data cached for the previous value
        val holder = inputStateHolder
        synchronized(holder.lock) {
            holder.value = null
            holder.textMeasure = null
            holder.textLayout = null
            holder.action = SharedDefaults.emptyAction
            holder.startPoint = null
            holder.endPoint = null
        }
        // For the same value, the IMM hears only about selection or composition moves, with -1
        // meaning no composition. For example, selection 3..5 with no composition calls
        // updateSelection(view, 3, 5, -1, -1).
        if (oldValue == newValue) {
            if (selectionChanged || compositionChanged) {
                val start = PackedRange.getStart(newValue.selection)
                val end = PackedRange.getEnd(newValue.selection)
                val compositionStart = this.value.composition?.let {
                    PackedRange.getStart(it.packedRange)
                } ?: -1
                val compositionEnd = this.value.composition?.let {
                    PackedRange.getEnd(it.packedRange)
                } ?: -1
                (inputMethodBridge.inputMethodManager.value as InputMethodManager).updateSelection(
                    inputMethodBridge.view as View,
                    start,
                    end,
                    compositionStart,
                    compositionEnd
                )
            }
        } else {
            // restart input when the text changed, or the composition changed while the selection stayed
            if (oldValue != null && (oldValue.content.text != newValue.content.text || PackedRange.equalsPacked(
                    oldValue.selection,
                    newValue.selection
                ) && oldValue.composition != newValue.composition)
            ) {
                (inputMethodBridge.inputMethodManager.value as InputMethodManager).restartInput(
                    inputMethodBridge.view as View
                )

            } else {
                // push the new state to every active session
                val size1 = inputSessions.size
                // Cleared and inactive sessions are skipped. Sessions that want extracted text
                // also receive it, tagged with their token.
                for (index in 0 until size1) {
                    val session = inputSessions[index].get()
                    if (session == null) continue
                    val state = newValue
                    if (!session.isActive) continue
                    session.value = state
                    if (session.requiresExtracted) {
                        val token = session.token
                        val text: ExtractedText = toExtractedText(state)
                        (inputMethodBridge.inputMethodManager.value as InputMethodManager).updateExtractedText(
                            inputMethodBridge.view as View,
                            token,
                            text
                        )
                    }
                    val compositionStart = state.composition?.let {
                        PackedRange.getStart(it.packedRange)
                    } ?: -1
                    val compositionEnd = state.composition?.let {
                        PackedRange.getEnd(it.packedRange)
                    } ?: -1

                    (inputMethodBridge.inputMethodManager.value as InputMethodManager).updateSelection(
                        inputMethodBridge.view as View,
                        PackedRange.getStart(state.selection),
                        PackedRange.getEnd(state.selection),
                        compositionStart,
                        compositionEnd
                    )
                }
            }
        }
    }

    override fun invalidate() {
        this.enqueueCommand(KeyboardCommand.HideKeyboard)
    }

    override fun setSurface(rect: ChartPoint2) {
        // The float bounds are rounded to pixel integers.
        this.focusedRect = Rect(
            FloatRounder.round(rect.left),
            FloatRounder.round(rect.top),
            FloatRounder.round(rect.right),
            FloatRounder.round(rect.bottom)
        )

        // The rectangle is requested only when no input session exists, and a copy is passed so
        // the stored rect is not shared with the view.
        if (inputSessions.isEmpty()) {
            this.focusedRect?.let { rect ->
                this.view.requestRectangleOnScreen(Rect(rect))
            }
        }
    }

    /**
     * Commands queued before the flush runs share one runnable; for example, three quick calls
     * schedule only one execute.
     */
    fun enqueueCommand(command: KeyboardCommand) {
        this.opQueue.add(command)
        // schedule a single flush for all queued commands
        if (this.pendingFlush == null) {
            val runnable = DispatchRunnable5(this, 7)
            this.inputCommandProcessorExecutor.execute(runnable)
            this.pendingFlush = runnable
        }
    }
}
