/*
 * Serializable raffle benefit card; image and subtitle default to null when omitted.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RaffleBenefitCard(
    val id: String,
    val iconId: String,
    val label: String,
    val title: String,
    val imageUrl: String? = null,
    val subtitle: String? = null,
)
