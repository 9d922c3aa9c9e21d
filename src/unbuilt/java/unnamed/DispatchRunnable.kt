/*
 * A Runnable that acts on an untyped target according to its mode byte. Mode 0 posts an
 * AnimationEndAction on a TextActionRow after the given delay. Mode 1 launches a coroutine in the
 * scope held by the session's controller. Every other mode passes the target, which must be an
 * Intent, and the long to AFa1qSDK.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Intent
import com.appsflyer.internal.AFa1qSDK

class DispatchRunnable(
    val target: Any,
    val delay: Long,
    val mode: Byte
) : Runnable {
    override fun run() {
        when (mode.toInt()) {
            0 -> {
                var row: TextActionRow = target as TextActionRow
                // A delay of 0 or less posts nothing at all; it does not run the action
                // immediately.
                if (delay > 0) {
                    row.postDelayed(AnimationEndAction(row, 1.toByte()), delay)
                }
            }
            1 -> {
                var subscription: RealtimeSubscription = target as RealtimeSubscription
                var flags: CameraFlags = (subscription.session.controller as CameraFlags)
                // In this mode the long is not used as a delay. It is handed to SessionCallback,
                // which is built with mode 0.
                var callback: SessionCallback = SessionCallback(subscription, delay, 0.toByte())
                var scopeHolder: ScopeHolder = (flags.scopeHolder as ScopeHolder)
                // The coroutine body is a compiled suspend lambda, started with the default context and start mode.
                scopeHolder.scope.launch(
                    block = MultiActionCoroutine(scopeHolder, callback, flags.callback as Function1<*, *>, null, 1.toByte())
                        as suspend CoroutineScope.() -> Unit
                )
            }
            else -> AFa1qSDK.a(target as Intent, delay)
        }
    }
}
