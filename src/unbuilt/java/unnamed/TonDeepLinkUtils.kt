/*
 * Static helpers, callable from Java, for TON links and messages. They parse a server URL string
 * through a builder and copy one URL builder into another. They also check a JSON array of raw
 * transfer messages and log an analytics event when a deep link opens. The helpers keep no mutable
 * state of their own. trackDeeplinkOpen works on a link already classified by
 * RaffleSettings.getDeeplink and maps it to one user action before logging.
 */
package unnamed

import android.net.Uri
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.wallet.data.core.entity.RawMessageEntity
import java.math.BigInteger
import org.json.JSONArray
import org.json.JSONException

object TonDeepLinkUtils {
    /**
     * The parser fills a new builder on each call, so nothing carries over between calls.
     */
    @JvmStatic
    fun buildFromString(url: String): ServerUrl {
        val builder = ServerUrlBuilder()
        ServerUrlParser.parse(builder, url)
        return builder.build()
    }

    /**
     * Null and zero both count as not positive: isPositive(null) and isPositive(0) are false, and
     * isPositive(1) is true.
     */
    @JvmStatic
    fun isPositive(l: Long?): Boolean {
        if (l == null) {
            return false
        }
        return l > 0
    }

    @JvmField
    val reservedEventParams = arrayOf(
        "firebase_last_notification",
        "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id",
        "last_advertising_id_reset", "first_open_after_install",
        "lifetime_user_engagement", "session_user_engagement",
        "non_personalized_ads", "ga_session_number",
        "ga_session_id", "last_gclid", "session_number", "session_id"
    )

    @JvmField
    val reservedEventParamAliases = arrayOf(
        "_ln",
        "_fot", "_fvt",
        "_ldl", "_id",
        "_lair", "_fi",
        "_lte", "_se",
        "_npa", "_sno",
        "_sid", "_lgclid",
        "_sno", "_sid"
    )

    /**
     * Returns an empty list for a null or empty array. It returns null as soon as any one message
     * fails a check, so a batch is accepted whole or not at all. A missing "address" or "amount"
     * key throws JSONException instead.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseRawMessages(messages: JSONArray?, validUntil: Boolean): ArrayList<RawMessageEntity>? {
        val result: ArrayList<RawMessageEntity> = ArrayList()
        if (messages == null || messages.length() == 0) return result


        for (i in 0 until messages.length()) {
            val message = messages.getJSONObject(i)
            val address = message.getString("address")
            // A Long amount is used directly. Any other value goes through its text, so
            // "1000000000" becomes 1000000000, and text that is not an integer, such as "1.5",
            // makes the BigInteger constructor throw NumberFormatException.
            val amount_raw = message.get("amount")

            val amount: BigInteger
            if (amount_raw is Long) {
                amount = BigInteger.valueOf(amount_raw)
            } else {
                amount = BigInteger(amount_raw.toString())
            }

            var stateInit = JsonParser.optString(message, "stateInit")
            var payload = JsonParser.optString(message, "payload")

            // The entity is built before the checks but is added to the result only after they
            // pass.
            val entity = RawMessageEntity(address, amount, stateInit, payload, validUntil)

            // Text starting with "{" is taken as a JSON object instead of Base64, which ends the
            // whole parse with null.
            if (stateInit != null && stateInit!!.startsWith("{")) {
                Logger.error("Invalid data format. Base64 encoding required for data transfer, JavaScript objects not supported. Received: stateInit =  " + stateInit)
                return null
            }
            if (payload != null && payload!!.startsWith("{")) {
                Logger.error("Invalid data format. Base64 encoding required for data transfer, JavaScript objects not supported. Received: payload = " + payload)
                return null
            }

            // Only strictly positive amounts pass. An amount of 0 or -5 is reported and ends the
            // parse with null. A positive amount still needs a valid address.
            if (BigInteger.ZERO.compareTo(amount) < 0) {
                if (!WalletHelper.isValidAddress(address)) {
                    Logger.error("Invalid address: $address")
                    return null
                }
                result.add(entity)
            } else {
                Checks.reportInvalid(amount, "Invalid amount: ")
                return null
            }
        }
        return result
    }

    /**
     * Logs one "deeplink_open" event with the source, the link's action type and the cold-start
     * flag. UTM parameters parsed from the full URI are attached through the tracker, not the
     * event map. A WalletConnect link without a usable symKey returns before anything is logged.
     */
    @JvmStatic
    fun trackDeeplinkOpen(uri: Uri, isColdStart: Boolean, source: DeepLinkSource) {
        val deeplink = RaffleSettings.getDeeplink(uri)
        val isTonConnect =
            uri.scheme?.lowercase() == "tc" ||
                    uri.path?.lowercase() == "/ton-connect" ||
                    uri.host?.lowercase() == "ton-connect" ||
                    uri.scheme?.lowercase() == "wc" ||
                    uri.host?.lowercase() == "wc"
        val connectType =
            if (isTonConnect) ConnectType.WalletConnect
            else null

        val connectParameters = UtmParameters.parseUtm(uri.toString())
        if (deeplink is WalletConnectUri) {
            val link = deeplink.uri.toString()
            // The link itself is used when it already has the wc: scheme; otherwise the value of
            // its "uri" query parameter is used.
            val wcUri =
                if (link.startsWith("wc:", ignoreCase = true)) link
                else AppUtils.getQueryParameterOrNull(deeplink.uri, "uri")
            if (wcUri == null) {
                return
            }
            // Everything after the first '?' is split on '&'. For
            // "wc:t@2?relay-protocol=irn&symKey=k1" the pieces are "relay-protocol=irn" and
            // "symKey=k1", and the key name is matched ignoring case.
            val queryParams = wcUri.substringAfter('?', "").split('&')
            if (queryParams.isEmpty()) {
                return
            }
            // Only WalletConnect links carrying a non-empty symKey are tracked
            val hasSymKey = queryParams.any {
                it.substringBefore('=').equals("symKey", ignoreCase = true) &&
                        it.substringAfter('=', "").isNotEmpty()
            }
            if (!hasSymKey) {
                return
            }
        }

        // The cast throws ClassCastException if the provider's tracker is not an AnalyticsTracker.
        val tracker = AnalyticsProvider.get().withUtm(connectParameters).tracker as AnalyticsTracker

        // Every deep-link kind maps to one action. The staking sub-actions all log as Transfer,
        // and an UnknownUri with no non-empty host logs as Main rather than Unknown.
        val action =
            when (deeplink) {
                is StakingUnstakeAction, is StakingTwoStepAction,
                is StakingWithdrawAction,
                is StakingClaimAction -> UserAction.Transfer
                StakingAction -> UserAction.Staking
                is PoolAction -> UserAction.Pool
                is Swap -> UserAction.Swap
                Deposit, is StakingLiquidWithdrawRequest, is Exchange -> UserAction.Deposit
                is StakingLiquidDepositRequest -> UserAction.Withdraw
                is Action -> UserAction.Action
                is SignRaw -> UserAction.ExternalSign
                is TonConnectTransaction -> UserAction.Tonconnect
                is WalletConnectUri -> UserAction.WalletConnect
                is SettingsNotificationsAction, is HistoryAction, is SettingsLanguageAction, is SettingsRegionAction -> UserAction.Dapp
                is BatteryAction -> UserAction.Battery
                is BrowserAction -> UserAction.Browser
                is ImportAction -> UserAction.Migration
                is TradingSocialAction -> UserAction.Trading
                is TradingAction -> UserAction.TradeAsset
                is StoryAction -> UserAction.Story
                ReceiveJetton -> UserAction.Receive
                ManageTokens -> UserAction.Backup
                is ImportEmptyWalletsAction -> UserAction.AddWallet
                is TonTransactionsAction -> UserAction.Main
                is RaffleAction -> UserAction.Raffle
                is PerpsAction -> UserAction.Perps
                is UnknownUri -> if (AppUtils.getNonEmptyHost(deeplink.uri) == null) UserAction.Main
                else UserAction.Unknown

                is DappAction, is WebViewUri, is AppAction, Account, SettingsImport,
                is ChromeIntent, is UnsupportedAction -> UserAction.Unknown
            }

        val params = hashMapOf(
            "from" to source.from,
            "link_type" to action.value,
            "is_cold_start" to isColdStart
        )
        tracker.client.logEvent("deeplink_open", params)
    }

    /**
     * Overwrites each URL part of to with the matching part from builder. Query parameters are
     * appended into a newly created QueryParametersBuilder rather than assigned, so to does not
     * hold the source's parameter builder. The view is then rebuilt around that new builder.
     */
    @JvmStatic
    fun copyBuilder(to: ServerUrlBuilder, builder: ServerUrlBuilder) {
        to.port = builder.port
        to.scheme = builder.scheme
        to.host = builder.host
        to.pathSegments = builder.pathSegments
        to.username = builder.username
        to.password = builder.password
        val queryParameters = QueryParametersBuilder(1.toByte())
        ParameterUtils.appendAll(queryParameters, builder.queryParameters)
        to.queryParameters = queryParameters
        to.queryParametersView = ParametersView(queryParameters, 19.toByte())
        to.fragment = builder.fragment
        to.hostKind = builder.hostKind
    }
}
