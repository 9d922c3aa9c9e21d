package com.peldevex.tonkeeper.ui.screen.browser.dapp

import android.app.Application
import android.net.Uri
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.security.Sodium
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager
import com.peldevex.tonkeeper.manager.tonconnect.bridge.JsonBuilder
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeError
import java.net.URLEncoder
import org.json.JSONObject
import unnamed.DappConnectionHost

/**
 * The dApp browser's model: the page [url] and its TON Connect calls. A connect request gets a new session id and the
 * approve screen's link for it; the page's requests go to its connection (DappConnectionHost: the wallet's in-app
 * connection whose host is the page's), then through [tonConnectManager] as a link's do.
 */
class DAppViewModel(
    app: Application,
    wallet: WalletEntity,
    private val tonConnectManager: TonConnectManager,
    override val url: Uri,
) : DappConnectionHost(app, wallet, tonConnectManager) {

    /** A page's connect request ([request]: manifestUrl, items): the approve screen's TON Connect link for it, answered to [answer]. */
    fun connectLink(request: JSONObject, answer: (JSONObject) -> Unit): String {
        val publicKey = ByteArray(32)
        Sodium.cryptoBoxKeyPair(publicKey, ByteArray(32))
        val clientId = publicKey.joinToString("") { "%02x".format(it) }
        tonConnectManager.openPage(clientId, answer)
        return "tc://?v=2&id=$clientId&r=" + URLEncoder.encode(request.toString(), "UTF-8") + "&ret=none"
    }

    /** The page's connection back (the connect event), or the error "Unknown app" when it has none. */
    suspend fun restore(answer: (JSONObject) -> Unit): JSONObject {
        loadConnection(url)?.let { tonConnectManager.openPage(it.clientId!!, answer) }
        return restoreConnection(url)
    }

    /** A page's request ([request]: id, method, params) to its connection; a page without one gets "Unknown app". */
    suspend fun send(request: JSONObject, answer: (JSONObject) -> Unit) {
        val connection = loadConnection(url)
            ?: return answer(JsonBuilder.responseError(request.opt("id")?.toString().orEmpty(), BridgeError.unknownApp()))
        tonConnectManager.openPage(connection.clientId!!, answer)
        tonConnectManager.pageRequest(connection, request)
    }
}
