/*
 * On invoke, the receiver bound in FunctionReference is cast to the type its mode expects, and one
 * action is run on it. The actions cover Ledger screens, the quotes engine, wallet migration, view
 * configs, confirmation events and paging. Most modes return Unit. Modes 4, 5 and 6 return
 * whatever the called method returns. A receiver of the wrong type for the mode throws
 * ClassCastException.
 */
package unnamed

import com.peldevex.wallet.features.ledger.progress.LedgerProgressFragment
import com.peldevex.wallet.features.ledger.wallet.LedgerWalletFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.compose.LazyPagingItems

/**
 * Bound function reference whose mode picks the member to run on receiver. Several modes repeat an
 * action (0 and 1, 21 and 22, 23 and 24, 25 and 26), and every mode from 27 up retries the
 * LazyPagingItems.
 */
class ReceiverInvoker(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>?,
  name: String,
  signature: String,
  flags: Int,
  val mode: Byte,
)  : FunctionReference(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
  override fun invoke(): Any? {
    when (mode.toInt()) {
      0 -> {
        (receiver as RequestTonArtifact).send()
        return Unit
      }
      1 -> {
        (receiver as RequestTonArtifact).send()
        return Unit
      }
      2 -> {
        var fragment: LedgerProgressFragment = (receiver as LedgerProgressFragment)
        fragment.cancelTask()
        fragment.closeScreen()
        return Unit
      }
      3 -> {
        var pending = (receiver as RequestsRepository).pendingConfirmation
        // When no confirmation is pending, this does nothing; otherwise it completes the pending
        // one with true.
        pending?.complete(true)
        return Unit
      }
      4 -> return (receiver as CoroutinesDispatchers2).provide()
      5 -> return (receiver as LedgerDeviceManager).refreshDevices()
      6 -> return (receiver as LedgerDeviceManager)._listDevices()
      7 -> {
        (receiver as Content2).completion.complete(Unit)
        return Unit
      }
      8 -> {
        (receiver as LedgerWalletFragment).finish()
        return Unit
      }
      9 -> {
        (receiver as LedgerWalletActions).openHelp()
        return Unit
      }
      10 -> {
        (receiver as LedgerWalletActions).retry()
        return Unit
      }
      11 -> {
        (receiver as LedgerWalletActions).confirm()
        return Unit
      }
      12 -> {
        (receiver as LedgerWalletActions).cancel()
        return Unit
      }
      13 -> {
        (receiver as QuotesEngine).networkSelection.tryEmit(null)
        return Unit
      }
      14 -> {
        var engine: QuotesEngine = (receiver as QuotesEngine)
        // With no response loaded nothing is emitted. Ton is emitted only when the list built from
        // ton.first and ton.second has more than one element.
        var value: Response? = (engine.response.value) as Response?
        if (value != null) {
          var ton = value.ton
          if ((ArrayUtils.toList(arrayOf(ton.first, ton.second)) as ArrayList<*>).size > 1) {
            engine.networkSelection.tryEmit(NetworkType.Ton)
          }
        }
        return Unit
      }
      15 -> {
        var engine: QuotesEngine = (receiver as QuotesEngine)
        var value: Response? = (engine.response.value) as Response?
        if (value != null) {
          // This mirrors mode 14 but reads the Tron pair from tronState and emits Tron.
          var tron = value.tronState.tron
          if ((ArrayUtils.toList(arrayOf(tron.first, tron.second)) as ArrayList<*>).size > 1) {
            engine.networkSelection.tryEmit(NetworkType.Tron)
          }
        }
        return Unit
      }
      16 -> {
        var engine: QuotesEngine = (receiver as QuotesEngine)
        var value: QuoteState? = (engine.quoteState.value) as QuoteState?
        var loaded: QuoteLoaded? = value as? QuoteLoaded
        // The details panel is hidden only when the quote state is QuoteLoaded and its data has
        // details. Any other state, or null, leaves it as is.
        if (loaded?.data?.details != null) {
          engine.detailsVisible.tryEmit(false)
        }
        return Unit
      }
      17 -> {
        (receiver as QuotesEngine).networkSelection.tryEmit(null)
        return Unit
      }
      18 -> {
        (receiver as QuotesEngine).detailsVisible.tryEmit(true)
        return Unit
      }
      19 -> {
        var migrationViewModel: MigrationViewModel = (receiver as MigrationViewModel)
        // A migration coroutine starts only when loading is false, so repeated calls while loading
        // do not start another one. loading must hold a non-null Boolean, or the cast throws.
        if (!((migrationViewModel.loading.value) as Boolean)) {
          // The coroutine body is a compiled suspend lambda, started with the default context and start mode.
          migrationViewModel.mainScope.launch(
            block = MigrationCoroutine(migrationViewModel, null, 22.toByte()) as suspend CoroutineScope.() -> Unit
          )
        }
        return Unit
      }
      20 -> {
        var migrationViewModel: MigrationViewModel = (receiver as MigrationViewModel)
        // Settings.current() must already be set up. The event is logged, with no parameters,
        // before confirmSelection runs.
        var logger: AnalyticsEventLogger = (Settings.current().components.analytics as AnalyticsEventLogger)
        var emptyMap: EmptyMap = EmptyMap.INSTANCE
        logger.logEventRaw("migrate_wallet_selection_click", emptyMap)
        migrationViewModel.confirmSelection()
        return Unit
      }
      21 -> {
        var viewConfig: ViewConfig = (receiver as ViewConfig)
        // onClose receives the config before its channel is closed, so the callback still sees the
        // channel open.
        viewConfig.onClose.invoke(viewConfig)
        viewConfig.channel.close()
        return Unit
      }
      22 -> {
        var viewConfig: ViewConfig = (receiver as ViewConfig)
        viewConfig.onClose.invoke(viewConfig)
        viewConfig.channel.close()
        return Unit
      }
      23 -> {
        (receiver as ConfirmationController).events.post(ConfirmationState(false, ConfirmationStep.NONE))
        return Unit
      }
      24 -> {
        (receiver as ConfirmationController).events.post(ConfirmationState(false, ConfirmationStep.NONE))
        return Unit
      }
      25 -> {
        (receiver as ReceiveTokensViewModel2).refresh()
        return Unit
      }
      26 -> {
        (receiver as ReceiveTokensViewModel2).refresh()
        return Unit
      }
      // Modes 27, 28 and any value above them all retry the paging items.
      27 -> {
        (receiver as LazyPagingItems<*>).retry()
        return Unit
      }
      28 -> {
        (receiver as LazyPagingItems<*>).retry()
        return Unit
      }
      else -> {
        (receiver as LazyPagingItems<*>).retry()
        return Unit
      }
    }
  }
}
