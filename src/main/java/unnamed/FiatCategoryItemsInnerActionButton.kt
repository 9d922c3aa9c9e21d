/*
 * Serializable data holder that pairs a title string with a url string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FiatCategoryItemsInnerActionButton(
    val title: String,
    val url: String
)
