package unnamed

/**
 * Represents a banner.
 *
 * [title] is a banner title.
 * [imageUrl] is a banner image URL.
 * [button] is a banner action.
 * [description] is a banner description.
 */
data class Banner2(
    @JvmField
    val title: String,
    @JvmField
    val imageUrl: String,
    @JvmField
    val button: BannerButton,
    @JvmField
    val description: String?
)
