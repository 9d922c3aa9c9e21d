/*
 * Builds a suspending action that opens a graph session and requests a 3A lock with the given
 * regions and AF settings, leaving AE and AWB lock behavior null. The action returns the result of
 * lock3A.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/**
 * Builds an action that locks 3A on a freshly acquired graph session; a cancellation
 * anywhere on the way yields [CameraFocusControl.canceledResult].
 */
internal fun CameraFocusControl.lock3AAction(
    aeRegions: List<MeteringRectangle>?,
    afRegions: List<MeteringRectangle>?,
    awbRegions: List<MeteringRectangle>?,
    afLockBehavior: FocusLockBehavior?,
    afTriggerStartAeMode: AeTriggerMode?,
    timeLimitNs: Long,
): suspend () -> Deferred<*> = {
    try {
        // use closes the session once lock3A returns, and the same time limit bounds both
        // convergence and the lock.
        camera.graph.acquireSession().use { session ->
            session.lock3A(
                aeRegions = aeRegions,
                afRegions = afRegions,
                awbRegions = awbRegions,
                aeLockBehavior = null,
                afLockBehavior = afLockBehavior,
                awbLockBehavior = null,
                afTriggerStartAeMode = afTriggerStartAeMode,
                convergedTimeLimitNs = timeLimitNs,
                lockedTimeLimitNs = timeLimitNs,
            )
        }
    } catch (e: CancellationException) {
        // A cancellation becomes the shared canceled result instead of being rethrown.
        CameraFocusControl.canceledResult
    }
}
