/*
 * Holds one history entry as received and derives its display values on first read: activity and
 * status labels, an action, swap amounts, formatted amounts and USD values, a counterparty name, a
 * result state and a link. Most derived values are lazy with LazyThreadSafetyMode.NONE, so each is
 * computed once per instance with no locking and may run again if read from several threads at
 * once. Control runs from action and swapDetails into isIncoming and from there into the labels
 * and display values, so action and swapDetails must not depend on isIncoming. The companion
 * buildAmount turns a signed amount string and its asset into a BalanceInfo whose flag combines
 * the side with the string's minus sign.
 */
package unnamed

import com.peldevex.icu.Coins
import java.time.OffsetDateTime

data class TransactionItemData(
    val activityType: OrderType2,
    val status: TransactionStatus,
    val blockTime: OffsetDateTime,
    val walletAddress: String?,
    val fromAddress: String?,
    val toAddress: String?,
    val fromChain: Blockchain?,
    val toChain: Blockchain?,
    val inAmount: String?,
    val outAmount: String?,
    val inAmountUsd: Double?,
    val outAmountUsd: Double?,
    val feeAmount: String?,
    val feeAmountUsd: Double?,
    val inAsset: AmountSide?,
    val outAsset: AmountSide?,
    val feeAsset: AmountSide?,
    val txIds: List<*>,
    val blockNumber: Long?,
    val protocol: String?,
    val explorerUrl: String?,
    val comment: String?,
    val direction: TransactionDirection,
    val isSpam: Boolean,
    val tronResource: TronResourceEntity?,
    val batteryCharges: Int?,
    val perps: PerpsInfo?,
    val encryptedComment: EncryptedComment?,
    val fromName: String?,
    val toName: String?,
) {
    /**
     * Only swaps and the ton_transfer and jetton_transfer types consult action and isIncoming;
     * every other type maps one to one, and unknown falls back to Transaction.
     */
    val activityLabel: TxActivityType by lazy(LazyThreadSafetyMode.NONE) {
        when (this.activityType) {
            OrderType2.swap -> {
                // For a swap without perps, action is always one of the swap actions, so
                // SwapReturn is reached only when perps is set and buildAction returns
                // ActionSkipped (REJECTED) or ActionCanceled (ALARM).
                if (action is ActionCanceled || action is ActionSkipped) {
                    TxActivityType.SwapReturn
                } else {
                    TxActivityType.Swap
                }
            }
            // For these transfers action is always set, and no swap result exists, so isIncoming
            // here comes down to isInDirection().
            OrderType2.ton_transfer, OrderType2.jetton_transfer -> if (isIncoming()) {
                if (action is ErrorState3) {
                    TxActivityType.Return
                } else {
                    TxActivityType.Withdrawal
                }
            } else {
                if (action !is ErrorState2) {
                    TxActivityType.Withdrawal
                } else {
                    TxActivityType.TransferToCEX
                }
            }
            OrderType2.nft_received -> TxActivityType.Nft
            OrderType2.contract_exec -> TxActivityType.ContractExec
            OrderType2.nft_sent -> TxActivityType.NftSent
            OrderType2.nft_purchase -> TxActivityType.NftPurchase
            OrderType2.stake_pool_deposit -> TxActivityType.StakeDeposit
            OrderType2.stake_pool_withdraw -> TxActivityType.StakeWithdraw
            OrderType2.stake_pool_withdraw_request -> TxActivityType.StakeWithdrawRequest
            OrderType2.subscription -> TxActivityType.Subscription
            OrderType2.unsubscription -> TxActivityType.Unsubscription
            OrderType2.multisig_create_order -> TxActivityType.MultisigCreateOrder
            OrderType2.multisig_approved -> TxActivityType.MultisigApprove
            OrderType2.multisig_execute -> TxActivityType.MultisigExecute
            OrderType2.dns_renew -> TxActivityType.DnsRenew
            OrderType2.staton_swap -> TxActivityType.StatonSwap
            OrderType2.staton_withdrawal -> TxActivityType.StatonWithdrawal
            OrderType2.perps_order -> TxActivityType.PerpsOrder
            OrderType2.perps_cancel -> TxActivityType.PerpsCancel
            OrderType2.perps_pnl -> TxActivityType.PerpsPnl
            OrderType2.perps_liquidation -> TxActivityType.PerpsLiquidation
            OrderType2.perps_funding -> TxActivityType.PerpsFunding
            OrderType2.perps_fee -> TxActivityType.PerpsFee
            OrderType2.perps_position_open -> TxActivityType.PerpsPositionOpen
            OrderType2.perps_position_close -> TxActivityType.PerpsPositionClose
            OrderType2.perps_adl -> TxActivityType.PerpsAdl
            OrderType2.perps_transfer -> TxActivityType.PerpsTransfer
            OrderType2.perps_leverage -> TxActivityType.PerpsLeverage
            OrderType2.perps_observed_order -> TxActivityType.PerpsObservedOrder
            OrderType2.mintless_claim -> TxActivityType.MintlessClaim
            OrderType2.auto_subscribe_stars -> TxActivityType.AutoSubscribeStars
            OrderType2.prolong_stars -> TxActivityType.ProlongStars
            OrderType2.unsubscribe_stars -> TxActivityType.UnsubscribeStars
            OrderType2.gas_refill -> TxActivityType.GasRefill
            OrderType2.unknown -> TxActivityType.Transaction
        }
    }

    /**
     * Only a successful entry gets a type-specific label: withdrawal requests and
     * staton_withdrawal read as Unstaking, perps_liquidation as Liquidated, and other successful
     * types get null.
     */
    val statusLabel: StatusLabel? by lazy(LazyThreadSafetyMode.NONE) {
        when (this.status) {
            TransactionStatus.pending -> StatusLabel.Pending
            TransactionStatus.failed -> StatusLabel.Failed
            TransactionStatus.dropped -> StatusLabel.Dropped
            TransactionStatus.success -> when (this.activityType) {
                OrderType2.stake_pool_withdraw_request -> StatusLabel.Unstaking
                OrderType2.staton_withdrawal -> StatusLabel.Unstaking
                OrderType2.perps_liquidation -> StatusLabel.Liquidated
                else -> null
            }
            else -> null
        }
    }

    // Must not call isIncoming(): that one reads this value back.
    val action: ErrorState2? by lazy(LazyThreadSafetyMode.NONE) {
        // When perps info is present, the action comes from the perps status alone, whatever the
        // activity type; otherwise the type, direction and status choose it.
        if (perps != null) {
            buildAction(isInDirection())
        } else {
            when (this.activityType) {
                // Incoming success gives an incoming amount and incoming failure gives
                // ActionSkipped; outgoing success gives an outgoing amount and outgoing failure
                // gives ActionCanceled. The amount is null here, unlike buildAction, which passes
                // the perps amount.
                OrderType2.ton_transfer -> {
                    if (isInDirection()) {
                        if (!isFailedOrDropped()) {
                            ActionIncomingAmount(null)
                        } else {
                            ActionSkipped
                        }
                    } else if (!isFailedOrDropped()) {
                        ActionOutgoingAmount(null)
                    } else {
                        ActionCanceled
                    }
                }
                OrderType2.jetton_transfer -> {
                    if (isInDirection()) {
                        if (!isFailedOrDropped()) {
                            ActionIncomingAmount(null)
                        } else {
                            ActionSkipped
                        }
                    } else if (!isFailedOrDropped()) {
                        ActionOutgoingAmount(null)
                    } else {
                        ActionCanceled
                    }
                }
                OrderType2.nft_received -> IncomingFrom
                OrderType2.subscription -> ConnectTo
                OrderType2.unsubscription -> DisconnectFrom
                OrderType2.nft_sent -> OutgoingTo
                OrderType2.nft_purchase -> Purchase
                OrderType2.staton_swap -> StakeOutgoing
                OrderType2.swap -> {
                    // Two null chains compare equal, so a swap with no chain data counts as
                    // same-chain.
                    val crossChain = fromChain != toChain
                    // Without both assets the swap is always SwapAction, even when the chains
                    // differ.
                    if (inAsset != null && outAsset != null) {
                        if (isFailedOrDropped() && crossChain) {
                            // Exact string match: an amount of "0" keeps CrossChainSwapAction,
                            // while any other text, including "0.0", gives CrossChainReturnAction.
                            if (inAsset.amount == "0") {
                                CrossChainSwapAction
                            } else {
                                CrossChainReturnAction
                            }
                        } else if (crossChain) {
                            CrossChainSwapAction
                        } else {
                            SwapAction
                        }
                    } else {
                        SwapAction
                    }
                }
                OrderType2.dns_renew -> RenewDns
                // The stars actions need a counterparty: ActionTo when either toAddress or toName
                // is set; otherwise the action is null, which leaves isIncoming to its ordinal
                // table.
                OrderType2.auto_subscribe_stars -> {
                    if (toAddress != null) {
                        ActionTo
                    } else {
                        if (toName != null) {
                            ActionTo
                        } else null
                    }
                }
                OrderType2.prolong_stars -> {
                    if (toAddress != null) {
                        ProlongAction
                    } else {
                        if (toName != null) {
                            ProlongAction
                        } else null
                    }
                }
                OrderType2.unsubscribe_stars -> {
                    if (toAddress != null) {
                        ActionTo
                    } else {
                        if (toName != null) {
                            ActionTo
                        } else null
                    }
                }
                OrderType2.gas_refill -> {
                    if (isFailedOrDropped()) {
                        ActionSkipped
                    } else {
                        ActionIncomingAmount(null)
                    }
                }
                // Unstaking requests show GetIn unless the status is failed or dropped.
                OrderType2.staton_withdrawal, OrderType2.stake_pool_withdraw_request -> {
                    if (!this.isFailedOrDropped()) {
                        GetIn
                    } else {
                        ActionSkipped
                    }
                }
                OrderType2.stake_pool_deposit -> StakeIncoming
                OrderType2.stake_pool_withdraw -> StakeOutgoing
                else -> null
            }
        }
    }

    // Must not call isIncoming(): that one reads this value back.
    val swapDetails: Pair<BalanceInfo, BalanceInfo>? by lazy(LazyThreadSafetyMode.NONE) {
        // Only a successful swap with both amounts and both assets yields a pair: first is the in
        // side built as incoming, and second is the out side built as outgoing.
        if (this.activityType != OrderType2.swap || this.status != TransactionStatus.success) {
            return@lazy null
        }
        val inValue = this.inAmount
        val outValue = this.outAmount
        val inSide = this.inAsset
        val outSide = this.outAsset
        if (inValue == null || outValue == null || inSide == null || outSide == null) {
            return@lazy null
        }
        Pair(buildAmount(inValue, inSide, true), buildAmount(outValue, outSide, false))
    }

    val inAmountDisplay: String? by lazy(LazyThreadSafetyMode.NONE) {
        // For a successful swap the side shown as "in" follows isIncoming: an outgoing entry shows
        // the first (in) side and an incoming one the second (out) side. Other entries format
        // inAmount with inAsset directly, or give null if either is missing.
        val details = this.swapDetails
        if (details != null) {
            if (!this.isIncoming()) {
                details.first.slice(null)
            } else {
                details.second.slice(null)
            }
        } else {
            val side = inAsset
            if (inAmount != null && side != null) buildAmount(inAmount, side, true).slice(null) else null
        }
    }

    val outAmountDisplay: String? by lazy(LazyThreadSafetyMode.NONE) {
        // Mirror of inAmountDisplay: an outgoing swap shows the second side and an incoming one
        // the first; other entries use outAmount with outAsset.
        val details = this.swapDetails
        if (details != null) {
            if (!this.isIncoming()) {
                details.second.slice(null)
            } else {
                details.first.slice(null)
            }
        } else {
            val side = outAsset
            if (outAmount != null && side != null) buildAmount(outAmount, side, false).slice(null) else null
        }
    }

    val inUsdDisplay: String? by lazy(LazyThreadSafetyMode.NONE) {
        // For a swap, USD comes from slice with usdCurrency, using the second side when not
        // incoming and the first when incoming; other entries format inAmountUsd with "$", and
        // null stays null.
        val details = this.swapDetails
        if (details != null) {
            if (!this.isIncoming()) {
                details.second.slice(usdCurrency)
            } else {
                details.first.slice(usdCurrency)
            }
        } else {
            inAmountUsd?.let { BalanceInfo.formatFiat(it, "$") }
        }
    }

    val outUsdDisplay: String? by lazy(LazyThreadSafetyMode.NONE) {
        // For a swap, uses the first side when not incoming and the second when incoming; other
        // entries format outAmountUsd with "$".
        val details = this.swapDetails
        if (details != null) {
            if (!this.isIncoming()) {
                details.first.slice(usdCurrency)
            } else {
                details.second.slice(usdCurrency)
            }
        } else {
            outAmountUsd?.let { BalanceInfo.formatFiat(it, "$") }
        }
    }

    val feeDisplay: String? by lazy(LazyThreadSafetyMode.NONE) {
        // The fee is built as an outgoing amount, so its flag is set only when feeAmount contains
        // a minus sign; null when either fee field is missing.
        if (this.feeAmount != null && this.feeAsset != null) {
            buildAmount(this.feeAmount, this.feeAsset, false).slice(null)
        } else null
    }

    /**
     * The delegate exists from construction, but the formatter is created only when a USD display
     * value is first read.
     */
    val usdCurrency: CurrencyFormatter by lazy(LazyThreadSafetyMode.NONE) {
        CurrencyFormatter("usd", "$")
    }

    val counterpartyName: String?
        get() {
            // Swaps never have a counterparty. The address only gates the result: the name on the
            // same side is returned when both the address and the name are non-blank, otherwise
            // null, and the address itself is never returned.
            val raw = if (this.activityType != OrderType2.swap) {
                if (this.isIncoming()) {
                    this.fromAddress
                } else {
                    this.toAddress
                }
            } else null

            val value = if (!raw.isNullOrBlank()) {
                if (this.isIncoming()) {
                    this.fromName
                } else {
                    this.toName
                }
            } else {
                null
            }

            return if (!value.isNullOrBlank()) {
                value
            } else {
                null
            }
        }

    val resultState: SendResult?
        get() {
            // Only entries whose action is SwapAction or CrossChainSwapAction get a result, so a
            // cross-chain return always gives null; a pending status also gives null.
            if (!this.isSwapAction()) {
                return null
            } else {
                return when (this.status) {
                    TransactionStatus.pending -> null
                    TransactionStatus.success -> SendResult.Done
                    TransactionStatus.failed -> SendResult.Failed
                    TransactionStatus.dropped -> SendResult.Dropped
                    else -> null
                }
            }
        }

    val linkUrl: String?
        get() {
            // Spam entries never link. Incoming entries link through inAsset, out and inner
            // through outAsset, and other through neither; the asset's url is dropped unless
            // UrlValidator accepts it.
            return if (this.isSpam) {
                null
            } else {
                when (this.direction) {
                    TransactionDirection.`in` -> this.inAsset
                    TransactionDirection.out, TransactionDirection.inner -> this.outAsset
                    TransactionDirection.other -> null
                }?.run {
                    this.url?.takeIf {
                        UrlValidator.isValid(it)
                    }
                }
            }
        }

    /**
     * When action is set, this follows the swap result: any entry with an action but no swap
     * details follows its direction.
     */
    fun isIncoming(): Boolean {
        // With no action the ordinal table decides; with an action, only a successful swap with
        // complete amounts has a swap result, and every other entry falls back to the direction.
        if (this.action == null) {
            // Decided by the position of the activity type in OrderType2
            return when (this.activityType.ordinal) {
                0 -> false
                1 -> true
                2 -> isInDirection()
                6, 7 -> false
                15 -> true
                16, 17 -> false
                else -> isInDirection()
            }
        }
        // For a swap this is the out side's flag, false != negative, so it is true only when
        // outAmount has a minus: "-3" gives true, "3" gives false.
        return getSwapResult()?.isPositive ?: isInDirection()
    }

    fun isInDirection(): Boolean {
        // Only the `in` direction counts, so out, inner and other all read as not incoming.
        return this.direction === TransactionDirection.`in`
    }

    fun isPending(): Boolean {
        return this.status === TransactionStatus.pending
    }

    fun isFailedOrDropped(): Boolean {
        // Pending and success both read as not failed.
        return this.status === TransactionStatus.failed || this.status === TransactionStatus.dropped
    }

    fun isDnsRenew(): Boolean {
        return this.activityType === OrderType2.dns_renew
    }

    fun hasValidUrl(): Boolean {
        // Unlike linkUrl, this ignores direction and spam and is true if either asset has a URL
        // that UrlValidator accepts.
        return this.inAsset?.url != null && UrlValidator.isValid(this.inAsset!!.url!!) || this.outAsset?.url != null && UrlValidator.isValid(this.outAsset!!.url!!)
    }

    fun isSwapAction(): Boolean {
        return this.action == SwapAction || this.action == CrossChainSwapAction
    }

    fun getSwapResult(): BalanceInfo? {
        return this.swapDetails?.second
    }

    fun buildAction(incoming: Boolean): ErrorState2 {
        // The when has no else branch, so every Status value and null must be listed. The perps!!
        // holds because a non-null status implies perps is set; UNKNOWN, or no perps, picks
        // incoming or outgoing from the argument.
        return when (this.perps?.status) {
            Status.PARTIALLY_FILLED -> ActionWithAmount(this.perps!!.amount)
            Status.REJECTED -> ActionSkipped
            Status.ALARM -> ActionCanceled
            Status.UNKNOWN, null -> if (incoming) ActionIncomingAmount(this.perps?.amount) else ActionOutgoingAmount(this.perps?.amount)
        }
    }

    /**
     * Prints every constructor property under the name HistoryEventEntity, not the class name. It
     * prints none of the lazy values, so reading it never runs their initialisers.
     */
    override fun toString(): String =
        "HistoryEventEntity(activityType=$activityType, status=$status, blockTime=$blockTime, " +
            "walletAddress=$walletAddress, fromAddress=$fromAddress, toAddress=$toAddress, " +
            "fromChain=$fromChain, toChain=$toChain, inAmount=$inAmount, outAmount=$outAmount, " +
            "inAmountUsd=$inAmountUsd, outAmountUsd=$outAmountUsd, feeAmount=$feeAmount, " +
            "feeAmountUsd=$feeAmountUsd, inAsset=$inAsset, outAsset=$outAsset, feeAsset=$feeAsset, " +
            "txIds=$txIds, blockNumber=$blockNumber, protocol=$protocol, explorerUrl=$explorerUrl, " +
            "comment=$comment, direction=$direction, isSpam=$isSpam, tronResource=$tronResource, " +
            "batteryCharges=$batteryCharges, perps=$perps, encryptedComment=$encryptedComment, " +
            "fromName=$fromName, toName=$toName)"

    companion object {
        /**
         * The amount counts as negative if the string contains a minus anywhere, but only a
         * leading minus is removed before parseCoins reads it with the asset's decimals. The third
         * argument is incoming != negative: "-2" as an in side gives false, "2" as an in side
         * gives true, "-2" as an out side gives true, and "2" as an out side gives false.
         */
        fun buildAmount(value: String, side: AmountSide, incoming: Boolean): BalanceInfo {
            val negative = value.contains("-")
            val coins: Coins = parseCoins(side.decimals, value.removePrefix("-"))
            return BalanceInfo(
                coins,
                side.symbol,
                incoming != negative
            )
        }
    }
}
