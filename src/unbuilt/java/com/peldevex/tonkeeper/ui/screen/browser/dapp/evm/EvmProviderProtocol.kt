package com.peldevex.tonkeeper.ui.screen.browser.dapp.evm

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.MessageCodec
import unnamed.RouteAdd
import unnamed.RouteReset
import unnamed.RouteResult
import unnamed.ScriptHost

/**
 * The wire protocol between Tonkeeper and the injected EVM provider script.
 *
 * The page signals readiness with a one-way `wallet_provider_ready`
 * handshake; every other message with a method and a non-negative id is a
 * request.
 */
class EvmProviderProtocol(private val script: ScriptHost) : MessageCodec<EvmProviderProtocol.Message, EvmProviderProtocol.Response> {

    override val name: String = "TonkeeperEvm"

    override fun getScript(): ScriptHost = script

    // ------------------------------------------------------------------
    // Inbound
    // ------------------------------------------------------------------

    override fun parse(data: String, host: String, pageUrl: String?): Message? {
        // Malformed JSON yields null instead of throwing out of parse.
        val json = try {
            JSONObject(data)
        } catch (e: JSONException) {
            return null
        }
        // optString gives "" for a missing key, so a message with no method, or a blank one, is
        // dropped.
        val method = json.optString("method").takeIf { it.isNotBlank() } ?: return null

        // The ready handshake is checked before the id, so it is accepted without one.
        if (method == "wallet_provider_ready") return Message.Handshake

        // A missing or negative id falls back to -1 and the message is dropped, so every Request
        // id is at least 0.
        val id = json.optLong("id", -1L).takeIf { it >= 0L } ?: return null
        return Message.Request(id, method, params(json), host, pageUrl)
    }

    /**
     * A handshake resets the routes. Each request is keyed by its id as a decimal string, the same
     * form replyId returns, so a reply finds its entry.
     */
    override fun route(message: Message): RouteResult = when (message) {
        is Message.Handshake -> RouteReset
        is Message.Request -> RouteAdd(message.id.toString())
    }

    override fun describeMessage(message: Message) = when (message) {
        is Message.Handshake -> "handshake"
        is Message.Request -> "request ${message.method} #${message.id}"
    }

    // ------------------------------------------------------------------
    // Outbound
    // ------------------------------------------------------------------

    override fun replyId(response: Response): String? = response.requestId?.toString()

    override fun encode(response: Response): String {
        val out = JSONObject()
        when (response) {
            is Response.Connected -> out
                .put("type", "config")
                .put("address", response.address)
                .put("chainId", response.chainId)

            is Response.Result -> out
                .put("type", "result")
                .put("id", response.requestId)
                .put("value", toJson(response.value))

            is Response.Failure -> out
                .put("type", "error")
                .put("id", response.requestId)
                .put("code", response.code)
                .put("message", response.message)

            is Response.ChainSwitched -> out
                .put("type", "chainSwitched")
                .put("id", response.requestId)
                .put("chainId", response.chainId)

            is Response.Unavailable -> out
                .put("type", "unavailable")
                .put("code", response.code)
                .put("message", response.message)
        }
        return out.toString()
    }

    // ------------------------------------------------------------------
    // Types
    // ------------------------------------------------------------------
    sealed interface Message {
        data object Handshake : Message

        /** A JSON-RPC request together with the host and page it came from. */
        data class Request(
            val id: Long,
            val method: String,
            val params: List<Any?>,
            val host: String,
            val pageUrl: String?,
        ) : Message
    }

    /**
     * What Tonkeeper posts back. One frame each:
     * - [Connected] — the `{type:"config"}` frame with the address and chain.
     * - [Result]/[Failure] — the reply to a request id.
     * - [ChainSwitched] — the reply to a chain switch, carrying the new chain.
     * - [Unavailable] — a refusal that carries no request id.
     */
    sealed interface Response {
        val requestId: Long?

        data class Connected(val address: String, val chainId: String) : Response {
            // With no request id, replyId returns null for this frame.
            override val requestId: Long? = null
        }

        data class Result(override val requestId: Long, val value: Any?) : Response

        data class Failure(
            override val requestId: Long,
            val code: Int,
            val message: String,
        ) : Response

        data class ChainSwitched(override val requestId: Long, val chainId: String) : Response

        data class Unavailable(val code: Int, val message: String) : Response {
            /**
             * replyId returns null here too, so this refusal answers no single request.
             */
            override val requestId: Long? = null
        }
    }

    /**
     * JSON value → Kotlin value. Objects become maps, arrays become lists
     * and JSONObject.NULL becomes null; anything else passes as-is.
     */
    private fun decode(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> {
            // LinkedHashMap keeps keys in the order keys() yields them.
            val out = LinkedHashMap<String, Any?>()
            val keys = value.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                out[key] = decode(value.opt(key))
            }
            out
        }
        is JSONArray -> (0 until value.length()).map { decode(value.opt(it)) }
        else -> value
    }

    private fun toJson(value: Any?): Any = when (value) {
        // Null must become JSONObject.NULL, because JSONObject.put with a null value removes the
        // key, so "value" would be missing from the frame.
        null -> JSONObject.NULL
        is List<*> -> JSONArray().also { array -> value.forEach { array.put(toJson(it)) } }
        is Map<*, *> -> JSONObject().also { obj ->
            value.forEach { (key, v) -> obj.put(key.toString(), toJson(v)) }
        }
        // Numbers/Strings/Booleans serialize as their own JSON forms.
        else -> value
    }

    private fun params(json: JSONObject): List<Any?> {
        // `params` may be an array or an object; an object becomes a
        // one-element list. Missing = no argument.
        val array = json.optJSONArray("params")
            ?: json.optJSONObject("params")?.let { JSONArray().put(it) }
            ?: return emptyList()
        // Each argument is decoded, so callers get maps, lists and null rather than JSONObject,
        // JSONArray or JSONObject.NULL.
        return (0 until array.length()).map { decode(array.opt(it)) }
    }
}
