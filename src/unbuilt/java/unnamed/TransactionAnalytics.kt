/*
 * Turns one signing request into analytics data. It classifies the request as a chat item or
 * native UI flow and as a swap or transfer, builds query params and tracking ids, and starts a
 * request reporter. It also logs swap confirm, success and failure events and reports the finished
 * transaction. All methods read the constructor's request and the wallet analytics fetched once at
 * construction. Swap-only methods return without logging when findSwap finds no swap.
 */
package unnamed

class TransactionAnalytics(
    val request: SignRequest
) {
    @Volatile
    var initialized: Boolean = false

    /**
     * Looked up once per instance by the request's wallet key, so every tracking call on this
     * instance logs to the same wallet's analytics.
     */
    val analytics: WalletAnalytics = AnalyticsRegistry.getInstance().forWallet(request.walletKey)

    /**
     * A ChatItem extra has no source UI; any other extra, including null, falls to the else branch
     * and reports "native_ui".
     */
    val sourceUi: String?
        get() = when (request.extra) {
            is ChatItem -> null
            else -> "native_ui"
        }

    /**
     * Uses the same ChatItem split as sourceUi, so a chat request is a confirmation and everything
     * else is a send.
     */
    fun getTransactionAction(): WalletAction2 =
        when (request.extra) {
            is ChatItem -> WalletAction2.ConfirmTransaction
            else -> WalletAction2.Send
        }

    /**
     * Gives null for requests without a swap target, so only swaps produce these params.
     */
    fun buildAnalyticsParams(
        signRequest: SignRequest = request,
        quote: SwapQuote? = null
    ): String? {
        val swap = findSwap(signRequest) ?: return null
        val provider = quote?.provider
        // A quote that carries a provider wins, even when that provider has no name
        val providerName = if (provider != null) provider.name else swap.quote?.providerName
        return QueryBuilder.build(
            "provider_name" to providerName,
            "asset_from" to signRequest.source.assetId,
            "asset_to" to swap.destinationAssetId
        )
    }

    fun buildTrackingId(
        asset: AssetType,
        usdValue: Double?,
        feeAsset: AssetType?,
    ): String? {
        // Chat item requests get no tracking id at all, before the origin is even inspected.
        if (request.extra is ChatItem) {
            return null
        }
        // Mapped by declaration order of the origin enum; the first origin has no source type
        val sourceTypeStr = when (request.origin.ordinal) {
            0 -> null
            1 -> "deep_link"
            2 -> "qr_code"
            else -> throw NoWhenBranchMatchedException()
        }
        // A null fee asset reaches assetTypeOf and is reported as the Coin fee type.
        return buildTransferParams(
            sourceType = sourceTypeStr,
            tokenId = asset.id,
            usdValue = usdValue,
            feeAssetId = assetTypeOf(feeAsset).value,
            tokenName = asset.symbol
        )
    }

    fun buildTrackingIdForRequest(
        content: Container,
        fee: PayloadSource?,
        checkedQuote: SwapQuote?
    ): String? {
        // For an ExternalTx with a checked quote, the USD value is based on the quote's source
        // amount rather than the content's own amount.
        val usdValue = calculateUsdValue(content, checkedQuote)
        return buildTrackingId(
            content.scope.asset,
            usdValue,
            fee?.option?.asset()
        )
    }

    /**
     * Swap and SwapOperation targets map to Swap. Other targets are TonConnect when the extra is a
     * ChatItem, else Transfer. The start is logged with the new reporter's own session id and
     * start time.
     */
    fun startTracking(walletAction: WalletAction2, label: String, tag: String): RequestReporter {
        val action = when (request.target) {
            is Swap, is SwapOperation -> WalletAction.Swap
            else -> if (request.extra is ChatItem) WalletAction.TonConnect else WalletAction.Transfer
        }
        val reporter = RequestReporter(action, walletAction, tag)
        RequestReporter.logger().logStart(reporter.sessionId, action, walletAction, label, reporter.startTime, tag)
        return reporter
    }

    /**
     * Logs nothing for non-swap requests. The params map holds only non-null values, which is why
     * is_max is added separately and only when the swap reports one.
     */
    fun trackSwapConfirm(owner: Owner2) {
        val request = request
        val swap = findSwap(request) ?: return
        val events = analytics.events as EventLogger
        val params = hashMapOf<String, Any>(
            "type" to "native",
            "wallet_mode" to "multi",
            "asset_from" to request.source.assetId,
            "asset_to" to swap.destinationAssetId,
            "fee_asset" to "coin",
            "provider_name" to providerNameOf(owner)
        )
        val isMax = swap.isMax
        if (isMax != null) {
            params["is_max"] = isMax
        }
        events.client.logEvent("swap_confirm", params)
    }

    /**
     * Builds the same params as trackSwapConfirm under the event name swap_success.
     */
    fun trackSwapSuccess(owner: Owner2) {
        val request = request
        val swap = findSwap(request) ?: return
        val events = analytics.events as EventLogger
        val params = hashMapOf<String, Any>(
            "type" to "native",
            "wallet_mode" to "multi",
            "asset_from" to request.source.assetId,
            "asset_to" to swap.destinationAssetId,
            "fee_asset" to "coin",
            "provider_name" to providerNameOf(owner)
        )
        val isMax = swap.isMax
        if (isMax != null) {
            params["is_max"] = isMax
        }
        events.client.logEvent("swap_success", params)
    }

    /**
     * error_message takes the first non-null of three sources. These are the exception's message,
     * a NodeRejected category's own message, and finally the described status of the category.
     */
    fun trackSwapFailed(owner: Owner2, category: ErrorCategory, e: Throwable?) {
        val request = request
        val swap = findSwap(request) ?: return
        val events = analytics.events as EventLogger
        val params = hashMapOf<String, Any>(
            "type" to "native",
            "wallet_mode" to "multi",
            "asset_from" to request.source.assetId,
            "asset_to" to swap.destinationAssetId,
            "fee_asset" to "coin",
            "provider_name" to providerNameOf(owner),
            "error_message" to (e?.message
                ?: (category as? NodeRejected)?.message
                ?: Field224Math.describeStatus(category))
        )
        val isMax = swap.isMax
        if (isMax != null) {
            params["is_max"] = isMax
        }
        events.client.logEvent("swap_failed", params)
    }

    fun reportTransaction(
        content: Container,
        fee: PayloadSource?,
        checkedQuote: SwapQuote?,
        isLedger: Boolean,
        feeAsset: DeviceModel2,
    ) {
        val asset = content.scope.asset
        // A chat item decides the connection source: injected mode gives EvmInjected, any other
        // chat item gives Walletconnect, and no chat item falls back to the request origin. Its
        // app name is passed twice, with an empty name becoming null.
        val chatItem = request.extra as? ChatItem
        (analytics.transactions as TransactionReporter).report(
            when (content) {
                is Transfer2 -> ActionKind.Transfer
                is ExternalTx -> ActionKind.Swap
                is ContractCall2 -> ActionKind.Call
                else -> throw NoWhenBranchMatchedException()
            },
            when (content) {
                is Transfer2 -> {
                    // A coin on BitcoinChain counts as Coin, a Token is split by its type ordinal,
                    // and BatteryChain is Unknown.
                    val coin = content.account.asset
                    when (coin) {
                        is BitcoinChain -> TransferType.Coin
                        is Token -> {
                            // The sixth and seventh token formats are NFTs
                            val tokenType = when (coin.type.ordinal) {
                                5, 6 -> TransferType.Nft
                                else -> TransferType.Token
                            }
                            tokenType
                        }

                        is BatteryChain -> TransferType.Unknown
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                is ExternalTx -> {
                    // Compares the chains of the swap's source and destination assets. For
                    // example, two assets on one chain give Onchain, and different chains give
                    // CrossChain.
                    if (content.destination.asset.chain == content.source.asset.chain) {
                        TransferType.Onchain
                    } else {
                        TransferType.CrossChain
                    }
                }

                is ContractCall2 -> TransferType.Unknown
                else -> throw NoWhenBranchMatchedException()
            },
            asset.id,
            calculateUsdValue(content, checkedQuote),
            assetTypeOf(fee?.option?.asset()),
            // Mapped by declaration order of the wallet contract version enum
            when (content.scope.network.contractVersion.ordinal) {
                // Ordinal 0 names no version, so one is inferred from the asset's chain.
                // TonMainnet gives V5R1, BitcoinCoinId gives Segwit, and any other chain gives
                // Eoa.
                0 -> when (asset.chain) {
                    is TonMainnet -> ContractVersion.V5R1
                    is BitcoinCoinId -> ContractVersion.Segwit
                    else -> ContractVersion.Eoa
                }

                // Ordinals 1 to 4 map one-to-one onto fixed contract versions; any higher ordinal
                // throws.
                1 -> ContractVersion.V4R2
                2 -> ContractVersion.V5R1
                3 -> ContractVersion.Segwit
                4 -> ContractVersion.Taproot
                else -> throw NoWhenBranchMatchedException()
            },
            if (isLedger) SignerType.Ledger else SignerType.Mnemonic,
            WalletMode.Multi,
            if (chatItem?.injectionMode == InjectionMode.Injected) ConnectionSource.EvmInjected else if (chatItem != null) ConnectionSource.Walletconnect else toSourceType(
                request.origin
            ),
            chatItem?.appName?.takeIf { it.length > 0 },
            chatItem?.appName?.takeIf { it.length > 0 },
            content.isEnabled,
            (content as? ExternalTx)?.destination?.asset?.id,
            null,
            null,
            feeAsset
        )
    }

    companion object {

        /**
         * For an ExternalTx, the quote's sourceBaseAmount is used when a quote exists and that
         * amount is non-null; otherwise, and for all other content, content.model is used.
         */
        fun calculateUsdValue(content: Container, quote: SwapQuote?): Double {
            val amount = when (content) {
                is ExternalTx -> (quote?.sourceBaseAmount ?: content.model)
                else -> content.model
            }
            return now(content.scope.asset, amount).value.writePublicKey()
        }

        /**
         * Falls back to an empty string when there is no quote or provider, because the event
         * params map accepts only non-null values.
         */
        fun providerNameOf(owner: Owner2) =
            owner.swapQuote?.provider?.name ?: ""

        /**
         * A null fee asset is treated like BitcoinChain and reported as Coin. There is no else
         * branch, so a new AssetType subtype must be handled here before this when expression
         * compiles.
         */
        fun assetTypeOf(boxedFeeType: AssetType?): FeeType2 =
            when (boxedFeeType) {
                is BitcoinChain, null -> FeeType2.Coin
                is BatteryChain -> FeeType2.BatteryCharges
                is Token -> FeeType2.Gasless
            }

        /**
         * A direct Swap target is returned as is, and a SwapOperation yields its nested swap. Any
         * other target gives null, which makes every swap tracking method above skip logging.
         */
        fun findSwap(chain: SignRequest): Swap? {
            val swap = chain.target as? Swap
            return if (swap != null) {
                swap
            } else {
                val operation = chain.target as? SwapOperation
                if (operation != null) {
                    operation.swap
                } else {
                    null
                }
            }
        }
    }
}
