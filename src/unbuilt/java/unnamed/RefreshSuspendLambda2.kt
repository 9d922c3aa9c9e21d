/*
 * Pointer-input helpers for Compose gestures. refreshSelection mirrors a tracked pointer's id and
 * position into ItemState from the first press until no pointer is down. It keeps following the
 * same pointer while it stays pressed, and otherwise switches to the first pressed one.
 * awaitAndNotify reports one press position and then consumes the release.
 */
package unnamed


import androidx.compose.ui.geometry.Offset
// 跟踪按下的触摸点，更新选中状态，直到没有按下的触摸点
suspend fun refreshSelection(
    scope: AwaitPointerEventScope,
    state: ItemState
) {
    // 等待第一个按下事件，更新选中状态
    val first = scope.awaitFirstDown(requireUnconsumed = false)
    // The down is read with requireUnconsumed = false, so tracking starts even if another handler
    // already consumed it.
    state.selectedId = first.id
    state.selectedTime = first.position
    // 循环观察后续触摸事件，直到没有按下的触摸点
    while (true) {
        val mainResult = scope.awaitPointerEvent(PointerEventPass.Main)
        val downTouches = mainResult.changes.filter { it.pressed }
        // 优先选择与当前选中 ID 一致的触摸点，若无则取第一个
        val target = downTouches.find { it.id == state.selectedId }
            ?: downTouches.firstOrNull()
        // 若有目标，更新选中状态
        target?.let {
            state.selectedId = it.id
            state.selectedTime = it.position
        }
        // Only selectedId is reset here; selectedTime keeps the last position that was seen.
        if (downTouches.isEmpty()) {
            // 无按下的触摸点，重置选中 ID 并退出循环
            state.selectedId = PointerId(-1L)
            break
        }
    }
}

// 等待按下，回调按下位置，再等待抬起或取消
suspend fun awaitAndNotify(scope: AwaitPointerEventScope, callback: (Offset) -> Unit) {
    // 等待按下事件
    val mainResult = awaitMainResult(scope)
    // 消费该触摸事件，避免重复处理
    mainResult.consume()
    // 调用回调，传递按下位置
    callback(mainResult.position)
    // 等待抬起或取消，并消费最后的触摸事件
    scope.waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}
