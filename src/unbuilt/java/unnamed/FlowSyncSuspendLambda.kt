package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

/** Waits for the first down in the initial pass and hands it to the swipe handler. */
internal suspend fun MotionEventState.flowSyncKind0(
    event: SwipeEvent,
    anchors: SwipeAnchors,
    handlerA: LambdaSwitch,
    listener: SwipeListener,
    handlerB: CallbackSwitch,
) {
    // Uses the initial pass, so this handler sees the down before child handlers do in the main
    // pass.
    val first = awaitDown(false, PointerPass.Initial)
    handleSwipe(first, event, anchors, handlerA, listener, handlerB)
}

/** Waits for a drag to start after a down, reports it, then tracks it to its end or cancellation. */
internal suspend fun MotionEventState.flowSyncKind1(
    value: ToggleListener,
    value2: (PointerChange, Float) -> Unit,
    pressChecked: () -> Unit,
    pressUnchecked: () -> Unit,
) {
    val event = awaitDown(false)
    val p = FloatHolder2()
    val eventA = LambdaSwitch(p, 2)
    // A null result means no drag started, and the gesture ends with no callback run.
    val iterationResult = awaitDragStart(event.id, event.type, eventA) ?: return
    (value.holder as IdentityHashedWrapper).checked = (value.checkedState as State<*>).value as Boolean?
    value2(iterationResult, p.value)
    // The result of trackDrag picks the callback: true runs pressChecked and false runs
    // pressUnchecked.
    if (trackDrag(iterationResult.id, CallbackSwitch(value2, 12))) {
        pressChecked()
    } else {
        pressUnchecked()
    }
}

/** Handles one press: notifies the press handler on down and the listener with the position on release. */
internal suspend fun MotionEventState.flowSyncKind2(
    rateCollector: CoroutineScope,
    paths: SwapRateCollector,
    listener: StateSetterFunction,
    state: LifecycleOwner2,
) {
    // UNDISPATCHED runs the start task to its first suspension before the down is awaited. Its job
    // is then passed to every later launchAfter.
    val pointerHandler = rateCollector.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = GestureStartTask(state, null, 0),
    )

    val event = awaitDown()
    event.consume()

    // This is an identity check, so only the NoPressHandler instance skips the press task.
    if (paths !== NoPressHandler) {
        rateCollector.launchAfter(pointerHandler, PressCallbackTask(paths, state, event, null, 15))
    }

    val accept = awaitUp(PointerPass.Main)
    // A null result ends the press without calling the listener. The end task receives 0 here and
    // 1 on a normal release.
    if (accept == null) {
        rateCollector.launchAfter(pointerHandler, GestureEndTask(state, null, 0))
    } else {
        accept.consume()
        rateCollector.launchAfter(pointerHandler, GestureEndTask(state, null, 1))
        listener.invoke(accept.position)
    }
}
