package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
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

/**
 * The base of the view models that work in the app's context (CurrencyViewModel, DappConnectionHost): its [context], and
 * [hostScope], which ends with the model.
 */
open class HostContext(app: Application) : AndroidViewModel(app) {
    val context: Context get() = getApplication()
    val hostScope: kotlinx.coroutines.CoroutineScope get() = viewModelScope
}
