/*
 * Races two async camera tasks and two launched jobs, returning the first non-null CameraResult
 * that any select clause yields. The loop only registers clauses for tasks whose holders are still
 * set. Once a result arrives, all remaining tasks are cancelled. If the scope stops being active
 * first, a result with a fixed fallback reason is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.raceSelect(
    configFetcher: ConfigFetcher,
    label: String,
    cameraController: CameraController
): CameraResult {
    // Each task sits in a shared holder so the select clauses can clear it once it has finished.
    val cameraDeferred = ValueRef(0)
    cameraDeferred.value = async(
        block = MultiActionCoroutine(configFetcher, label, cameraController, null, 0)
            as suspend CoroutineScope.() -> Any?
    )
    val manualDeferred = ValueRef(0)
    manualDeferred.value = async(
        block = StateTask(cameraController, null, 17) as suspend CoroutineScope.() -> Any?
    )
    val retryCameraJob = ValueRef(0)
    retryCameraJob.value = launch(
        block = DelayCoroutine2(2, null, 1) as suspend CoroutineScope.() -> Unit
    )
    val retryManualJob = ValueRef(0)
    retryManualJob.value = launch(
        block = SuspendTaskLambda2(configFetcher, null, 1) as suspend CoroutineScope.() -> Unit
    )

    while (isActive) {
        // Each pass waits for whichever registered task finishes first, and a clause that yields
        // null sends the loop round again.
        val result = select<CameraResult?> {
            val camera = cameraDeferred.value as Deferred<Any?>?
            if (camera != null) {
                camera.onAwait(
                    DeferredCall(cameraDeferred, label, null, 0) as suspend (Any?) -> CameraResult?
                )
            }
            val manual = manualDeferred.value as Deferred<Any?>?
            if (manual != null) {
                manual.onAwait(
                    DeferredCall(manualDeferred, label, null, 1) as suspend (Any?) -> CameraResult?
                )
            }
            val retryCamera = retryCameraJob.value as Job?
            if (retryCamera != null) {
                // This clause gets the camera task's holder and the controller as well as its own
                // holder.
                retryCamera.onJoin(
                    ResultCall(retryCameraJob, cameraDeferred, cameraController, null, 0)
                        as suspend () -> CameraResult?
                )
            }
            val retryManual = retryManualJob.value as Job?
            if (retryManual != null) {
                retryManual.onJoin(
                    JobJoinCall(retryManualJob, null, 1) as suspend () -> CameraResult?
                )
            }
        }

        // Cancels every task still held before returning, so no racer keeps running after the
        // winner.
        if (result != null) {
            result.toString()
            (cameraDeferred.value as Deferred<*>?)?.cancel()
            (manualDeferred.value as Deferred<*>?)?.cancel()
            (retryCameraJob.value as Job?)?.cancel()
            (retryManualJob.value as Job?)?.cancel()
            return result
        }
    }

    // Reached only when the scope is cancelled before any clause yields a result.
    return CameraResult(reason = Reason(12))
}
