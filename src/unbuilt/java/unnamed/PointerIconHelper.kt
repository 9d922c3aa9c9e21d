package unnamed

import android.view.PointerIcon
import android.view.View

/**
 * Sets the system pointer icon of an Android [View].
 */
internal object PointerIconHelper {
    /**
     * Shows the system icon of a [HoverIcon] on [view]; anything else gets the default arrow icon.
     * The icon is only set when it differs from the current one.
     */
    public fun applyPointerIcon(view: View, requestHandler: RequestHandler?) {
        val context = view.context
        // A null handler, or any handler that is not a HoverIcon, gets the arrow.
        val pointerIcon = when (requestHandler) {
            // Use HoverIcon for specific pointer icon
            is HoverIcon -> PointerIcon.getSystemIcon(context, requestHandler.iconType)
            // Fall back to the default arrow icon
            else -> PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW)
        }

        // Skip the setter when the icon already matches, so an unchanged icon is not set again.
        if (view.pointerIcon != pointerIcon) {
            view.pointerIcon = pointerIcon
        }
    }
}
