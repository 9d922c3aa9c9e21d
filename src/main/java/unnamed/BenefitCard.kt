/*
 * Holds the display data for one benefit card; the image URL and subtitle may be absent.
 */
package unnamed

data class BenefitCard(
    val id: String,
    val iconId: String,
    val label: String,
    val title: String,
    val imageUrl: String? = null,
    val subtitle: String? = null,
)
