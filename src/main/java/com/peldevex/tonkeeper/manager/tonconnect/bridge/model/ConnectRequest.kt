package com.peldevex.tonkeeper.manager.tonconnect.bridge.model

import android.net.Uri
import org.json.JSONObject

/**
 * A dApp's connect request from a TON Connect link (tc://?v=2&id=<client id>&r=<request JSON>&ret=<back|none|url>):
 * the dApp's session key (hex), its manifest's URL, the ton_proof payload when it asks for a proof, where to return.
 */
data class ConnectRequest(
    val clientId: String,
    val manifestUrl: String,
    val proofPayload: String?,
    val ret: String?,
) {
    companion object {
        /** The request of [uri], or null when the link lacks the client id or the request (or the request no manifest). */
        @JvmStatic
        fun parse(uri: Uri): ConnectRequest? {
            val clientId = uri.getQueryParameter("id")?.takeIf { it.length == 64 } ?: return null
            val request = runCatching { JSONObject(uri.getQueryParameter("r") ?: return null) }.getOrNull() ?: return null
            val manifestUrl = request.optString("manifestUrl").takeIf { it.isNotEmpty() } ?: return null
            val items = request.optJSONArray("items")
            var payload: String? = null
            for (i in 0 until (items?.length() ?: 0)) {
                val item = items!!.getJSONObject(i)
                if (item.optString("name") == "ton_proof") payload = item.optString("payload")
            }
            return ConnectRequest(clientId, manifestUrl, payload, uri.getQueryParameter("ret"))
        }
    }
}
