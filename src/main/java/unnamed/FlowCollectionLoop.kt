package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as TouchEventScope
import androidx.compose.ui.input.pointer.PointerEventPass as StartMode

/**
 * Never returns on its own; it keeps consuming touches until the surrounding coroutine is
 * cancelled.
 */
public val consumeAllTouches: suspend TouchEventScope.() -> Unit = {
    while (true) {
        // 1. Ждем касания пользователя
        val startEvent = awaitPointerEvent(StartMode.Initial)
        
        // 2. Поглощаем все изменения события
        for (element in startEvent.changes) {
            element.consume()
        }
    }
}
