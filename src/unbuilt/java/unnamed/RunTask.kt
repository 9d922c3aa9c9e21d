package unnamed

import kotlinx.coroutines.Job

/**
 * Waits for any held job to finish, then animates target to 1f with the slow pulse spec.
 */
suspend fun runTask(jobHolder: FlowHolder2, target: Animatable2) {
    (jobHolder.job as Job?)?.join()
    target.runAnimation(1f, PulsingModifiers.pulseSpecSlow)
}
