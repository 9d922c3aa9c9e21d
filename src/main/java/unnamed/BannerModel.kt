/*
 * Holds one banner's serializable content. The id, title, description and chains are required,
 * while image, text and background colours and button default to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.Button as Button3

@Serializable
data class BannerModel(
    @JvmField
    val id: String,
    @JvmField
    val title: String,
    @JvmField
    val description: String,
    val chains: List<String>,
    @JvmField
    val image: String? = null,
    val textColor: String? = null,
    @JvmField
    val backgroundColor: String? = null,
    @JvmField
    val button: Button3? = null
) {
    /**
     * Prints under the label Banner rather than the class name, listing every property.
     */
    override fun toString(): String =
        "Banner(id=$id, title=$title, description=$description, chains=$chains, image=$image, " +
            "textColor=$textColor, backgroundColor=$backgroundColor, button=$button)"
}
