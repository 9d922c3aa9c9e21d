/*
 * Runs fling-controller steps for an owner and keeps a request time between calls. Mode 0 stores
 * the duration value, and modes 1 to 3 reuse it for a dispatched run or a settle call.
 */
package unnamed
import androidx.compose.foundation.MutatePriority

class ActivityRefreshCoroutine(private val owner: ActivityOwner, private var requestTime: Long = 0L) {
    suspend fun runMode0(duration: DurationValue2): Any? {
        val totalParams = duration.value
        // Later modes act on this stored value. If they run before mode 0, they use the
        // constructor value, which is 0 by default.
        requestTime = totalParams
        return FlowHelpers.delayAndRead(owner.flingController, totalParams)
    }

    suspend fun runMode1() {
        owner.flingController.runWithDispatcher(MutatePriority.UserInput, DeleteContactContinuation(requestTime))
    }

    suspend fun runMode2() {
        owner.flingController.settleWithVelocity(requestTime, true)
    }

    suspend fun runMode3() {
        owner.flingController.settleWithVelocity(requestTime, false)
    }
}
