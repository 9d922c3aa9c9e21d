/*
 * Describes an incoming link: the secondary constructor derives the route, the connect protocol
 * and the UTM parameters from one Uri, and the caller supplies fromQR, referrer and fromExternal.
 * The type property ranks these flags into a single LinkType. withRoute swaps only the route and
 * keeps everything else.
 */
package unnamed

import android.net.Uri
import com.peldevex.bus.core.contract.UtmParameters

internal data class DeepLink(
    val route: AssetBase,
    val fromQR: Boolean,
    val referrer: Uri?,
    val connect: ConnectType?,
    val fromExternal: Boolean,
    val utm: UtmParameters,
) {

    companion object {
        /**
         * The checks run in a fixed order and the first match wins, so each TonConnect test comes
         * before the WalletConnect ones; a Uri with scheme wc and host ton-connect yields
         * TonConnect, and one that matches no test yields null.
         */
        private fun connectOf(uri: Uri): ConnectType? {
            val scheme = uri.scheme?.lowercase()
            if (scheme == "tc") {
                return ConnectType.TonConnect
            }
            val path = uri.path?.lowercase()
            if (path == "/ton-connect") {
                return ConnectType.TonConnect
            }
            val host = uri.host?.lowercase()
            if (host == "ton-connect") {
                return ConnectType.TonConnect
            }
            if (scheme == "wc") {
                return ConnectType.WalletConnect
            }
            if (host == "wc") {
                return ConnectType.WalletConnect
            }
            return null
        }
    }

    constructor(uri: Uri, fromQR: Boolean, referrer: Uri?, fromExternal: Boolean) : this(
        route = uri.toRoute(),
        fromQR = fromQR,
        referrer = referrer,
        connect = connectOf(uri),
        fromExternal = fromExternal,
        utm = UtmParameters.parseUtm(uri.toString()),
    )

    /**
     * TonConnect outranks QR, and QR outranks WalletConnect, so a wc link scanned from a QR code
     * reports QR rather than WalletConnect.
     */
    val type: LinkType
        get() = if (connect == ConnectType.TonConnect) {
            LinkType.TonConnect
        } else if (fromQR) {
            LinkType.QR
        } else if (connect == ConnectType.WalletConnect) {
            LinkType.WalletConnect
        } else {
            LinkType.Deeplink
        }

    fun withRoute(next: AssetBase): DeepLink =
        DeepLink(
            route = next,
            fromQR = fromQR,
            referrer = referrer,
            connect = connect,
            fromExternal = fromExternal,
            utm = utm,
        )
}
