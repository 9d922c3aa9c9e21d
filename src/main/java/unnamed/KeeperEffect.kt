package unnamed

/** What a Keeper dApp page asks its screen to do. */
sealed interface KeeperEffect

/** Close the screen. */
object CloseEffect : KeeperEffect

/** Play the haptic [value]. */
data class HapticEffect(val value: HapticStyle) : KeeperEffect

/** Share [value] (the system's share sheet). */
data class ShareEffect(val value: String) : KeeperEffect

/** Show ([visible]) or hide the screen's close button. */
data class CloseButtonEffect(val visible: Boolean) : KeeperEffect

/** The haptics a page can ask for. */
enum class HapticStyle { LIGHT, MEDIUM, HEAVY, RIGID, SOFT, SUCCESS, ERROR }
