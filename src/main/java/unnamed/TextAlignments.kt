/*
 * Looks up ALIGN_LEFT and ALIGN_RIGHT by name among the Layout.Alignment values; when a name is
 * absent, that alignment falls back to ALIGN_NORMAL.
 */
package unnamed

import android.text.Layout

internal object TextAlignments {
    val leftAlignment: Layout.Alignment = Layout.Alignment.values().firstOrNull {
        it.name == "ALIGN_LEFT"
    } ?: Layout.Alignment.ALIGN_NORMAL

    val rightAlignment: Layout.Alignment = Layout.Alignment.values().firstOrNull {
        it.name == "ALIGN_RIGHT"
    } ?: Layout.Alignment.ALIGN_NORMAL
}
