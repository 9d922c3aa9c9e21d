package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * purchaseIdIndex defaults to null; equality and hashing use both fields.
 */
@RouteTarget
data class FiatCategoryItemsInnerSuccessUrlPattern(
    val pattern: String,
    val purchaseIdIndex: Int? = null
)
