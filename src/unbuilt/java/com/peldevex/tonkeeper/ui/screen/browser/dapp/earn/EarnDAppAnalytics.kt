/*
 * Turns EVM signing callbacks and page-close events from the earn web page into analytics events.
 * The entry point is resolved once from the origin. Each sign callback maps the RPC method, the
 * chain and the page URL through the companion helpers into a parameter map before logging it.
 * Callbacks for an unrecognised method log nothing.
 */
package com.peldevex.tonkeeper.ui.screen.browser.dapp.earn

import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmProviderProtocol
import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmSignListener
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.EarnChain
import unnamed.EarnEntryPoint
import unnamed.EarnMethod
import unnamed.ExitMethod
import unnamed.InstanceRegistry
import unnamed.NumericIdentifiable
import unnamed.Origin
import java.net.URI
import java.net.URISyntaxException

class EarnDAppAnalytics(openedFrom: Origin) : EvmSignListener {

    /**
     * The origin's id is matched against the entry point ids, and an origin with no matching id is
     * reported as Other instead of failing.
     */
    private val from = EarnEntryPoint.entries.find { it.id == openedFrom.id }
        ?: EarnEntryPoint.Other

    /**
     * Because this is a getter, every event fetches the logger from the current registry when it
     * is sent; the cast throws if the registered events object is not an AnalyticsEventLogger.
     */
    private val events
        get() = InstanceRegistry.current().dependencies.events as AnalyticsEventLogger

    fun closed(exitMethod: ExitMethod, durationMs: Long) {
        events.logEvent(
            "earn_close",
            hashMapOf(
                "from" to from.id,
                "exit_method" to exitMethod.id,
                "duration_ms" to durationMs,
            ),
        )
    }

    override fun onRequested(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable) {
        // An unknown RPC method returns early, so no event is sent; method() has already logged a
        // warning for it.
        val method = method(request.method) ?: return
        val params = hashMapOf(
            "from" to from.id,
            "method" to method.id,
            "chain" to Companion.chain(chain).id,
        )
        // vault_id is only reported when the page URL points at a known vault
        vaultId(request.pageUrl)?.let { params["vault_id"] = it }
        events.logEvent("earn_sign_request", params)
    }

    override fun onRejected(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable) {
        val method = method(request.method) ?: return
        val params = hashMapOf(
            "from" to from.id,
            "method" to method.id,
            "chain" to Companion.chain(chain).id,
        )
        vaultId(request.pageUrl)?.let { params["vault_id"] = it }
        events.logEvent("earn_sign_rejected", params)
    }

    override fun onSigned(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable) {
        val method = method(request.method) ?: return
        val params = hashMapOf(
            "from" to from.id,
            "method" to method.id,
            "chain" to Companion.chain(chain).id,
        )
        vaultId(request.pageUrl)?.let { params["vault_id"] = it }
        events.logEvent("earn_sign_success", params)
    }

    override fun onFailed(request: EvmProviderProtocol.Message.Request, chain: NumericIdentifiable, code: Int, message: String) {
        val method = method(request.method) ?: return
        val params = hashMapOf(
            "from" to from.id,
            "method" to method.id,
            "chain" to Companion.chain(chain).id,
            "error_code" to code.toString(),
        )
        vaultId(request.pageUrl)?.let { params["vault_id"] = it }
        // Only the failure event carries the error code (as a string) and the raw message.
        params["error_message"] = message
        events.logEvent("earn_sign_failed", params)
    }

    companion object {
        /**
         * Only these three RPC method names map to an earn method; any other name gives null and a
         * warning.
         */
        fun method(method: String): EarnMethod? = when (method) {
            "eth_sendTransaction" -> EarnMethod.SendTransaction
            "personal_sign" -> EarnMethod.PersonalSign
            "eth_signTypedData_v4" -> EarnMethod.SignTypedData
            else -> {
                AppLogger.warnMessages("No Earn sign method for $method")
                null
            }
        }

        /**
         * The text after the last slash of stable32 is used, or the whole value if it has no
         * slash; a value ending in /arb gives Arb, and any unlisted suffix falls back to
         * Multichain.
         */
        fun chain(chain: NumericIdentifiable): EarnChain = when (chain.stable32.substringAfterLast('/')) {
            "eth" -> EarnChain.Eth
            "bsc" -> EarnChain.Bsc
            "arb" -> EarnChain.Arb
            "base" -> EarnChain.Base
            "polygon" -> EarnChain.Polygon
            "avax" -> EarnChain.Avax
            "robinhood" -> EarnChain.Robinhood
            else -> EarnChain.Multichain
        }

        // Expects a path ending in .../earn/<network>/<address>
        fun vaultId(pageUrl: String?): String? {
            // A null URL, or one that URI cannot parse, returns null; splitting then drops empty
            // pieces left by leading, trailing or doubled slashes.
            val segments = pageUrl?.let {
                try {
                    URI(it).path
                } catch (e: URISyntaxException) {
                    null
                }
            }?.split('/')?.filter { it.isNotEmpty() } ?: return null
            // The last earn segment must be followed by exactly two segments: for
            // /app/earn/Base/0xAbC, earn sits at index 1 and the size 4 equals 1 + 3.
            val tail = segments.lastIndexOf("earn")
                .takeIf { it >= 0 && segments.size == it + 3 } ?: return null

            // The network is compared case-insensitively, and an unlisted network returns null
            // from the whole function.
            val family = when (segments[tail + 1].lowercase()) {
                "mainnet" -> "eth/mainnet/erc20"
                "bsc" -> "bsc/mainnet/bep20"
                "arbitrum" -> "arb/mainnet/erc20"
                "base" -> "base/mainnet/erc20"
                else -> return null
            }
            // Lowercasing the address makes the example give base/mainnet/erc20/0xabc.
            val address = segments[tail + 2].lowercase()
            return "$family/$address"
        }
    }

}
