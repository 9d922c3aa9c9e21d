/*
 * A serializable category that holds an id, a title and its list of apps.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PopularCategory(
    val id: String,
    val title: String,
    val apps: List<PopularApp>,
)
