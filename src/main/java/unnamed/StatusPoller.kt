package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies that set or clear [target]; [daysPresent] picks which one runs.
 */
class StatusPoller(
    private val target: MutableState<Boolean>,
    private val daysPresent: Byte,
    private val segmentCount: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * segmentCount defaults to false, so modes 0 and 3 clear the flag.
     */
    constructor(target: MutableState<Boolean>, daysPresent: Byte) : this(target, daysPresent, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.daysPresent) {
            0.toByte() -> {
                // Modes 0 and 3 behave alike; segmentCount true turns them into no-ops.
                if (!this.segmentCount) this.target.value = false
            }
            1.toByte() -> {
                // Modes 1 and 2 differ only in delay; cancellation during it leaves the flag
                // unset.
                delay(2000L)
                this.target.value = true
            }
            2.toByte() -> {
                delay(600L)
                this.target.value = true
            }
            3.toByte() -> {
                if (!this.segmentCount) this.target.value = false
            }
            else -> {
                // Only when the flag is set: keep it for five seconds, then clear it even if cancelled.
                if (!this.target.value) return
                try {
                    delay(5000L)
                } finally {
                    this.target.value = false
                }
            }
        }
    }
}
