/*
 * Runs one action chosen by the kind byte. Each branch casts target to the type its kind expects
 * and then calls into it, so a target paired with the wrong kind throws ClassCastException only
 * when run is called. Kinds 0 to 28 have their own branches, and any other value treats target as
 * an AppFeatureHub. Most branches make one call on the target. Kind 1 recreates an activity, with
 * a reflective relaunch below API 28. Kind 3 scans stored content-capture ids for nodes that
 * disappeared. Kind 6 steps spring animators for one frame and posts the next frame callback while
 * any remain.
 */
package unnamed

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import androidx.fragment.app.g
import com.google.android.material.carousel.CarouselLayoutManager
import com.peldevex.tonkeeper.ui.component.coin.CoinInputView
import com.peldevex.tonkeeper.ui.screen.battery.recharge.BatteryRechargeScreen
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryAssetRechargeScreen
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreen
import com.peldevex.tonkeeper.ui.screen.browser.search.BrowserSearchScreen
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * target is the object a branch acts on and kind picks the branch; both are vals, so one instance
 * performs the same action every time it runs.
 */
class SwitchRunnable(
    val target: Any,
    val kind: Byte,
) : Runnable {

    /**
     * Keeps only callbacks, as kind 16, whose branch just checks that target is a Set; owner is
     * not stored.
     */
    constructor(owner: SetOwner, callbacks: Set<*>) : this(callbacks, 16)

    /**
     * Keeps only buffer, as kind 22; device and the three ints are not stored.
     */
    constructor(
        buffer: DefaultBuffer,
        device: BluetoothDevice,
        first: Int,
        second: Int,
        third: Int,
    ) : this(buffer, 22)

    override fun run() {
        when (kind.toInt()) {
            0 -> {
                target as DialogBase
                target.execute()
            }

            1 -> {
                target as Activity
                // An activity that is already finishing is left alone.
                if (!target.isFinishing) {
                    val mainHandler = RecreateReflection.mainHandler
                    val relaunchApiReflector = RecreateReflection.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate is used directly, and no reflected member
                    // is touched.
                    if (sdkInt >= 28) {
                        target.recreate()
                    } else {
                        // On API 26 and 27 the reflective path needs the relaunch method, while on
                        // lower levels it only needs one of the two stop methods. For example, API
                        // 26 with no relaunch method, or API 25 with neither stop method, goes
                        // straight to the plain recreate at the end.
                        if ((sdkInt != 26 && sdkInt != 27) || relaunchApiReflector != null) {
                            if (RecreateReflection.stopActivityMethod != null || RecreateReflection.stopActivityMethodLegacy != null) {
                                try {
                                    // The activity's instance and token are read through reflected
                                    // fields; a null from either, or any throw inside this try,
                                    // falls through to the plain recreate.
                                    val mActivityInstance = RecreateReflection.activityInstanceField.get(target)
                                    if (mActivityInstance != null) {
                                        val mToken = RecreateReflection.tokenField.get(target)
                                        if (mToken != null) {
                                            val app = target.application
                                            // The watcher is registered on the application before
                                            // the relaunch starts, and a task carrying it and the
                                            // reflected instance is queued on mainHandler.
                                            val lifecycleCallbacks = RecreateWatcher(target)
                                            app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                            mainHandler.post(PostedPairTask(lifecycleCallbacks, mActivityInstance, 1))

                                            // The check above guarantees the relaunch method is
                                            // non-null whenever this is true; levels below 26 use
                                            // recreate while the watcher is registered.
                                            val isOPlus = sdkInt == 26 || sdkInt == 27
                                            try {
                                                if (isOPlus) {
                                                    // The ten positional arguments must match the
                                                    // reflected method's parameters. If invoke throws,
                                                    // the finally still posts its task and the outer
                                                    // catch then leads to the plain recreate.
                                                    relaunchApiReflector.invoke(
                                                        mToken,
                                                        mActivityInstance,
                                                        null,
                                                        null,
                                                        0,
                                                        false,
                                                        null,
                                                        null,
                                                        false,
                                                        false
                                                    )
                                                } else {
                                                    target.recreate()
                                                }
                                            } finally {
                                                // Posted in finally, so the task carrying the
                                                // application and the watcher is queued on every
                                                // path that registered the watcher, including a
                                                // relaunch that throws.
                                                mainHandler.post(
                                                    PostedAppTask(
                                                        app, lifecycleCallbacks, 2
                                                    )
                                                )
                                            }
                                            // Returning here skips the plain recreate once the
                                            // reflective path completed without throwing.
                                            return
                                        }
                                    }
                                } catch (th: Throwable) {
                                    // Falls back to a plain recreate below.
                                }
                            }
                        }
                        // Reached below API 28 whenever the reflective path was skipped or threw.
                        target.recreate()
                    }
                }
            }

            2 -> {
                target as SemanticsDelegate
                // Layout is measured first so the semantics check runs against an up-to-date tree;
                // each trace section is closed in finally even if its step throws.
                Trace.beginSection("Compose:semantics:measureAndLayout")
                try {
                    target.composeView.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
                try {
                    target.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // Cleared only when both steps returned, so a throw in either leaves
                // semanticsCheckPending set.
                target.semanticsCheckPending = false
            }

            3 -> {
                target as ChannelReceiver
                // With capture disabled nothing runs and checkPending keeps its value.
                val captureEnabled = target.isCaptureEnabled()
                val view = target.view
                if (captureEnabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        val previousIds = target.previousIds
                        // The stored ids sit in packed metadata words, each holding eight one-byte
                        // slot controls; slot k of word i maps to elements[i * 8 + k].
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // The final metadata word is never scanned as a group. With fewer than two
                        // words the scan is skipped and only the appear pass below runs.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                // Skip groups of eight slots that hold no entry at all.
                                if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 for each word before lastIndex and 7 at lastIndex.
                                    // With index 3 and lastIndex 5, (-2).inv() is 1 and 1 ushr 31
                                    // is 0; at index 5, 0.inv() is -1 and -1 ushr 31 is 1.
                                    val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until slotCount) {
                                        // A control byte under 128 marks an occupied slot, and
                                        // that id gets a VIEW_DISAPPEAR event when the current
                                        // nodes no longer include it.
                                        if ((slot and 0xFFL) < 128L) {
                                            val id = elements[(index shl 3) + offset]
                                            if (!target.currentNodes().contains(id)) {
                                                target.pendingEvents.add(
                                                    CaptureEvent(
                                                        id,
                                                        target.eventTimestamp,
                                                        CaptureEventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                // trySend returns without suspending and its result
                                                // is ignored; the event itself is already queued in
                                                // pendingEvents.
                                                target.eventChannel.trySend(Unit)
                                            }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits for the check above.
                                        slot = slot shr 8
                                    }
                                    // Only the group at lastIndex has fewer than eight slots, so
                                    // this ends the scan there.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                // Also ends the scan when the last group held no entry and was
                                // passed over by the emptiness test.
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events come from walking the current semantics tree against
                            // the stored snapshot, after the disappear pass above.
                            target.sendAppearEvents(
                                view.semanticsOwner.rootNode(), target.rootSnapshot
                            )
                        } finally {
                            Trace.endSection()
                        }
                        // The snapshot is replaced only after both passes have compared against
                        // the old one, and the queued events are flushed afterwards.
                        target.updateSnapshot(target.currentNodes())
                        target.flushEvents()
                        // Cleared inside the outer try, so an earlier throw leaves checkPending
                        // set while the trace section is still closed.
                        target.checkPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }

            4 -> {
                target as StateInitializer
                target.invoke()
            }

            5 -> {
                target as ViewAnchor
                target.actionMode?.finish()
            }

            6 -> {
                target as AnimationFrameScheduler
                // The scheduler that owns the callback list is reached through target's
                // choreographer callback. That callback must be a SwitchRunnable whose target is
                // an AnimationFrameScheduler.
                val batchedScheduler =
                    (target.choreographerCallback as SwitchRunnable).target as AnimationFrameScheduler
                val now = SystemClock.uptimeMillis()
                val sanitizedCallbacks = batchedScheduler.callbacks
                // The second uptime read is the cutoff for times stored in frameState. An animator
                // whose entry is at or after it waits this frame; one with an earlier entry has
                // the entry removed and is stepped.
                val mapExcludingDelayed = SystemClock.uptimeMillis()
                var count = 0
                // The size is re-read on every pass and null entries are skipped. Finished
                // animators are nulled in the singleton's list instead of removed, so indices stay
                // valid until the compaction after the loop.
                while (count < sanitizedCallbacks.size) {
                    val animator = sanitizedCallbacks.get(count) as SpringAnimator?
                    if (animator != null) {
                        val map = batchedScheduler.frameState
                        val l = map.get(animator) as Long?
                        if (l == null || l < mapExcludingDelayed) {
                            if (l != null) {
                                map.remove(animator)
                            }
                            val lastFrameTime = animator.lastFrameTime
                            // Zero marks a first frame: only the timestamp is recorded and the
                            // current value applied, with no spring step.
                            if (lastFrameTime == 0L) {
                                animator.lastFrameTime = now
                                animator.setPropertyValue(animator.value)
                            } else {
                                animator.lastFrameTime = now
                                val durationScale = AnimationFrameScheduler.getInstance().durationScale
                                // A zero duration scale turns the step into Int.MAX_VALUE ms.
                                // Otherwise elapsed time is divided by the scale, so 16 ms at
                                // scale 0.5 becomes 32 ms.
                                val deltaTime = if (durationScale == 0.0f) Int.MAX_VALUE.toLong() else
                                    ((now - lastFrameTime) / durationScale).toLong()
                                val endRequested = animator.endRequested
                                val pendingPosition = animator.pendingPosition
                                val finished: Boolean
                                // An end request skips integration: any pending position becomes
                                // the final position, then the value snaps to it with zero
                                // velocity.
                                if (endRequested) {
                                    // Float.MAX_VALUE marks that no position is pending, and it is
                                    // written back once a pending one has been used.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animator.spring.finalPosition = pendingPosition.toDouble()
                                        animator.pendingPosition = Float.MAX_VALUE
                                    }
                                    animator.value = animator.spring.finalPosition.toFloat()
                                    animator.velocity = 0.0f
                                    animator.endRequested = false
                                    finished = true
                                } else {
                                    val spring = animator.spring
                                    val startValue = animator.value
                                    val startVelocity = animator.velocity
                                    val newValue: Float
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        // A new final position is pending: step half way, then retarget.
                                        val halfDelta = deltaTime / 2L
                                        // updateValues returns a state whose velocity field is
                                        // read as the new value and whose decay field as the new
                                        // velocity. Integer halving drops a millisecond on odd
                                        // steps, so 33 ms runs as two 16 ms steps.
                                        val midState = spring.updateValues(startValue, startVelocity, halfDelta)
                                        val pendingSpring = animator.spring
                                        pendingSpring.finalPosition = animator.pendingPosition.toDouble()
                                        animator.pendingPosition = Float.MAX_VALUE
                                        val endState = pendingSpring.updateValues(
                                            midState.velocity,
                                            midState.decay, halfDelta
                                        )
                                        newValue = endState.velocity
                                        animator.value = newValue
                                        animator.velocity = endState.decay
                                    } else {
                                        // Without a pending retarget the whole step runs in one
                                        // call, read through the same velocity and decay fields.
                                        val state = spring.updateValues(startValue, startVelocity, deltaTime)
                                        newValue = state.velocity
                                        animator.value = newValue
                                        animator.velocity = state.decay
                                    }
                                    // Keeps the integrated value within minValue and maxValue
                                    // before the settle test.
                                    animator.value = Math.max(newValue, animator.minValue)
                                    animator.value = Math.min(animator.value, animator.maxValue)
                                    val clampedValue = animator.value
                                    val currentVelocity = animator.velocity
                                    val settleSpring = animator.spring
                                    // Settles only when the speed is under velocityThreshold and
                                    // the distance to the final position is under valueThreshold.
                                    // The negated comparisons also count a NaN velocity or value
                                    // as not settled.
                                    if (!(Math.abs(currentVelocity) < settleSpring.velocityThreshold) ||
                                        !(Math.abs(clampedValue - settleSpring.finalPosition.toFloat()) < settleSpring.valueThreshold)
                                    ) {
                                        finished = false
                                    } else {
                                        animator.value = animator.spring.finalPosition.toFloat()
                                        animator.velocity = 0.0f
                                        finished = true
                                    }
                                }
                                // Clamped again because both the end path and the settle path set
                                // the value to the final position, which may lie outside minValue
                                // and maxValue.
                                animator.value = Math.min(animator.value, animator.maxValue)
                                animator.value = Math.max(animator.value, animator.minValue)
                                // The clamped value is written to the animated property on every
                                // stepped frame, finished or not.
                                animator.setPropertyValue(animator.value)
                                if (finished) {
                                    val endListeners = animator.endListeners
                                    animator.running = false
                                    val batchedScheduler2 = AnimationFrameScheduler.getInstance()
                                    val mapExcludingDelayed2 =
                                        batchedScheduler2.frameState
                                    mapExcludingDelayed2.remove(animator)
                                    val sanitizedCallbacks2 = batchedScheduler2.callbacks
                                    val indexOf = sanitizedCallbacks2.indexOf(animator)
                                    // started records that the list now holds a null, so the
                                    // compaction after the loop runs.
                                    if (indexOf >= 0) {
                                        sanitizedCallbacks2.set(indexOf, null)
                                        batchedScheduler2.started = true
                                    }
                                    // Reset so a later start takes the first-frame path through
                                    // the lastFrameTime zero check.
                                    animator.lastFrameTime = 0L
                                    animator.initialized = false
                                    var i2 = 0
                                    // Null entries are skipped and any other entry must be a
                                    // SeekEndListener; nulls are removed only after all listeners
                                    // were called.
                                    while (i2 < endListeners.size) {
                                        if (endListeners.get(i2) != null) {
                                            val listener = endListeners.get(i2) as SeekEndListener
                                            val endValue = animator.value
                                            val seeker = listener.controller
                                            val notification = ErrorHandler3.END
                                            val transition = seeker.transition
                                            // Below 1.0, the first child's cloneParent is cleared,
                                            // the transition is moved from the seeker's play time
                                            // to its total duration, and the saved parent is then
                                            // notified of END. At 1.0 or above, the transition
                                            // itself is notified.
                                            if (endValue < 1.0f) {
                                                val totalDuration = transition.totalDuration
                                                val firstChild = transition.getTransitionAt(0)
                                                val cloneParent = firstChild.cloneParent
                                                firstChild.cloneParent = null
                                                transition.setCurrentPlayTime(-1L, seeker.currentPlayTime)
                                                transition.setCurrentPlayTime(totalDuration, -1L)
                                                // The seeker's own play time is set to the new
                                                // position before its reset action runs.
                                                seeker.currentPlayTime = totalDuration
                                                seeker.resetAction?.run()
                                                transition.runningAnimators.clear()
                                                cloneParent?.notifyListeners(cloneParent, notification, true)
                                            } else {
                                                transition.notifyListeners(transition, notification, false)
                                            }
                                        }
                                        i2++
                                    }
                                    // Walking backwards lets removeAt drop nulls without skipping
                                    // the entry that shifts into the removed index.
                                    var i3 = endListeners.size - 1
                                    while (i3 >= 0) {
                                        if (endListeners.get(i3) == null) {
                                            endListeners.removeAt(i3)
                                        }
                                        i3--
                                    }
                                }
                            }
                        }
                    }
                    count++
                }
                // Compaction runs once after the loop so the indices used above stay valid, and it
                // is gated on started, which a finishing animator sets.
                if (batchedScheduler.started) {
                    var i3 = sanitizedCallbacks.size - 1
                    while (true) {
                        if (i3 < 0) {
                            break
                        }
                        if (sanitizedCallbacks.get(i3) == null) {
                            sanitizedCallbacks.removeAt(i3)
                        }
                        i3--
                    }
                    // From API 33 the duration-scale listener is unregistered once the list is
                    // empty.
                    if (sanitizedCallbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        batchedScheduler.durationScaleListener.unregister()
                    }
                    batchedScheduler.started = false
                }
                // A new frame callback is posted only while callbacks remain, so the frame loop
                // stops once the list is empty.
                if (sanitizedCallbacks.size > 0) {
                    val holder = batchedScheduler.choreographerHolder
                    val frameListener = batchedScheduler.frameListener
                    (holder.choreographer as Choreographer).postFrameCallback(
                        FrameCallbackWrapper(frameListener, 1)
                    )
                }
            }

            7 -> {
                target as ScopeHolder
                // Cancelling the scope cancels its child jobs; running this kind again on an
                // already cancelled scope has no further effect.
                target.scope.cancel()
            }

            8 -> {
                target as DispatchAction2
                target.invoke()
            }

            // Kinds 9, 10, 12, 21 and 23 each hand target to a static runDeferred on its own
            // class.
            9 -> {
                target as BatteryAssetRechargeScreen
                BatteryAssetRechargeScreen.runDeferred(target)
            }

            10 -> {
                target as BatteryRechargeScreen
                BatteryRechargeScreen.runDeferred(target)
            }

            11 -> {
                target as ActionHolder
                // Does nothing when no action is set.
                target.onAction?.invoke()
            }

            12 -> {
                target as BrowserSearchScreen
                BrowserSearchScreen.runDeferred(target)
            }

            13 -> {
                target as CoroutineSession

                // Same cancellation as kind 7, on a different holder type.
                target.scope.cancel()
            }

            14 -> {
                target as SessionRegistry

                // runBlocking blocks whichever thread runs this until pendingWork returns.
                runBlocking {
                    target.pendingWork.invoke()
                }
            }

            15 -> {
                target as ConfigHolder

                // Checking and setting completed under the lock emits the status event at most
                // once across runs of this branch, even from several threads. If emit throws,
                // completed stays false and a later run tries again.
                synchronized(target.lock) {
                    if (!target.completed) {
                        (target.sink as EventSink).emit(StatusEvent(0))

                        target.completed = true
                    }
                }
            }

            16 -> {
                // Only checks that target is a Set; nothing else happens.
                target as Set<*>
            }

            17 -> {
                target as CarouselLayoutManager

                // Asks the carousel for a new layout pass.
                target.requestLayout()
            }

            18 -> {
                target as ObserverBridge
                val client = target.delegate as RealtimeClient
                try {
                    // A throw from open is printed, logged with the message Realtime client error,
                    // and answered by closing the client with code 2; it does not propagate out of
                    // run.
                    client.open()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    val message = ThrowableMessage(e, 11)
                    AppLog.shared.error(message, "Realtime client error")
                    client.close(2, "bad protocol (open)", false)
                }
            }

            19 -> {
                target as CoinInputView

                // Passes the current value to the listener only when one is set.
                target.valueListener?.invoke(target.value)
            }

            20 -> {
                target as OnDrawExecutor

                // Runs the queued action once and clears it.
                target.pendingAction?.let {
                    it.run()
                    // Cleared only after run returns, so a throw from the action leaves it queued.
                    target.pendingAction = null
                }
            }

            21 -> {
                target as DeferredStarter

                DeferredStarter.runDeferred(target)
            }

            22 -> {
                target as DefaultBuffer
                if (target.connection != null) {
                    try {
                        throw ClassCastException()
                    } catch (ignore: Throwable) {
                    }
                }
            }

            23 -> {
                target as DAppScreen
                DAppScreen.runDeferred(target)
            }

            24 -> {
                target as FlowHolder2

                (target.callback as Function0<*>?)?.invoke()
            }

            25 -> {
                target as g
                // Hands target to each entry's callback in list order.
                for (entry in target.c as ArrayList<EffectCallbackEntry>) {
                    entry.callback.handle(target)
                }
            }

            26 -> {
                target as CloseableHandle

                target.close()
            }

            27 -> {
                target as ImageConfigHolder

                // ready is set before dispatch so dispatch already sees it as true.
                target.ready = true
                target.dispatch()
            }

            28 -> {
                target as UpdateGate

                // Same order as kind 27: the flag is set, then dispatch runs.
                target.ready = true
                target.dispatch()
            }

            else -> {
                // Any kind outside 0 to 28 ends up here, so a target that is not an AppFeatureHub
                // fails on this cast.
                target as AppFeatureHub

                val listeners = target.listener as ListenerRegistry?
                if (listeners != null) {
                    // Stops every registered task when a registry is present; a null registry is
                    // skipped.
                    for (task in listeners.values as Collection<StoppableTask>) {
                        task.stop()
                    }
                }
            }
        }
    }
}
