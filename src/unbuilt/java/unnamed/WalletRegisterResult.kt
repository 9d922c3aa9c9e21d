package unnamed
import kotlinx.serialization.Serializable as RouteTarget

/**
 * walletId and error are optional and default to null.
 */
@RouteTarget
public data class WalletRegisterResult(
    val index: Int,
    val status: WalletStatus,
    val walletId: String? = null,
    val error: String? = null,
)
