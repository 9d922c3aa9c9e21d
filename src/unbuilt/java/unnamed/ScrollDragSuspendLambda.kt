/*
 * Runs inside a pointer input scope and drives WalletSelectionTracker state. It resolves the
 * pressed item from itemCache and seeds the drag fields. It then feeds each vertical delta into
 * scrollState while starting or cancelling a single auto-scroll job. It calls endDrag once the
 * pointer loop ends.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.launch

/**
 * Handles a drag that starts on a tracked item: selects the item under the
 * pointer, then scrolls by the vertical movement until the pointer is released.
 */
internal suspend fun MotionEventState.scrollDrag(
    parentView: WalletSelectionTracker,
    screenshotTaker: View,
    intentChannel: ActionOwner,
) {
    val lastEvent = awaitDown(false, PointerPass.Initial)
    // Returns without changing any state if layout info is missing or detached, or if no cached
    // item contains the down position converted to local coordinates.
    val targetKey = parentView.lastInfo
        ?.takeIf { it.isAttached() }
        ?.let { info -> info.toLocal(lastEvent.position) }
        ?.let { position ->
            parentView.itemCache.entries
                .firstOrNull { (_, item) -> item.contains(position) }
                ?.key
        }
        ?: return

    // Once a target is found, ancestor views are stopped from intercepting the rest of the
    // gesture.
    screenshotTaker.parent?.requestDisallowInterceptTouchEvent(true)
    parentView.listState.layoutInfo().visibleItems
        .find { it.key == targetKey }
        ?.let {
            parentView.currentKey.value = targetKey
            parentView.scrollOffset = it.offset
            parentView.scrollState.floatValue = 0.0f
            parentView.lastSelection = null
        }
    intentChannel.perform(23)
    var previousY = lastEvent.position.y
    while (true) {
        val pointerEvent = awaitEvent(PointerPass.Initial)
        // The loop ends when this pointer's change is missing or no longer pressed, which covers
        // both release and loss of the pointer.
        val pressedChange = pointerEvent.changes
            .find { change -> change.id == lastEvent.id }
            ?.takeIf { it.pressed }
            ?: break
        pressedChange.consume()
        val currentY = pressedChange.position.y
        // The delta is taken per event. For example, moving from y=100 to y=112 adds 12 to
        // scrollState before clamping.
        val dragDistance = currentY - previousY
        if (parentView.activeKey() != null) {
            parentView.scrollState.floatValue = parentView.scrollState.floatValue + dragDistance
            parentView.clampScroll()
            val scrollVelocity = parentView.autoScrollSpeed()
            val scrollJob = parentView.pendingJob
            // At most one auto-scroll job is kept. A zero speed cancels it, and otherwise a new
            // one is launched only if none is active.
            if (scrollVelocity == 0.0f) {
                scrollJob?.cancel()
                parentView.pendingJob = null
            } else if (scrollJob == null || !scrollJob.isActive) {
                parentView.pendingJob = parentView.scope.launch(block = AutoScrollTask(parentView, null))
            }
        }
        previousY = currentY
    }

    parentView.endDrag()
}
