/*
 * Checks dapp signing requests against the connected account and chain, then wraps them for user
 * confirmation. Each public method reads its payload from the request parameters and returns an
 * Error as soon as a signer, sender or chain disagrees. Otherwise it hands a WalletMessage or
 * WalletTransaction to confirm. confirm asks the adapter to build a sign request with a fresh id
 * from newRequestId, requires its extra to be a ChatItem, and rebuilds the request with the
 * injection type set to Injected. Private helpers normalise chain ids, read non-blank strings and
 * turn decoded maps into JSON objects.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.evm

import unnamed.AppLogger
import unnamed.BinaryFieldCrypto
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.ChatItem
import unnamed.DappMeta
import unnamed.Helpers
import unnamed.InjectionType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement
import unnamed.NumericIdentifiable
import unnamed.RequestAdapter
import kotlinx.serialization.json.JsonArray
import unnamed.SessionData2
import unnamed.SignRequest
import unnamed.TagValue
import unnamed.WalletMessage
import unnamed.WalletMessageType
import unnamed.WalletTransaction
import unnamed.WcAppData

/**
 * Turns dapp `eth_*` signing requests into confirm requests.
 *
 * A request is refused whenever what was asked differs from what would be
 * signed: a different signer, a transaction addressed to another chain, or
 * typed data whose domain names another chain.
 */
internal class EvmMethodParser(
    private val dappName: String,
    private val adapter: RequestAdapter = TagValue(25),
    private val newRequestId: () -> String = { Helpers.randomUuid() }
) {

    // Either a request ready for user confirmation or an error code and message to send back to
    // the dapp; callers branch on these two cases.
    sealed interface Result {
        data class Confirm(val request: SignRequest, val requestId: String) : Result
        data class Error(val code: Int, val message: String) : Result
    }

    fun personalSign(
        request: EvmProviderProtocol.Message.Request,
        walletId: String,
        chain: NumericIdentifiable,
        address: String
    ): Result {
        // The message must be the first parameter and must be a string, so an empty parameter list
        // or a non-string value yields -32602.
        val message = request.params.firstOrNull() as? String
            ?: return Result.Error(-32602, "Missing message")

        // The signer is optional, and the comparison ignores case, so checksummed and lower-case
        // forms of the same address both pass.
        val signer = request.params.getOrNull(1) as? String
        if (signer != null && !signer.equals(address, ignoreCase = true)) {
            return Result.Error(4100, "Unknown signer: $signer")
        }

        return confirm(
            request,
            walletId,
            chain,
            WalletMessage(listOf(message, address), WalletMessageType.PersonalMessage)
        )
    }

    fun transaction(
        request: EvmProviderProtocol.Message.Request,
        walletId: String,
        chain: NumericIdentifiable,
        address: String
    ): Result {
        // The transaction must arrive as an already decoded map; a JSON string in this position is
        // reported as missing.
        val tx = request.params.firstOrNull() as? Map<*, *>
            ?: return Result.Error(-32602, "Missing transaction")

        // Blank values count as absent, so a from of "" skips this check and the transaction is
        // built for address.
        val from = string(tx, "from")
        if (from != null && !from.equals(address, ignoreCase = true)) {
            return Result.Error(4100, "Unknown sender: $from")
        }

        // Only a string chainId is read; a numeric chainId reads as null, so it never causes the
        // transaction to be rejected.
        val declaredChain = string(tx, "chainId")
        if (declaredChain != null && !matchesChain(declaredChain, chain)) {
            return Result.Error(4902, "Transaction is addressed to another chain")
        }

        // A transaction that does not name its sender is built for the signing account.
        val sender = from ?: address

        // A missing data field becomes "0x", an empty call payload, while the other absent fields
        // stay null.
        return confirm(
            request,
            walletId,
            chain,
            WalletTransaction(
                from = sender,
                data = string(tx, "data") ?: "0x",
                to = string(tx, "to"),
                nonce = string(tx, "nonce"),
                value = string(tx, "value"),
                // Falls back to `gasLimit` when `gas` is absent.
                gas = string(tx, "gas") ?: string(tx, "gasLimit"),
                gasPrice = string(tx, "gasPrice"),
                openerAddressAssumed = true
            )
        )
    }

    fun typedData(
        request: EvmProviderProtocol.Message.Request,
        walletId: String,
        chain: NumericIdentifiable,
        address: String
    ): Result {
        // The typed data may come before or after the signer: the payload is the
        // parameter that reads as typed data, the signer the string that does not.
        val typedDataJson = request.params.firstNotNullOfOrNull { typedDataOrNull(it) }
            ?: return Result.Error(-32602, "Missing typed data")

        // Only string parameters are candidates; if none remains once the typed-data string is
        // excluded, the signer check below is skipped.
        val signer = request.params.filterIsInstance<String>()
            .firstOrNull { typedDataOrNull(it) == null }

        if (signer != null && !signer.equals(address, ignoreCase = true)) {
            return Result.Error(4100, "Unknown signer: $signer")
        }

        // A domain that cannot be parsed yields -32602, while a domain naming a different chain
        // fails the matchesId check below with 4902.
        val typed = BinaryFieldCrypto.parseDomain(typedDataJson)
            ?: return Result.Error(-32602, "Typed data cannot be read")

        if (!typed.matchesId(chain)) {
            return Result.Error(4902, "Typed data is addressed to another chain")
        }

        // The confirm message carries the address and the primary type, not the full typed-data
        // payload.
        val primary = typed.primary

        return confirm(
            request,
            walletId,
            chain,
            WalletMessage(listOf(address, primary), WalletMessageType.TypedMessage)
        )
    }

    private fun <T : SessionData2> confirm(
        request: EvmProviderProtocol.Message.Request,
        walletId: String,
        chain: NumericIdentifiable,
        data: T
    ): Result {
        // An exception thrown by the adapter is logged and turned into an error, and a null result
        // is handled the same way.
        val signRequest = runCatching {
            adapter.buildSignRequest(newRequestId(), walletId, chain, dappMeta(request.host), data)
        }.onFailure { throwable ->
            AppLogger.logError(throwable)
        }.getOrNull() ?: return Result.Error(-32602, "Request cannot be confirmed")

        // The adapter's extra must be a ChatItem; its fields are copied into the rebuilt request
        // below.
        val context = signRequest.extra as? ChatItem
            ?: return Result.Error(-32602, "Request has no dapp context")

        // Every field is taken from the adapter's request, except injectionId, which is always set
        // to Injected.
        return Result.Confirm(
            request = SignRequest(
                walletId = signRequest.walletId,
                address = signRequest.address,
                network = signRequest.network,
                extra = ChatItem(
                    method = context.method,
                    uuidName = context.uuidName,
                    chainId = context.chainId,
                    isBoC = context.isBoC,
                    injectionId = InjectionType.Injected,
                    debugEnabled = context.debugEnabled
                ),
                target = signRequest.target
            ),
            requestId = context.method
        )
    }

    private fun dappMeta(host: String) = DappMeta(
        host,
        WcAppData(name = dappName, url = "https://$host", iconUrl = null, manifestUrl = null),
        null
    )

    /** A declared chain id may be hex, decimal or absent; only a clear disagreement fails. */
    private fun matchesChain(declared: String?, chain: NumericIdentifiable): Boolean {
        if (declared == null) {
            return true
        }
        // For example, "0x89" becomes "137" and "137" is kept as is. An unparseable hex value such
        // as "0xzz" yields null and is accepted.
        val decimal = (if (declared.startsWith("0x", ignoreCase = true)) {
            declared.removePrefix("0x").toLongOrNull(16)?.toString()
        } else {
            declared
        }) ?: return true
        return decimal == chain.id
    }

    // Non-string values, such as numbers, read as null, just like missing or blank ones.
    private fun string(map: Map<*, *>, key: String): String? =
        (map[key] as? String)?.takeIf { it.isNotBlank() }

    // Recursively rebuilds decoded maps and lists as JSON. Map keys become strings, and values of
    // any other type fall back to their toString text.
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)

        is Map<*, *> -> JsonObject(
            value.entries.associate { (k, v) -> k.toString() to toJson(v) }
        )

        is List<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }

    // A value counts as typed data only if it is, or parses to, a JSON object with a domain key;
    // invalid JSON gives null instead of throwing.
    private fun typedDataOrNull(value: Any?): JsonObject? = when (value) {
        is String -> runCatching {
            Json.parseToJsonElement(value).jsonObject
        }.getOrNull()

        is Map<*, *> -> toJson(value) as? JsonObject
        else -> null
    }?.takeIf { obj ->
        obj.containsKey("domain")
    }

    private companion object
}
