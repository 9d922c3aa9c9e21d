package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope

/** The activity this context belongs to, through its wrappers; null when there is none. */
fun Context.findHostContext(): AppCompatActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}

/** The base of the app's view models that work in the app's context: [hostScope] ends with the model. */
open class HostContext(app: android.app.Application) : androidx.lifecycle.AndroidViewModel(app) {
    val hostScope: kotlinx.coroutines.CoroutineScope get() = viewModelScope
}
