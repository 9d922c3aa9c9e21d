/*
 * Holds an action item's id, text, optional Painter and optional leading image string, and
 * compares items by value across all four fields.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter

class ComposeActionItem(
    val id: String,
    val text: String,
    val iconPainter: Painter?,
    val leadingImage: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeActionItem) return false
        return id == other.id &&
            text == other.text &&
            iconPainter == other.iconPainter &&
            leadingImage == other.leadingImage
    }

    /**
     * A null painter or image contributes 0, so any two items that are equal under equals also get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        // The icon slot is always null and adds nothing but its factor.
        result = 31 * result
        result = 31 * result + (iconPainter?.hashCode() ?: 0)
        result = 31 * result + (leadingImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComposeActionItem(id=$id, text=$text, icon=null, iconPainter=$iconPainter, " +
            "leadingImage=$leadingImage)"
    }
}
