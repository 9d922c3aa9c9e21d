/*
 * Serializable request body that carries a list of filter change strings.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SaveWalletAssetsFiltersRequest(
    val changes: List<String>,
) {
    companion object
}
