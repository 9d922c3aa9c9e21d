/*
 * A list item with a title, optional subtitle, icon, image and tint, and a click handler that is
 * given the item itself.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.net.Uri

data class Item3(
    val id: Long,
    val title: CharSequence,
    val subtitle: CharSequence?,
    val icon: Drawable?,
    val imageUri: Uri?,
    val imageTintColor: Int?,
    val onClick: ((Item3) -> Unit)?,
) {
    /**
     * Labels itself Item, not Item3.
     */
    override fun toString(): String =
        "Item(id=$id, title=$title, subtitle=$subtitle, icon=$icon, imageUri=$imageUri, " +
            "imageTintColor=$imageTintColor, onClick=$onClick)"
}
