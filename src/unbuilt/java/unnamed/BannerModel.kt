package unnamed

import kotlinx.serialization.Serializable

/**
 * When deserializing, only id, title, description and chains are required; the rest default to
 * null.
 */
@Serializable
data class BannerModel(
    val id: String,
    val title: String,
    val description: String,
    val chains: List<String>,
    val image: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val button: Button3? = null
) {
    override fun toString(): String =
        "Banner(id=$id, title=$title, description=$description, chains=$chains, image=$image, " +
            "textColor=$textColor, backgroundColor=$backgroundColor, button=$button)"
}
