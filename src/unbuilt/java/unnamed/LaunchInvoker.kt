/*
 * Wraps a delayCoroutine call on owner, from and reach as a () -> Unit that launches it in scope
 * and returns at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInvoker(
    val scope: CoroutineScope,
    val owner: ScrollableStateImpl,
    val from: Int,
    val reach: Float,
) : () -> Unit {
    override fun invoke() {
        scope.launch { delayCoroutine(owner, from, reach) }
    }
}
