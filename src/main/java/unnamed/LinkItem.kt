/*
 * Plain holder pairing a display name and icon resource with a URL.
 */
package unnamed

data class LinkItem(
    val name: String,
    val iconRes: Int,
    val url: String
)
