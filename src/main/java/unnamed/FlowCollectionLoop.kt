/*
 * Loops forever inside a pointer-input scope, consuming every change of every event it receives.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

public val consumeAllTouches: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // 1. Ждем касания пользователя
        val startEvent = awaitPointerEvent(PointerEventPass.Initial)
        
        // 2. Поглощаем все изменения события
        for (element in startEvent.changes) {
            element.consume()
        }
    }
}
