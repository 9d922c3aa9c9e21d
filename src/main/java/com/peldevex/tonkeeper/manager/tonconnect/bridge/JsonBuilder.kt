package com.peldevex.tonkeeper.manager.tonconnect.bridge

import com.ixdarex.core.Base64
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.manager.tonconnect.bridge.model.BridgeError
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CellEncoding
import unnamed.WalletRepository5
import java.util.concurrent.atomic.AtomicLong

/** The JSON the wallet sends a dApp over the bridge (the TON Connect protocol's events and answers). */
object JsonBuilder {
    private val eventId = AtomicLong(System.currentTimeMillis())

    /** The wallet's raw address "workchain:hex" (the user-friendly form's bytes 1 and 2..34). */
    @JvmStatic
    fun rawAddress(address: String): String {
        val bytes = Base64.decodeUrl(address) ?: Base64.decode(address) ?: error("Invalid address: $address")
        return "${bytes[1].toInt()}:" + bytes.copyOfRange(2, 34).joinToString("") { "%02x".format(it) }
    }

    /**
     * The connect event: the wallet's ton_addr item (raw address, network, public key, state init) and, when the dApp
     * asked for one, the ton_proof item ([proof]: the signer's JSON with timestamp, domain, payload, signature; or
     * [proofError] when none could be made), and the [device].
     */
    @JvmStatic
    fun connectEventSuccess(wallet: WalletEntity, proof: String?, proofError: BridgeError?, device: JSONObject): JSONObject {
        val publicKey = wallet.publicKey.key.toByteArray()
        val items = JSONArray().put(JSONObject()
            .put("name", "ton_addr")
            .put("address", rawAddress(wallet.address))
            .put("network", wallet.walletKey().networkId.toString())
            .put("publicKey", publicKey.joinToString("") { "%02x".format(it) })
            .put("walletStateInit", CellEncoding.toBoc(WalletRepository5.stateInitOf(publicKey, wallet.isTestnet))))
        if (proof != null) {
            val signed = JSONObject(proof)
            val domain = signed.getString("domain")
            items.put(JSONObject().put("name", "ton_proof").put("proof", JSONObject()
                .put("timestamp", signed.getLong("timestamp"))
                .put("domain", JSONObject().put("lengthBytes", domain.encodeToByteArray().size).put("value", domain))
                .put("signature", signed.getString("signature"))
                .put("payload", signed.getString("payload"))))
        } else if (proofError != null) {
            items.put(JSONObject().put("name", "ton_proof").put("error", error(proofError)))
        }
        return JSONObject().put("event", "connect").put("id", eventId.incrementAndGet())
            .put("payload", JSONObject().put("items", items).put("device", device))
    }

    @JvmStatic
    fun connectEventError(error: BridgeError): JSONObject =
        JSONObject().put("event", "connect_error").put("id", eventId.incrementAndGet()).put("payload", error(error))

    @JvmStatic
    fun disconnectEvent(): JSONObject =
        JSONObject().put("event", "disconnect").put("id", eventId.incrementAndGet()).put("payload", JSONObject())

    /** The answer to a request: its [result]. */
    @JvmStatic
    fun responseSuccess(id: String, result: Any): JSONObject = JSONObject().put("result", result).put("id", id)

    @JvmStatic
    fun responseError(id: String, error: BridgeError): JSONObject = JSONObject().put("error", error(error)).put("id", id)

    private fun error(error: BridgeError) = JSONObject().put("code", error.code).put("message", error.message)
}
