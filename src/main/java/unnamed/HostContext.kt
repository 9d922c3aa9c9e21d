package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/** The activity this context belongs to, through its wrappers; null when there is none. */
fun Context.findHostContext(): AppCompatActivity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
