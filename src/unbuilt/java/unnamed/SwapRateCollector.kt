/*
 * Suspending press handler that launches one task with the press position's raw value and waits
 * for the release. It then launches a follow-up task with the release result. Both tasks share the
 * request state and the API.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState
class SwapRateCollector(
    private val scope: CoroutineScope,
    private val request: MutableState<Any?>,
    private val api: API,
) : suspend (PressScope, DurationValue2) -> Unit {
    override suspend fun invoke(flow: PressScope, position: DurationValue2) {
        val amount: Long = position.rawValue
        scope.launch(block = CoroutineTask(request, amount, api, null, 7.toByte()))
        // Waits for the scope's result before starting the follow-up task with it.
        val released: Boolean = flow.awaitRelease()
        scope.launch(block = WalletTaskContinuation(request, released, api, null))
    }
}
