/*
 * Runs the owner's session either directly or under its job, mapping each failure to an outcome
 * object. That outcome goes through a task to the account repository, and the function returns the
 * boolean box's content.
 */
package unnamed
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun PerpsOwner.sessionCoroutine(idx: Byte): Any? {
    // Index 0 returns the session result directly, with no failure mapping.
    if (idx == 0.toByte()) {
        return runSession()
    }
    // Run the session inside the owner's job and turn each kind of failure into an outcome.
    val outcome = runCatching {
        withContext(job) { runSession() }
    }.getOrElse { e ->
        when (e) {
            is CancellationCodeException -> CoroutineFailed(e.code)
            is CancellationException -> CoroutineStopped()
            else -> {
                FeatureFlags.getInstance()
                CoroutineSuccess(false)
            }
        }
    }
    val box = Ref.BooleanRef()
    val task = TaskRunnable(outcome, box, this, 5)
    val req = TaskWrapper(task, 3)
    accountRepository.post(req)
    // Returns the box as read right after posting; it is false unless the task set it by then.
    return box.element
}
