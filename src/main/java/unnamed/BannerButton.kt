package unnamed

/**
 * A raffle banner's button: its label, its type and the value it opens (an action for Action, a url for Link).
 */
data class BannerButton(
    @JvmField val label: String,
    @JvmField val type: BannerButtonType,
    @JvmField val value: String,
)

/** Action opens the value in the app, Link as a url. */
enum class BannerButtonType { Action, Link }
