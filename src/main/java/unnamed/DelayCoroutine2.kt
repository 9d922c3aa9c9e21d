/*
 * Offers suspending waits of 100 ms and 3000 ms, plus Boolean identity and negation helpers.
 */
package unnamed

import kotlinx.coroutines.delay

internal class DelayCoroutine2 {
    suspend fun delayFor100() {
        delay(100)
    }

    suspend fun delayFor3000() {
        delay(3000)
    }

    fun identity(value: Boolean): Boolean = value
    fun negation(value: Boolean): Boolean = !value
}
