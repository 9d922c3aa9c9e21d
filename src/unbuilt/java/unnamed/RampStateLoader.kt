/*
 * Builds the ramp state for the owner's wallet address, emits it to the owner's state, then
 * reports the available options to the feature hub. load looks up the wallet, derives the flags,
 * fetches merchant tokens only when fiat buying is allowed, and on any thrown error emits an empty
 * state with the pending flag set.
 */
package unnamed

internal class RampStateLoader(
    private val owner: WalletStateHolder,
) {
    suspend fun load() {
        val featureHub = owner.featureHub
        val address = owner.address
        val state = owner.state
        try {
            val wallet = owner.source.findByAddress(address) ?: run {
                AppLogger.warnMessages("Ramp: no wallet $address")
                state.emit(RampState(emptyList(), false, false))
                // Returns before trackOptions, so a missing wallet reports no options.
                return
            }
            val isBuyEnabled = wallet.h().a()
            val canBuyWithFiat = isBuyEnabled && !wallet.E()
            // When E() is true, both flags are false.
            val isKycPending = !wallet.E()

            val tokens: List<TokenEntity> = if (!canBuyWithFiat) {
                emptyList()
            } else {
                owner.merchants.resolve(owner.analytics).tokens
            }

            state.emit(RampState(tokens, isKycPending, canBuyWithFiat))
            trackOptions(featureHub, tokens)
        } catch (e: Throwable) {
            AppLogger.logError(e)
            state.emit(RampState(emptyList(), true, false))
            trackOptions(featureHub, emptyList())
        }
    }

    private fun trackOptions(featureHub: AppFeatureHub, tokens: List<TokenEntity>) {
        // ReceiveTokens is always reported, and BuyWithFiat only when tokens exist.
        val eventTypeList = mutableListOf(EventType.ReceiveTokens)
        if (tokens.isNotEmpty()) {
            eventTypeList.add(EventType.BuyWithFiat)
        }
        featureHub.trackAvailableOptions(eventTypeList.toList())
    }
}
