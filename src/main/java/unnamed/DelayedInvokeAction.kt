/*
 * Suspends for 500 ms, then runs the given action and returns true.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedInvokeAction(private val action: () -> Unit) {
    suspend fun run(): Boolean {
        delay(500L)
        action()
        return true
    }
}
