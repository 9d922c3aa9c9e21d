/*
 * Serializable data holder for one category item: id, texts, icon URL and action button are
 * required, disabled defaults to false, and the other fields default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class FiatCategoryItemsInner (
    val id: String,
    val title: String,
    val disabled: Boolean = false,
    val subtitle: String,
    val description: String,
    val iconUrl: String,
    val actionButton: FiatCategoryItemsInnerActionButton,
    val badge: String? = null,
    val features: List<FiatCategoryItemsInnerFeaturesInner>? = null,
    val assets: List<String>? = null,
    val successUrlPattern: FiatCategoryItemsInnerSuccessUrlPattern? = null,
    val infoButtons: List<FiatCategoryItemsInnerInfoButtonsInner>? = null,
)
