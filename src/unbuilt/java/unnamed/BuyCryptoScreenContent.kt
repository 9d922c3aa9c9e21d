/*
 * Renders the buy-crypto screen inside a composition. It resolves the screen's view model, reads
 * three optional navigation results from the result store and passes each to a result effect. It
 * then builds remembered callbacks and passes everything to BuyCryptoContent. Remembered slots are
 * read by position, so the sequence of changed and rememberedValue calls must stay the same across
 * recompositions.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.fragment.app.Fragment
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
/**
 * Composable content of the buy-crypto screen. Picks up pending navigation results
 * and renders [BuyCryptoContent] with remembered callbacks.
 */
class BuyCryptoScreenContent(
    @JvmField val screenKey: String,
    @JvmField val selectedAsset: ScreenRoute,
    @JvmField val viewModel: ViewModelSource,
    @JvmField val fragment: Fragment,
    @JvmField val callbacks: CallbackRegistry,
    @JvmField val scope: ScreenScope,
    @JvmField val utmParameters: UtmParameters,
    @JvmField val resultStore: ResultStoreImpl,
    @JvmField val onBack: () -> Unit,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val onDismiss: (Any?) -> Unit,
    @JvmField val asset: FiatListState,
    @JvmField val isEnabled: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Compose calls this with the entry, the composer and change flags. It returns Unit after
     * rendering or skipping, or null when a stored result holds a null value.
     */
    override fun invoke(entry: Any?, composer: Any?, changed: Any?): Any? {
        val flags = changed as Int
        // Rendering may be skipped only when the masked flags equal exactly 16. For example, flags
        // 16 give 16 and shouldRender is false, while flags 17 or 0 give 17 or 0 and force
        // rendering.
        val shouldRender = (flags and 0x11) != 16
        val skipBit = flags and 1
        val composerImpl = composer as Composer
        if (composerImpl.shouldExecute(shouldRender, skipBit)) {
            val sourceAsset = selectedAsset
            // The selected route is cast to TransportsLoader, so a route of any other type throws
            // ClassCastException here.
            val buyModel =
                BuyCryptoViewModels.resolveBuyCryptoViewModel(
                    screenKey,
                    sourceAsset as TransportsLoader,
                    viewModel,
                    fragment,
                    callbacks,
                    scope,
                    utmParameters,
                    composerImpl,
                )
            val store = resultStore
            val results = store.channel

            // A missing key gives the effect a null currency. A key that is present but holds null
            // ends composition early with null, before the other results and the content are
            // handled.
            val currencyState = results.get("currency_selection_result") as MutableState<Any?>?
            val currency: WalletCurrency?
            if (currencyState != null) {
                val value = currencyState.value
                if (value == null) {
                    Logger.nullPointer("null cannot be cast to non-null type com.peldevex.blockchain.model.legacy.WalletCurrency")
                    return null
                }
                currency = value as WalletCurrency
            } else {
                currency = null
            }
            // Each result effect gets the same store and view model with a distinct index: 0 here,
            // then 1 and 2 for the next two results.
            ResultEffects.OnResult(composerImpl, currency, ResultCollector(currency, store, null, buyModel, 0))

            // This follows the currency pattern: an absent key yields null, and a present null
            // value returns early.
            val actionState = results.get("buy_crypto_asset_result") as MutableState<Any?>?
            val selectAction: SelectAssetAction?
            if (actionState != null) {
                val value = actionState.value
                if (value == null) {
                    Logger.nullPointer("null cannot be cast to non-null type com.peldevex.deposit.multicoin.screens.buy.BuyCryptoAction.SelectAsset")
                    return null
                }
                selectAction = value as SelectAssetAction
            } else {
                selectAction = null
            }
            ResultEffects.OnResult(composerImpl, selectAction, ResultCollector(selectAction, store, null, buyModel, 1))

            // This follows the same pattern again, with index 2.
            val paymentState = results.get("moonpay_payment") as MutableState<Any?>?
            val paymentAction: PaymentEndedAction?
            if (paymentState != null) {
                val value = paymentState.value
                if (value == null) {
                    Logger.nullPointer("null cannot be cast to non-null type com.peldevex.deposit.multicoin.screens.buy.BuyCryptoAction.PaymentEnded")
                    return null
                }
                paymentAction = value as PaymentEndedAction
            } else {
                paymentAction = null
            }
            ResultEffects.OnResult(composerImpl, paymentAction, ResultCollector(paymentAction, store, null, buyModel, 2))

            val assetState = asset
            val empty = Composer.Empty

            // Remembered callbacks are recreated only when their inputs change.
            val firstChanged = composerImpl.changed(assetState)
            var firstValue = composerImpl.rememberedValue()
            if (firstChanged || firstValue === empty) {
                firstValue = ActionMapper(assetState, 2)
                composerImpl.updateRememberedValue(firstValue)
            }
            val firstMapper = firstValue as Function1<*, *>

            val secondChanged = composerImpl.changed(assetState)
            var secondValue = composerImpl.rememberedValue()
            if (secondChanged || secondValue === empty) {
                secondValue = ActionMapper(assetState, 3)
                composerImpl.updateRememberedValue(secondValue)
            }
            val secondMapper = secondValue as Function1<*, *>

            // This uses or rather than ||, so both changed calls always run and the slot sequence
            // stays fixed whichever input changed.
            val thunkChanged = composerImpl.changed(assetState) or composerImpl.changed(sourceAsset)
            var thunkValue = composerImpl.rememberedValue()
            if (thunkChanged || thunkValue === empty) {
                thunkValue = ActionThunk2(18, sourceAsset, assetState)
                composerImpl.updateRememberedValue(thunkValue)
            }
            val thunk = thunkValue as Function0<*>

            val dispatchChanged = composerImpl.changed(assetState)
            var dispatchValue = composerImpl.rememberedValue()
            if (dispatchChanged || dispatchValue === empty) {
                dispatchValue = EventDispatch(assetState, 2)
                composerImpl.updateRememberedValue(dispatchValue)
            }
            val dispatcher = dispatchValue as Function0<*>

            val enabledState = isEnabled
            // The cast throws if the state holds null or a non-Boolean value.
            val enabled = enabledState.value as Boolean
            // There is no changed check here, so the setter is built once and keeps the same
            // isEnabled state object.
            var setterValue = composerImpl.rememberedValue()
            if (setterValue === empty) {
                setterValue = StateSetterFunction(enabledState, 9)
                composerImpl.updateRememberedValue(setterValue)
            }
            val enabledSetter = setterValue as Function1<*, *>

            // This is true when the asset list is empty or its last element differs from the
            // selected route; a list ending with the selected route gives false.
            val notOnTop = assetState.lastOrNull() != sourceAsset

            BuyCryptoContent.content(
                buyModel,
                onBack,
                onAction,
                onDismiss,
                firstMapper,
                secondMapper,
                thunk,
                dispatcher,
                enabled,
                enabledSetter,
                notOnTop,
                composerImpl,
                805306368,
            )
        } else {
            // Skipping leaves earlier composed output and remembered values untouched.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
