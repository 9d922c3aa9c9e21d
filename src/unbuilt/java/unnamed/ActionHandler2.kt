/*
 * Routes one UI input to a buy-crypto action chosen by kind, and casts the input to the type that
 * branch expects. Row selections report a method view and send SelectMethod to the
 * BuyCryptoViewModel held as viewModel.repo. Provider events send SelectProviderAction. Offer
 * states report the shown methods once, guarded by a saved-state flag. Kind 2 returns a flow
 * instead of acting.
 */
package unnamed

import kotlinx.coroutines.flow.flow

class ActionHandler2(
    val viewModel: WalletViewModel3,
    val kind: Byte,
) {
    /**
     * An input of the wrong type for the kind throws ClassCastException; branches 0 and 1 and the
     * else branch return Unit.
     */
    suspend fun invokeSuspend(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                invokeForRow(input as BuyCryptoMethodRow)
            }
            1 -> {
                // This resolves to the private UfEvent overload because the argument is cast, so
                // it is not a recursive call.
                invokeSuspend(input as UfEvent)
            }
            2 -> {
                flow(
                    WalletSuspendLambda2(
                        input as WfEvent,
                        viewModel,
                        null,
                        5,
                    ),
                )
            }
            else -> {
                invokeForOffer(input as BuyCryptoOfferState)
            }
        }
    }

    private suspend fun invokeForRow(row: BuyCryptoMethodRow) {
        val state = viewModel.repo as BuyCryptoViewModel
        val asset = state.amountState.value as BuyCryptoOfferState
        val assetId = asset.assetId
        val fiat = asset.fiat
        // Without both assetId and fiat no method is selected, but the update signal below is
        // still sent.
        if (assetId != null && fiat != null) {
            viewModel.resolveOffer(row.methodId)?.let {
                (viewModel.reporter.value as AppFeatureHub).trackPaymentMethodView(assetId, fiat, PaymentMethodNames.nameOf(it))
            }
            val method = row.methodId
            val feeLabelRes = row.feeLabel
            val feeResult = row.fee
            val minimumAmount = row.minimumAmount
            val dynamicFee = row.dynamicFee
            val dynamicFee2 = row.dynamicFeeEnabled

            state.sendAction(SelectMethod(
                method,
                fiat,
                feeLabelRes,
                feeResult,
                minimumAmount,
                dynamicFee?.value,
                dynamicFee2,
            ))
        }
        // trySend does not suspend and its result is ignored, so the signal is dropped if the
        // channel cannot take it.
        viewModel.channels.channel.trySend(UpdateSignal)
    }

    private suspend fun invokeSuspend(event: UfEvent) {
        val method = event.asset
        (viewModel.repo as BuyCryptoViewModel).sendAction(SelectProviderAction(method))
    }

    private suspend fun invokeForOffer(offer: BuyCryptoOfferState) {
        val state = viewModel.savedState
        val assetId = offer.assetId
        val fiat = offer.fiat
        // The flag is set before tracking, so later offers in the same saved state skip reporting.
        if (assetId != null && fiat != null && state.get<Any>("buy_crypto_method_shown_sent") != true) {
            state.set("buy_crypto_method_shown_sent", true)
            val methods = offer.methods
            val reporter = viewModel.reporter.value as AppFeatureHub
            val methodNames = methods.map { row ->
                when (val method = row.method) {
                    is MerchantMethod -> method.provider.info.id
                    is CardDetails -> if (row.savedCard != null) "saved_card" else method.name
                }
            }
            // distinct collapses repeats: rows for saved card, saved card and provider p report
            // [saved_card, p].
            reporter.trackPaymentMethodsShown(assetId, fiat, methodNames.distinct())
        }
    }
}
