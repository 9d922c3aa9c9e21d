/*
 * Serializable story page with title, description and image; the wallet list, single button,
 * button list and links are optional.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.Button as Button3

@Serializable
data class StoryPage(
    val title: String,
    val description: String,
    val image: String,
    val includeWallets: List<String>? = null,
    val button: Button3? = null,
    val buttons: List<Button3>? = null,
    val links: List<Link>? = null,
)
