/*
 * Packs three captured values and a kind tag into one no-argument function object. invoke switches
 * on the tag, casts the three values to the types that branch expects, and runs only that branch's
 * action. Kinds 0 to 28 each have their own branch, and every other tag falls through to the
 * reference-tracker cleanup. The casts run only at invocation, so a wrong tag or mismatched values
 * throws ClassCastException on invoke rather than at construction.
 */
package unnamed

import com.walletconnect.android.internal.common.model.Pairing
import com.peldevex.blockchain.model.legacy.BalanceEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.multicoin.screens.qr.ReceiveQrFragment
import com.peldevex.icu.Coins
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.parametersOf

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import unnamed.WalletKey as ResultSink
public class SwitchFunction03(public val first: Any?, public val second: Any?, public val
        third: Any?, public val kind: Byte) : () -> Any? {
  // Variant that takes the coroutine scope in second position; it is stored as the third value.
  public constructor(first: Any?, scope: CoroutineScope, second: Any?, kind: Byte) : this(first,
      second, scope, kind)

  /**
   * Returns true for kind 0, a Boolean for 13, the call results for 19, 26 and 28, a PageResult
   * for 4, null when kind 16 reaches its unreachable branch, and Unit everywhere else.
   */
  public override fun invoke(): Any? {
    when(kind.toInt()) {
      0 -> {
        val sheetState = first as ModalSheetState
        val scope = third as CoroutineScope
        // The follow-up coroutine is launched only if the draggable state accepts moving to
        // Expanded; the branch returns true either way.
        if(sheetState.anchoredDraggable.confirmValueChange(SheetStage.Expanded)) {
          scope.launch(block = PollingCoroutine2(second as ModalSheetState, null,
              6))
        }
        return true
      }
      1 -> {
        val flagHolder = first as FlagHolder
        val scope = third as CoroutineScope
        // The flag is cleared synchronously, before the refresh coroutine is launched, so it is
        // already false by the time launch returns.
        flagHolder.flag = false
        scope.launch(block = RefreshCoroutine(second as ProgressTracker, null, 3))
        return Unit
      }
      2 -> {
        val reader = first as (ChartDrawer) -> Unit
        val viewModel = second as ChartViewModel
        val flagHolder = third as FlagHolder
        val drawer = ChartViewModel.chartDrawer
        // reader configures the shared drawer first, and every comparison below reads the drawer
        // as it stands after that call.
        reader(drawer)
        val shapeUnchanged = viewModel.lastBlendMode == drawer.blendMode
        val clipChanged = viewModel.lastClip != drawer.clip
        val effect = drawer.blendMode.resolve(drawer.spotShadowColor, drawer.direction,
            drawer.delegate)
        drawer.renderEffect = effect
        // The cached effect is compared against the new effect's codec, and the flag is set to
        // true whenever the two differ.
        val effectStable = viewModel.lastRenderEffect == effect?.getCodec()
        flagHolder.flag = !effectStable
        // The caches are refreshed when the blend mode, the clip or the render effect differs from
        // the last recorded value.
        if(!shapeUnchanged || clipChanged || !effectStable) {
          viewModel.lastBlendMode = drawer.blendMode
          viewModel.lastClip = drawer.clip
          // With no render effect, FloatBounds.zero is cached in its place.
          viewModel.lastRenderEffect = drawer.renderEffect?.getCodec() ?: FloatBounds.zero
          // chartBounds copies the four edges of the codec's rounded rect; with no effect it falls
          // back to FloatBounds.zero.
          viewModel.chartBounds = drawer.renderEffect?.getCodec()?.let {
              StringBuilders.toRoundedRect(it).let { roundedRect ->
                FloatBounds(roundedRect.left, roundedRect.top, roundedRect.right,
                    roundedRect.bottom) }
              } ?: FloatBounds.zero
          // Invalidation never happens on the first pass, while ready is false. On later passes it
          // happens when the clip changed, or when clipping is now on and the blend mode changed.
          if(viewModel.ready && (clipChanged || viewModel.lastClip && !shapeUnchanged)) {
            viewModel.redrawHandle.invalidate()
          }
        }
        // ready is set at the end of every run, so only runs after the first can invalidate.
        viewModel.ready = true
        return Unit
      }
      3 -> {
        val screenState = first as ScreenState?
        val onDismiss = second as () -> Unit
        val dismissRequested = third as MutableState<Boolean>
        // With no screen state, dismissal runs at once; otherwise it is only requested through the
        // mutable flag.
        if(screenState == null) {
          onDismiss()
        } else {
          dismissRequested.value = true
        }
        return Unit
      }
      4 -> {
        val selectedMessage = first as AssetRef2?
        val manager = second as gzi
        val loader = third as PageLoader
        if(selectedMessage != null) {
          manager.a(manager.c(selectedMessage) - manager.t)
        }
        val firstVisible = manager.collectSegments(null, manager.t, null)
        val lastVisible = firstVisible.lastOrNull()?.b
        // When nothing is visible, pagesAfter receives null and the page list is used unchanged.
        var olderPages = loader.pagesAfter(lastVisible)
        if(lastVisible != null && olderPages.isNotEmpty()) {
          val head = olderPages.first()
          // Only the head page is rebuilt, with lastVisible as its third argument; the remaining
          // pages keep their order.
          olderPages = listOf(rq3(head.a, null, lastVisible)) + olderPages.drop(1)
        }
        val combined = firstVisible + olderPages
        // Lists the visible segments first, then the older pages, together with the loader's
        // hasMore flag.
        return PageResult(combined, loader.hasMore())
      }
      5 -> {
        val store = first as PasscodeStore
        val txid = second as List<*>
        val message = third as String
        // The message is passed first and the list second, the reverse of how they are captured.
        store.update(message, txid)
        return Unit
      }
      6 -> {
        val onSelected = first as (Any?, Any?) -> Unit
        val currency = second as WalletCurrency
        val currencyHolder = third as CurrencyHolder
        // The holder is cast to CurrencyState to read its selection; a holder of any other type
        // throws.
        onSelected(currency.code, (currencyHolder as CurrencyState).selected)
        return Unit
      }
      7 -> {
        val controller = first as CoroutineStore
        val scope = third as CoroutineScope
        val token = second as String
        // The coroutine is launched only while the controller's state holds no toast, so a call
        // while a toast is showing does nothing.
        if((controller.state as MutableState<Any?>).value as MoonToastData? == null) {
          scope.launch(block = HubStoreCoroutine(controller, token, null, 1))
        }
        return Unit
      }
      8 -> {
        val register = first as (Any?, Any?) -> Unit
        val usdPrices = second as PricingHolder
        val unsupportedAssets = third as Set<*>
        register(usdPrices, unsupportedAssets)
        return Unit
      }
      9 -> {
        val priceData = first as PriceDetails
        val onFiatAmount = second as (PriceDetails) -> Unit
        val priceDetails = third as MutableState<PriceDetails>
        // The state is written before onFiatAmount is called with the same value.
        priceDetails.value = priceData
        onFiatAmount(priceData)
        return Unit
      }
      10 -> {
        val selection = first as ItemSelection
        val callback = second as (Token5) -> Unit
        val no = third as () -> Unit
        // The selected item goes to callback; only when nothing is selected does no run instead.
        selection.selected?.let {
          callback(it)
        } ?: no()
        return Unit
      }
      11 -> {
        val alert = first as ReceiptFormatterAlt?
        val setWalletToast = second as (Any?) -> Unit
        val isVisible = third as MutableState<Boolean>
        // When an alert is present, it is released before the sheet is made visible and the action
        // is sent.
        if(alert != null) {
          (alert as ResourceReleaser).release()
        }
        isVisible.value = true
        setWalletToast(SetAutoCloseSheetVisibleAction(true))
        return Unit
      }
      12 -> {
        val updateFlowContext = first as (Any?) -> Unit
        val dismiss = second as () -> Unit
        val isVisible = third as MutableState<Boolean>
        // Visibility is cleared and the hide action is sent before dismiss runs.
        isVisible.value = false
        updateFlowContext(SetAutoCloseSheetVisibleAction(false))
        dismiss()
        return Unit
      }
      13 -> {
        val token = first as FiatAmountComparator
        val value = second as Density
        val other = third as FiatAmountComparator
        // True only when the first measure is strictly greater under this density; equal measures
        // give false.
        return token.measure(value) > other.measure(value)
      }
      14 -> {
        val state = first as PerpsLimitViewModel
        val value = second as BigDecimal
        val userInput = third as MutableState<BigDecimal?>
        // A quick fill is sent only when the user input already holds a value; a null input
        // ignores the tap.
        if(userInput.value != null) {
          state.sendAction(SelectQuickFill(value))
        }
        return Unit
      }
      15 -> {
        val onCollect = first as (Any?) -> Unit
        val fillInput = second as FormState
        val token = third as MutableState<*>
        // The amount is read from the mutable state and cast to String, so a non-string value
        // throws; the last argument stays null.
        onCollect(AmountParams(fillInput.symbol, fillInput.side, fillInput.size,
            token.value as String, fillInput.leverage, null))
        return Unit
      }
      16 -> {
        val viewModel = first as PerpsViewModel
        val onDone = second as () -> Unit
        val state = (third as MutableState<WithdrawState?>).value
        // A null state becomes -1 and does nothing; otherwise the state's ordinal is looked up in
        // the switch map. For example, a state whose ordinal maps to 2 sends CancelAction.
        val branch = if(state == null) -1 else WithdrawStateMappings.switchMap[state.ordinal]
        when(branch) {
          -1 -> {}
          1 -> viewModel.sendAction(ConfirmAction)
          2 -> viewModel.sendAction(CancelAction)
          3, 4, 5 -> onDone()
          else -> {
            // Any mapped value other than 1 to 5 reports an unreachable branch, and if that call
            // returns, invoke yields null.
            Unreachable.noWhenBranch()
            return null
          }
        }
        return Unit
      }
      17 -> {
        val processor = first as PerpsReviewFeature
        val message = second as MessageState
        val onQFill = third as (Any?) -> Unit
        // The message must be a ResultState2, or the cast throws.
        val result = message as ResultState2
        val parsed = result.entry
        val userQuery = result.excludedTypes
        val qFill = parsed.priceDetails
        val qFillOut: PriceDetails? = when {qFill != null ->
            PriceDetailsFilters.withoutExcludedTypes(qFill, userQuery) else -> null }
        // The processor receives the price details with the excluded types filtered out; a null
        // entry stays null.
        processor.sendAction(QFill(qFillOut))
        val qFillFormState = result.entry.priceDetails
        // onQFill gets its own filtered copy, computed again from the same entry, so it matches
        // what the processor received.
        onQFill(qFillFormState?.let { PriceDetailsFilters.withoutExcludedTypes(it, userQuery) })
        return Unit
      }
      18 -> {
        val feature = first as PerpsCreateOrderFeature
        val sink = second as CameraFrame
        val item = third as JobItem
        val priceData = feature.submitState.value as PriceDetails?
        val order = item as Order
        val offset = order.index
        val label = order.name
        val pricing = order.pricing
        val maxAmount = feature.maxAmountState.value as BigDecimal?
        val wei = maxAmount?.toPlainString()
        // Amounts are passed as plain strings without exponents (1E+3 becomes "1000"); the amount
        // is dropped when amountIssue is set, and the total when totalIssue is set.
        val available = priceData?.let {
            it.amount?.takeIf { _ -> it.amountIssue == null } }?.toPlainString()
        val balance = priceData?.let {
            it.total?.takeIf { _ -> it.totalIssue == null } }?.toPlainString()
        // The fifth and last SwapParams arguments are left null.
        sink.submit(SwapParams(offset, label, pricing, wei, null, available, balance, null))
        return Unit
      }
      19 -> {
        val loader = first as CurrencyRepository
        val accountId = second as ResultSink
        val token = third as String
        // The API is chosen per account id before wallet info is fetched for the token, and that
        // result is returned unchanged.
        return loader.apiProvider.forAccount(accountId).getWalletInfo(token)
      }
      20 -> {
        val handler = first as PairingHandler2
        val pairing = second as Pairing
        val onSuccess = third as () -> Unit
        handler.logger.log("Session proposal sent successfully, topic: ${pairing.topic}")
        onSuccess()
        return Unit
      }
      21 -> {
        val defaultEvent = first as () -> Unit
        val raise = second as (String) -> Unit
        val text = third as String
        // defaultEvent always runs before raise receives the text.
        defaultEvent()
        raise(text)
        return Unit
      }
      22 -> {
        val coins = first as Coins
        val accountType = second as CoinInputState
        val stop = third as (String) -> Unit
        // The coin amount is converted to a decimal and formatted, then written into the input
        // state and passed to stop; branch 24 does the same from a balance's value.
        val r = UiHelpers3.format(CoinUtils.toDecimal(coins))
        accountType.updateText(r)
        stop(r)
        return Unit
      }
      23 -> {
        val inputState = first as CoinInputState
        val data = second as RampPaymentData
        val onAmountChanged = third as (ProviderWithQuote) -> Unit
        // The provider is forwarded only when input is enabled, no asset is selected yet and data
        // actually returns a provider.
        if(inputState.config().isEnabled() &&
            (inputState.selectedAsset as MutableState<Any?>).value as AssetValue? == null) {
          data.provider()?.let {
            onAmountChanged(it)
          }
        }
        return Unit
      }
      24 -> {
        val balance = first as BalanceEntity
        val accountType = second as CoinInputState
        val stop = third as (String) -> Unit
        val r = UiHelpers3.format(CoinUtils.toDecimal(balance.value))
        accountType.updateText(r)
        stop(r)
        return Unit
      }
      25 -> {
        val alert = first as ReceiptFormatterAlt?
        val route = second as SyncCallbacks
        val showDialog = third as MutableState<Boolean>
        if(alert != null) {
          (alert as ResourceReleaser).release()
        }
        (route as SyncCallbacksImpl).setActive(true)
        // The route must be a SyncCallbacksImpl; it is activated before the dialog flag is set.
        showDialog.value = true
        return Unit
      }
      26 -> {
        val ciphertext = first as String
        val text = second as String
        val controller = third as CoroutineScopeHolder2
        // Bundles the three values into one Account5Params inside a Koin parameter set.
        return parametersOf(Account5Params(ciphertext, text, controller))
      }
      27 -> {
        val receiveQrFragment = first as ReceiveQrFragment
        val accountId = second as String
        val controller = third as CoroutineScopeHolder2
        // The deposit route is added only when a host can be unwrapped from the fragment; the
        // fragment finishes either way.
        CoinUtils.unwrapHost(receiveQrFragment)?.let {
          it.add(DepositMulticoinRoutes.create(accountId, null, ::EmptyCallback, controller,
              null, 18))
        }
        receiveQrFragment.finish()
        return Unit
      }
      28 -> {
        val factory = first as ScopedInstanceFactory<*>
        val context = second as String
        return ScopedInstanceFactory.c(factory, context, third)
      }
      else -> {
        // Any other kind ends tracking for an entry, but only if the key is still tracked, its
        // reference is still live and it points to the very same object as the third value,
        // compared by identity, not equality.
        val cache = first as ReferenceTracker
        val key = second as ReferenceKey
        val entry = cache.entries[key] ?: return Unit
        val referent = entry.reference?.get() ?: return Unit
        if(referent === third) {
          cache.finish(entry, ReferenceState.Abandoned, null)
        }
        return Unit
      }
    }
  }
}
