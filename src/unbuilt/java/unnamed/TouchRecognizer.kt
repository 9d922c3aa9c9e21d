/*
 * Recognizes a single tap-like gesture on two independent input paths: sample events tracked in
 * candidateSample and pointer events tracked in candidateFrame. On the Main pass, a qualifying
 * change becomes the candidate and state moves to "waiting". A later Main pass in which all
 * changes meet the completion test consumes the first change and, while active, emits the
 * candidate position and done with state "recognized". On the Final pass, any other consumed
 * change cancels the candidate, and "recognized" falls back to "idle". resetRecognition clears one
 * side, notifies listeners and sets state to "idle".
 */
package unnamed
import androidx.compose.ui.input.pointer.PointerEventPass

import kotlin.math.abs
import androidx.compose.foundation.interaction.MutableInteractionSource

open class TouchRecognizer(
    coroutineExecutor: MutableInteractionSource,
    eventSink: EventSink,
    firstOption: Boolean,
    secondOption: Boolean,
    tag: String,
    options: Options,
    onChange: () -> Unit
) : BaseRecognizer(coroutineExecutor, eventSink, firstOption, secondOption, tag, options, onChange) {

    /**
     * Pointer-side candidate: set from the first target of a matching down event and cleared on
     * completion or reset.
     */
    @JvmField
    var candidateFrame: ActionItem? = null

    /**
     * Sample-side candidate: set to changes[0] once any change is settled and cleared on
     * completion or reset.
     */
    @JvmField
    var candidateSample: Candidate? = null

    /**
     * Any pending event is dispatched before being cleared, and only when an executor exists; then
     * only the pointer side is reset.
     */
    final override fun onPointerCancel() {
        val currentExecutor = executor
        if (currentExecutor != null && pendingEvent != null) {
            currentExecutor.dispatch(AsyncRequest(pendingEvent!!))
        }

        pendingEvent = null
        resetRecognition(false)
    }

    final override fun onSampleCancel() {
        resetRecognition(true)
    }

    // true clears the sample candidate, false clears the pointer candidate
    fun resetRecognition(sampleSide: Boolean) {
        if (sampleSide) {
            candidateSample = null
        } else {
            candidateFrame = null
        }

        notifyListeners(sampleSide)
        state = "idle"
    }

    final override fun onSampleEvent(result: DecodeResult, pass: PointerEventPass) {
        val changes = result.changes as ArrayList<Candidate>
        prepareFrame()

        // A ListenerImpl is registered only once and only while active, because listener stays set
        // afterwards.
        if (isActive && listener == null) {
            val newListener = ListenerImpl(this)
            addListener(newListener)
            listener = newListener
        }

        if (pass === PointerEventPass.Main) {
            if (candidateSample == null) {
                var index = 0
                val size = changes.size

                while (index < size) {
                    // Any settled change starts recognition, but the candidate is always
                    // changes[0], not the change that matched.
                    if (AppUtils3.isSettledOnly(changes[index])) {
                        val first = changes[0]
                        first.consumed = true
                        candidateSample = first
                        if (isActive) {
                            state = "waiting"
                            onCandidateWaiting(first)
                        }
                        break
                    }

                    ++index
                }
            } else {
                for (index in 0 until changes.size) {
                    val change = changes[index]

                    // Recognition only completes when every change passes this test
                    if (change.consumed || !change.pressed || change.previousPressed) {
                        // Reached when a change is consumed, not pressed, or was already pressed.
                        // Recognition then keeps waiting unless some change is consumed or lies
                        // farther than touch slop from the candidate, which resets the sample
                        // side.
                        val touchSlop = (ComposeTextUtils.readCompositionLocal(this, LocalConfigs.viewConfig) as Duration2).touchSlop()

                        for (otherIndex in 0 until changes.size) {
                            val other = changes[otherIndex]
                            if (other.consumed || abs(DurationValue2.distance(DurationValue2.minus(other.position, candidateSample!!.position))) > touchSlop) {
                                resetRecognition(true)
                                return
                            }
                        }
                        return
                    }
                }

                // Reached only when every change is unconsumed, pressed now and not pressed
                // before. changes[0] is consumed even when inactive, but emission happens only
                // while active.
                changes[0].consumed = true
                if (isActive) {
                    state = "recognized"
                    val sample = candidateSample!!
                    emitCandidate(sample.position, true)
                    emitDone()
                }

                // The candidate is cleared whether or not anything was emitted, so the next
                // settled change can start again.
                candidateSample = null
            }
        } else if (pass === PointerEventPass.Final) {
            if (candidateSample != null) {
                for (index in 0 until changes.size) {
                    val change = changes[index]
                    // Any consumed change other than the candidate cancels the sample-side
                    // gesture.
                    if (change.consumed && change != candidateSample) {
                        resetRecognition(true)
                        break
                    }
                }
            }

            // "recognized" lasts only from the Main pass to the Final pass of the same event.
            if (state == "recognized") {
                state = "idle"
            }
        }
    }

    final override fun onPointerEvent(event: MotionEventState, pass: PointerEventPass, timestamp: Long) {
        // The base class handles the event before this recognizer's own state changes.
        super.onPointerEvent(event, pass, timestamp)
        val targets = event.touchTargets
        if (pass === PointerEventPass.Main) {
            if (candidateFrame != null) {
                for (index in 0 until targets.size) {
                    val target = targets[index] as ActionItem
                    // While any target is not released, recognition waits. It resets if some
                    // target is consumed or out of bounds for the timeout from computeTimeout.
                    if (!PointerUtils.isReleased(target)) {
                        val timeout = computeTimeout(timestamp)

                        for (otherIndex in 0 until targets.size) {
                            val other = targets[otherIndex] as ActionItem
                            if (other.isConsumed() || PointerUtils.isOutOfBounds(other, timestamp, timeout)) {
                                resetRecognition(false)
                                return
                            }
                        }
                        return
                    }
                }

                (targets[0] as ActionItem).consume()
                // Reached only once every target is released; the first target was consumed just
                // above, whether or not the recognizer is active.
                if (isActive) {
                    state = "recognized"
                    val frame = candidateFrame!!
                    emitCandidate(frame.position, false)
                    emitDone()
                }

                candidateFrame = null
            } else if (AwaitPointerEvent.matchesDown(event, true, false)) {
                val first = targets[0] as ActionItem
                first.consume()
                candidateFrame = first
                if (isActive) {
                    state = "waiting"
                    onFrameWaiting(first)
                }
            }
        } else if (pass === PointerEventPass.Final) {
            if (candidateFrame != null) {
                for (index in 0 until targets.size) {
                    val target = targets[index] as ActionItem
                    // As on the sample side, another consumed target cancels the pointer-side
                    // gesture.
                    if (target.isConsumed() && target != candidateFrame) {
                        resetRecognition(false)
                        break
                    }
                }
            }

            if (state == "recognized") {
                state = "idle"
            }
        }
    }
}
