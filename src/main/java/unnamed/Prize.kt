/*
 * Plain holder for a prize's id, image, title and optional subtitle.
 */
package unnamed

data class Prize(
    val id: String,
    val image: String,
    val title: String,
    val subtitle: String?
)
