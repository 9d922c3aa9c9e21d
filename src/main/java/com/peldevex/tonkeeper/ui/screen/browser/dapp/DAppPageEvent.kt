package com.peldevex.tonkeeper.ui.screen.browser.dapp

import org.json.JSONObject
import com.ixdarex.core.AnyAddress
import com.ixdarex.core.CoinType

/**
 * Helpers that turn dApp request data into masked analytics event params.
 */
object DAppPageEvent {

    /**
     * Masking policy: raw addresses and long hex hashes (0x.. or 40+ hex
     * chars, or 32+ url-safe base64 chars containing a digit) are replaced
     * with `<hex>`. Asset ids (`jetton/testnet/<id>`) are kept intact.
     */
    private val addressOrHash =
        Regex("(0x)?[0-9a-fA-F]{40,}|(?=[A-Za-z_-]*[0-9])[A-Za-z0-9_-]{32,}")
    private val assetId =
        Regex("[a-z0-9]+/(mainnet|testnet)/[a-z0-9]+(/[^/\\s]+)?")

    private fun mask(value: String): String {
        // matches() needs the whole value to be an asset id, so an id embedded in longer text is
        // still masked.
        if (value.matches(assetId)) return value
        // TON addresses go first; the "<hex>" they leave is never rematched by the hex pass.
        return addressOrHash.replace(maskTonAddresses(value), "<hex>")
    }

    /**
     * Only candidates confirmed by a full TON address validation are
     * replaced; everything else stays untouched for the hex masking pass.
     */
    private val tonAddressCandidate = Regex("[EUk0][Qf][A-Za-z0-9_+/-]{46}")

    private fun maskTonAddresses(value: String): String {
        val result = StringBuilder()
        var cursor = 0
        var scanFrom = 0
        while (true) {
            val match = tonAddressCandidate.find(value, scanFrom) ?: break
            // Standard base64 is converted to url-safe form only for validation; the span replaced
            // is the original text.
            val raw = match.value.replace('+', '-').replace('/', '_')
            if (AnyAddress.isValid(raw, CoinType.TON)) {
                result.append(value, cursor, match.range.first).append("<hex>")
                cursor = match.range.last + 1
                scanFrom = cursor
            } else scanFrom = match.range.first + 1
        }
        return result.append(value, cursor, value.length).toString()
    }

    fun params(raw: Map<String, Any?>, provider: String): Map<String, Any> = buildMap {
        for ((key, value) in raw) {
            // Nested objects and arrays are dropped too, since the when below has no else branch.
            if (key.length > 40 || value == null) continue
            when (value) {
                is String -> put(
                    key,
                    if (value.length > 1024) "<too_long>" else mask(value)
                )
                is Number, is Boolean -> put(key, value)
            }
        }
        // Written after the loop, so these override raw keys with the same names.
        put("isExternalWebView", 1)
        put("eventProvider", provider)
    }

    /** Copies every top-level key of [json] into a map; empty for null. */
    fun rawParams(json: JSONObject?): Map<String, Any?> {
        if (json == null) return emptyMap()
        return buildMap {
            for (key in json.keys()) {
                // JSON null comes back as JSONObject.NULL, not null; params() drops it as an
                // unhandled type.
                put(key, json.opt(key))
            }
        }
    }
}
