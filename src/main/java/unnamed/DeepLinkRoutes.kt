package unnamed

import android.net.Uri
import java.math.BigInteger

/**
 * The screen a link leads to (DeepLink.route), by its host: a transfer (`ton://transfer/<address>`),
 * the deposit, exchange and jetton links; any other link is an UnknownUri.
 */
fun Uri.toRoute(): AssetBase = when (host?.lowercase()) {
    "transfer" -> TransferLink.of(this) ?: UnknownUri(this)
    "deposit" -> Deposit(this)
    "exchange" -> Exchange(this)
    "jetton" -> JettonAddress(this)
    else -> UnknownUri(this)
}

/**
 * A transfer link: the recipient, the amount in nano units (`amount`, null when absent or not a
 * whole number), the comment (`text`) and the jetton to send (`jetton`, null: TON).
 */
data class TransferLink(
    val address: String,
    val amount: BigInteger?,
    val text: String?,
    val jetton: String?,
) : AssetBase() {
    companion object {
        /** Null when the link names no recipient. */
        fun of(uri: Uri): TransferLink? {
            val address = uri.pathSegments.firstOrNull()?.trim().takeUnless { it.isNullOrEmpty() } ?: return null
            return TransferLink(
                address,
                AppUtils.getQueryParameterOrNull(uri, "amount")?.trim()?.toBigIntegerOrNull()?.takeIf { it.signum() >= 0 },
                AppUtils.getQueryParameterOrNull(uri, "text"),
                AppUtils.getQueryParameterOrNull(uri, "jetton"),
            )
        }
    }
}
