/*
 * On construction, makes sure the context provider is initialized, then registers the listener for
 * activity lifecycle callbacks on the Application. It also starts observeActivityCallbacks in a
 * new coroutine scope built from the given context.
 */
package unnamed

import android.app.Application
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class ActivityCallbackRegistrar(
    val appContext: AppContextProvider,
    val store: DualProgress,
    context: CoroutineContext,
    listener: ActivityVisibilityCallbacks,
) {
    init {
        appContext.ensureInitialized()
        val applicationContext = appContext.androidContext.applicationContext
        // Both steps need the context to be an Application; for any other context type, neither
        // the listener nor the coroutine is set up.
        if (applicationContext is Application) {
            applicationContext.registerActivityLifecycleCallbacks(listener)
            CoroutineScope(context).launch { observeActivityCallbacks(this@ActivityCallbackRegistrar, listener) }
        } else {
            "Failed to register lifecycle callbacks, unexpected context ${applicationContext::class.java}."
        }
    }
}
