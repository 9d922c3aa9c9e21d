/*
 * Serializable button entry that pairs a display title with a URL; toString prints both values.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FiatCategoryButton(
    val title: String,
    val url: String,
) {
    override fun toString(): String = "FiatCategoryItemsInnerInfoButtonsInner(title=$title, url=$url)"
}
