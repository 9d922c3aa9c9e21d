package unnamed

/**
 * Represents a banner.
 *
 * [title] is a banner title.
 * [imageUrl] is a banner image URL.
 * [button] is a banner action.
 * [description] is a banner description.
 */
data class Banner(
    val title: String,
    val imageUrl: String,
    val button: BannerButton,
    val description: String?
)
