package unnamed

import android.content.Context

object DeeplinkHandlerLookup {
    /** The host activity of context as a DeeplinkHandler; null when it is none. */
    @JvmStatic
    fun find(context: Context): DeeplinkHandler? = context.findHostContext() as? DeeplinkHandler
}
