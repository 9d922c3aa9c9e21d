/*
 * Acts as a no-argument function that returns one activity-bound value, picked by the kind byte.
 * Kinds 0 to 5 each have their own branch, and any other byte falls to the last branch. Kind 4
 * also registers the new back-press dispatcher with the activity lifecycle.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import org.koin.androidx.scope.ComponentActivityExtKt

class ActivityLazyProvider(val activity: ActivityHost, val kind: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0.toByte() -> {
            activity.reportFullyDrawn()
        }
        1.toByte() -> {
            ActivityHost.createRetainedState(activity)
        }
        2.toByte() -> {
            BackEventInput().also { input ->
                activity.navigationEventDispatcher.b(input)
            }
        }
        3.toByte() -> {
            StateViewModelFactory(activity.application, activity, activity.intent?.extras)
        }
        4.toByte() -> {
            // Registration only happens on API 33 and above. Off the main thread it is posted to
            // the main looper, so the dispatcher can be returned before it is registered.
            BackPressDispatcher(ActivityAction(activity, 1.toByte())).also { registrar ->
                if (Build.VERSION.SDK_INT >= 33) {
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(MainThreadTask(activity, registrar, 24.toByte()))
                    } else {
                        activity.lifecycle.a(LifecycleRegistrar(registrar, activity, 0.toByte()))
                    }
                }
            }
        }
        5.toByte() -> {
            ComponentActivityExtKt.b(activity)
        }
        else -> {
            ComponentActivityExtKt.a(activity)
        }
    }
}
