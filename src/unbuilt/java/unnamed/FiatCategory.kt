/*
 * Serializable category with required type, title and subtitle; assets, badge and items default to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FiatCategory(
    val type: String,
    val title: String,
    val subtitle: String,

    val assets: List<FiatAsset>? = null,

    val badge: String? = null,
    val items: List<FiatCategoryItemsInner>? = null,
)
