/*
 * A two-float callback: each call launches a coroutine in the stored scope running
 * FloatUpdateAction with the first argument and the stored initial value, state and settings. The
 * second argument is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchFunction(
    val scope: CoroutineScope,
    val initialValue: Float,
    val state: DataSyncWorker,
    val settings: SinglePaneScene
) : Function2<Float, Float, Unit> {
    override fun invoke(p1: Float, p2: Float) {
        val floatValue = p1.toFloat()
        p2.toFloat()
        val action =
            FloatUpdateAction(
                floatValue,
                initialValue,
                state,
                settings,
                null
            )
        scope.launch(block = action)
    }
}
