/*
 * Serializable pair of a pattern and an optional purchase id index.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
data class FiatCategoryItemsInnerSuccessUrlPattern(
    val pattern: String,
    val purchaseIdIndex: Int? = null
)
