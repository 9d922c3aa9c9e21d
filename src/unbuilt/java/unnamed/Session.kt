/*
 * WalletConnect session data: pairing and session topics, expiry, required, optional and granted
 * namespaces, and optional peer app metadata.
 */
package unnamed

import com.walletconnect.android.Core

data class Session(
    val pairingTopic: String,
    val topic: String,
    val expiry: Long,
    val requiredNamespaces: LinkedHashMap<String, WalletConnectCommon.Success.Namespace>,
    val optionalNamespaces: Map<String, WalletConnectCommon.Success.Namespace>?,
    val namespaces: LinkedHashMap<String, WalletConnectCommon.Success.Namespace>,
    val metaData: Core.Model.AppMetaData?
) : WalletConnectSession() {
    init {
        metaData?.redirect
    }
}
