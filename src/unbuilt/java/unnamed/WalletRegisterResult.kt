/*
 * Serializable registration outcome per index; walletId and error default to null when absent.
 */
package unnamed
import kotlinx.serialization.Serializable

@Serializable
public data class WalletRegisterResult(
    val index: Int,
    val status: WalletStatus,
    val walletId: String? = null,
    val error: String? = null,
)
