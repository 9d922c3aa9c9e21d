package unnamed

/**
 * Never returns on its own; it keeps consuming touches until the surrounding coroutine is
 * cancelled.
 */
public val consumeAllTouches: suspend TouchEventScope.() -> Unit = {
    while (true) {
        // 1. Ждем касания пользователя
        val startEvent = awaitEvent(StartMode.Initial)
        
        // 2. Поглощаем все изменения события
        for (element in startEvent.touchTargets) {
            element.consume()
        }
    }
}
