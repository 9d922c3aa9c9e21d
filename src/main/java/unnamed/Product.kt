/*
 * Plain, non-serializable record of a title, subtitle, image URL and ProductType.
 */
package unnamed

data class Product(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val type: ProductType
)
