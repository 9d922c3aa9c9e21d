package unnamed

import com.peldevex.tonkeeper.ui.screen.root.RootActivity

import kotlinx.coroutines.CoroutineScope

class ActivityLockedRunner(
    private val owner: PasscodeStore,
    private val activity: RootActivity,
    private val input: String,
) : suspend (CoroutineScope) -> Unit {

    // The mutex is locked by the caller before this runs and released here.
    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = owner.mutex
        try {
            owner.process(activity, input)
        } finally {
            // Unlocking in finally releases the mutex even when process throws or is cancelled.
            mutex.unlock()
        }
    }
}
