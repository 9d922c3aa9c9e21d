/*
 * One app entry decoded with kotlinx.serialization: id, name, description and chains are required,
 * the rest fall back to null when missing, and the JSON key banner_id fills bannerId.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import unnamed.Button as Button3

@Serializable
data class PopularApp(
    val id: String,
    val name: String,
    val description: String,
    val chains: List<String>,

    @SerialName("banner_id")
    val bannerId: String? = null,
    val icon: String? = null,
    val poster: String? = null,
    val url: String? = null,

    val excludeCountries: List<String>? = null,
    val includeCountries: List<String>? = null,
    val textColor: String? = null,
    val button: Button3? = null,
)
