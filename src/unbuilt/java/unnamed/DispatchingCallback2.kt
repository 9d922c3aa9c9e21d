/*
 * Turns a single-argument function call into one of many behaviours, chosen by the kind byte fixed
 * at construction and fed by the two captured values plus the call argument. Each branch casts
 * first, second and p1 to the types it needs, then forwards them to a handler or does the work
 * inline: drawing, placement, error and completion propagation, or a SQL query. Kinds 0 through 28
 * have their own branches, and any other byte value, negative ones included, reaches the
 * CurrencyInputView fallback. No state changes between calls, so one instance always takes the
 * same branch.
 */
package unnamed
import androidx.compose.ui.layout.Placeable

import android.os.Bundle
import android.view.View
import com.walletconnect.android.CoreProtocol
import com.valtatix.android.di.b
import com.valtatix.android.internal.common.di.d
import com.walletconnect.android.pairing.client.PairingInterface
import com.walletconnect.android.pairing.handler.PairingControllerInterface
import com.walletconnect.android.relay.RelayConnectionInterface
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.icu.Coins
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillCallbacks
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillUiState
import com.peldevex.tonkeeper.ui.screen.battery.refill.refillListContent
import com.peldevex.tonkeeper.ui.screen.browser.main.BrowserMainScreen
import com.peldevex.tonkeeper.ui.screen.browser.main.list.connected.ConnectedAppHolder
import com.peldevex.tonkeeper.ui.screen.browser.main.list.connected.ConnectedItem
import com.peldevex.tonkeeper.ui.screen.collectibles.main.CollectiblesScreen
import com.peldevex.tonkeeper.ui.screen.collectibles.manage.CollectionSpamDialog
import com.peldevex.tonkeeper.ui.screen.onramp.main.view.CurrencyInputView
import com.peldevex.tonkeeper.ui.screen.tronfees.list.BatteryHolder
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.BannersHolder
import com.peldevex.wallet.api.entity.BannerEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import uikit.chart.ChartPeriodView
import androidx.compose.runtime.MutableState

/**
 * Callback that dispatches to one of several handlers selected by [kind],
 * passing the two captured values and the invocation argument.
 */
class DispatchingCallback2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {

    /**
     * The opt-in covers Deferred.getCompleted in kinds 26 and 27. If a captured value or the
     * argument does not match a branch's casts, a ClassCastException is thrown before any work is
     * done. Inline branches return Unit, kind 28 returns its list, and forwarding branches return
     * whatever their handler returns.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> BannersHolder.onBannerClick(first as BannersHolder, second as Item.Banners, p1 as BannerEntity)
        1 -> {
            // The repository is reset before the error reaches the callback, so the callback
            // already sees the reset state.
            val repository = first as BalanceRepository
            val callback = second as (Throwable) -> Any?
            val error = p1 as Throwable
            repository.reset()
            callback(error)
            Unit
        }
        2 -> {
            // The captured value is compared with the new one using equals. For example, two nulls
            // or two equal values cause no call, while null followed by a value calls onChange
            // once.
            val current = first as EditorValue?
            val onChange = second as (EditorValue?) -> Any?
            val next = p1 as EditorValue?
            if (current != next) {
                onChange(next)
            }
            Unit
        }
        3 -> {
            // The block runs in a new coroutine, so invoke returns Unit at once without waiting
            // for it to finish.
            val scope = first as CoroutineScope
            val callback = second as Callback
            val focus = p1 as InputFocus
            scope.launch(block = DispatchingSuspendBlock(focus, callback, null, 24.toByte()))
            Unit
        }
        4 -> BatteryHolder.onItemClick(
            first as BatteryHolder,
            second as com.peldevex.tonkeeper.ui.screen.tronfees.list.Item.Battery,
            p1 as View,
        )
        5 -> refillListContent(first as BatteryRefillUiState, second as BatteryRefillCallbacks, p1 as LazyListBuilder)
        6 -> {
            // The captured placeable is placed at offset 0,0 in the receiving placement scope,
            // using the layer value held in the captured params.
            val series = first as Placeable
            val params = second as PlacementParams
            Placeable.PlacementScope.place(p1 as Placeable.PlacementScope, series, 0, 0, params.layerValue, 4)
            Unit
        }
        7 -> {
            // The existing content is drawn first, so the path is filled on top of it.
            val path = first as PathWrapper
            val brush = second as FillBrush
            val scope = p1 as DrawTarget
            scope.drawContent()
            DrawExtensions.drawPath(scope, path, brush, 0.0f, null, 60)
            Unit
        }
        8 -> {
            // The path is read from the holder on each draw, so changes made to holder.path appear
            // on the next draw.
            val holder = first as ChartPathHolder
            val brush = second as FillBrush
            val scope = p1 as DrawTarget
            scope.drawContent()
            DrawExtensions.drawPath(scope, holder.path, brush, 0.0f, null, 60)
            Unit
        }
        9 -> {
            // The subscription is removed from the output's host, which must be a
            // SubscriptionHost.
            val output = first as EncodingOutput
            val subscription = second as Subscription
            (output.host as SubscriptionHost).unsubscribe(subscription)
            Unit
        }
        10 -> BrowserMainScreen.onConnectedResult(first as BrowserMainScreen, second as ConnectedItem, p1 as Bundle)
        11 -> {
            // This branch does nothing on a null error. On a non-null error, the channel is
            // cancelled first and then the request source, both with that same error.
            val channel = first as MessageChannel
            val source = second as RequestBodySource
            val error = p1 as Throwable?
            if (error != null) {
                MessageChannels.cancelOnError(channel, error)
                source.cancel(error)
            }
            Unit
        }
        12 -> {
            // A non-null error cancels both sources with that same error, and a null error leaves
            // both untouched.
            val source = first as RequestBodySource
            val other = second as RequestBodySource
            val error = p1 as Throwable?
            if (error != null) {
                source.cancel(error)
                other.cancel(error)
            }
            Unit
        }
        13 -> {
            // A chainIndex of -1 means no chain, so onSelect receives null. Otherwise the index
            // selects from Chains.all; for example, a row at p1 = 3 whose chainIndex is 2 passes
            // Chains.all[2].
            val items = first as ChainItemList
            val onSelect = second as (Chains?) -> Any?
            val index = (items[p1 as Int] as ChainItem).chainIndex
            onSelect(if (index != -1) Chains.all[index] as Chains else null)
            Unit
        }
        14 -> {
            // The clicked view is only cast. The captured period is selected whichever view was
            // clicked.
            val periodView = first as ChartPeriodView
            val period = second as ChartPeriod
            p1 as View
            periodView.setSelectedPeriod(period)
            Unit
        }
        15 -> CollectiblesScreen.onWalletClick(first as CollectiblesScreen, second as WalletEntity, p1 as View)
        // The confirm action is passed to the handler as its first argument, ahead of the dialog.
        16 -> CollectionSpamDialog.onConfirmClick(first as () -> Unit, second as CollectionSpamDialog, p1 as View)
        17 -> CollectionSpamDialog.onCollectionClick(
            first as CollectionSpamDialog,
            second as com.peldevex.tonkeeper.ui.screen.collectibles.manage.list.Item.Collection,
            p1 as View,
        )
        18 -> {
            // The transaction is looked up by id, and an id with no match is ignored without
            // calling the owner.
            val viewModel = first as LedgerTransactionViewModel
            val owner = second as Owner2
            val id = p1 as String
            val transaction = viewModel.transactions.find(id)
            if (transaction != null) {
                owner.accept(transaction)
            }
            Unit
        }
        19 -> {
            // onError is called only when the found transaction is in an InsufficientFundsState.
            // It receives the view model's request id and ActionSource.InsufficientFunds.
            val viewModel = first as LedgerTransactionViewModel
            val onError = second as (Any?, ActionSource) -> Any?
            val id = p1 as String
            val transaction = viewModel.transactions.find(id)
            if (transaction != null) {
                if (transaction.state is InsufficientFundsState) {
                    onError(viewModel.params.requestId, ActionSource.InsufficientFunds)
                }
            }
            Unit
        }
        20 -> {
            // The captured config is written through the entity's store on the connection passed
            // in.
            val entity = first as ConnectEntity
            val config = second as RemoteConfig
            val connection = p1 as SqlConnection
            entity.store.write(connection, config)
            Unit
        }
        21 -> ConnectedAppHolder.onItemClick(first as ConnectedAppHolder, second as ConnectedItem, p1 as View)
        // Kinds 22 to 24 pass the two captured values and the Module argument straight to their
        // target functions.
        22 -> d(first as PairingInterface, second as PairingControllerInterface, p1 as Module)
        23 -> CoreProtocol.l(first as RelayConnectionInterface, second as CoreProtocol, p1 as Module)
        24 -> b(first as String, second as DatabaseConfig, p1 as Module)
        25 -> {
            // The content is always drawn, and the rectangle is drawn over it only while the
            // pressed state or the focused state holds true.
            val host = first as RenderHost
            val brush = second as FillBrush
            val scope = p1 as DrawTarget
            scope.drawContent()
            if ((host.isPressed as MutableState<Any?>).value as Boolean || (host.isFocused as MutableState<Any?>).value as Boolean) {
                DrawExtensions.drawRect(scope, brush, 0L, 0L, 0.0f, null, 0, 126)
            }
            Unit
        }
        26 -> {
            // Copies the outcome of source into target. A null error means success, so target
            // completes with source's value. A CancellationException cancels target, and any other
            // error completes it exceptionally. getCompleted throws if source has not yet
            // completed, so this must run only after source finishes.
            val source = first as Deferred<Any?>
            val target = second as CompletableDeferred<Any?>
            val error = p1 as Throwable?
            if (error != null) {
                if (error is CancellationException) {
                    target.cancel(error)
                } else {
                    target.completeExceptionally(error)
                }
            } else {
                target.complete(source.getCompleted())
            }
            Unit
        }
        27 -> {
            // Mirrors kind 26, but writes into the completer: set on success, setCancelled on
            // cancellation, and setException for any other error.
            val completer = first as ResultCompleter
            val deferred = second as Deferred<Any?>
            val error = p1 as Throwable?
            if (error != null) {
                if (error is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(error)
                }
            } else {
                completer.set(deferred.getCompleted())
            }
            Unit
        }
        28 -> {
            // Runs the captured SQL on the given connection and returns one StoredEntry for each
            // result row, holding the row's data blob and id text.
            val sql = first as String
            val arguments = second as ArrayList<*>
            val connection = p1 as SqlConnection
            val statement = connection.prepare(sql)
            try {
                // Query parameters are bound starting at index 1
                val iterator = arguments.iterator()
                var index = 1
                while (iterator.hasNext()) {
                    // Every argument must be a String, and an empty list runs the query with
                    // nothing bound.
                    statement.bindText(index, iterator.next() as String)
                    index++
                }
                // The column positions are looked up by name once, before stepping through the
                // rows.
                val dataColumn = SqlStatements.columnIndex(statement, "data")
                val idColumn = SqlStatements.columnIndex(statement, "id")
                val entries = ArrayList<StoredEntry>()
                while (statement.step()) {
                    val blob = statement.getBlob(dataColumn)
                    val id = statement.getText(idColumn)
                    entries.add(StoredEntry(blob, id))
                }
                entries
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                statement.close()
            }
        }
        else -> CurrencyInputView.onValueClick(first as CurrencyInputView, second as Coins, p1 as View)
    }
}
