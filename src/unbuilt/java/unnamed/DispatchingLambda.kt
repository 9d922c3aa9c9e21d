/*
 * Packs many small actions into one Function0: two untyped captured values plus a kind byte, where
 * invoke casts the captures to the types its branch expects and runs that branch. Side-effect
 * branches return Unit; the others return a value, such as a Boolean, an Executor, a path string
 * or Koin parameters. A kind paired with captures of the wrong types fails with ClassCastException
 * at the cast. Kinds 0 to 23 have their own branches, and any other value falls through to the
 * final tracking branch.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.multicoin.WithdrawMulticoinFragment
import com.peldevex.onboading.screens.selector.WalletKindItem
import com.peldevex.portfolio.screens.list.WalletsListFragment
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.createTxEventsState
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.time.TimeMark
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import uikit.base.BaseFragment
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems

// The kind selects which captured action runs on invoke.
class DispatchingLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val floatState = first as State<Any?>
                // True when the held TimeMark is non-null or the float state is positive; e.g. a
                // null mark with state 0.5 gives true, and a null mark with 0.0 gives false.
                return ((second as MutableValueHolder<*>).value as TimeMark?) != null || (floatState.value as Number).toFloat() > 0.0f
            }
            1 -> {
                val holder = first as TaggedHolder2
                val queue = second as PhasedRunnableQueue
                val value = holder.state as ThreadConfig
                var executor: Executor? = value.cameraExecutor
                // Reuses the configured camera executor when present; otherwise it builds a
                // one-thread pool from a named factory wrapped at priority -3 and enqueues a
                // DispatchRunnable5 for it in the THREAD phase before returning it.
                if (executor == null) {
                    val factory = SchedulerFactory.newNamedExecutor(SchedulerFactory.DEFAULT_THREAD_FACTORY, "CXCP-Camera-E")
                    val priorityThreadFactory = PriorityThreadFactory(-3, factory)
                    executor = Executors.newFixedThreadPool(1, priorityThreadFactory)
                    val phase = QueuePhase.THREAD
                    queue.enqueue(phase, DispatchRunnable5(executor, 9.toByte()))
                }
                return executor
            }
            2 -> {
                val holder = first as UriLoader
                val uri = second as Uri
                val sender = holder.sender
                val uriString = uri.toString()
                val options = holder.options()
                return Animator2.load(sender, uriString, options)
            }
            3 -> {
                val helper = first as ClipboardHelper
                val sender = second as Owner2
                // Copies the sender string nested in the owner's details.
                helper.copyTextToClipboard(sender.details.sender)
                return Unit
            }
            4 -> {
                val helper = first as ClipboardHelper
                val pair = second as Pair<*, *>
                // The pair's c component must be a String, or the cast throws.
                helper.copyTextToClipboard(pair.c as String)
                return Unit
            }
            5 -> {
                return createTxEventsState(first as LazyPagingItems<*>, second as TxEventsViewModel)
            }
            6 -> {
                val list = first as ArrayList<*>
                val url = second as ServerUrl
                val any = url.urlString
                // An empty list, or a URL with no '/' after the scheme, returns the empty string.
                if (!list.isEmpty()) {
                    // Path part: from the first '/' after "scheme://" up to '?' or '#'
                    val scheme = url.resolvedHostKind.name
                    val indexOf = any.indexOf('/', scheme.length + 3)
                    if (indexOf != -1) {
                        val indexOfAny = any.indexOfAny(charArrayOf('?', '#'), indexOf)
                        return if (indexOfAny == -1) any.substring(indexOf) else any.substring(indexOf, indexOfAny)
                    }
                }
                return ""
            }
            7 -> {
                // Kinds 7 and 8 remove different listener types from the same kind of dialog.
                val dialogBase = first as DialogBase
                val listener = second as AttachStateObserver
                dialogBase.removeOnAttachStateChangeListener(listener)
                return Unit
            }
            8 -> {
                val dialogBase = first as DialogBase
                val listener = second as AttachStateListener
                dialogBase.removeOnAttachStateChangeListener(listener)
                return Unit
            }
            9 -> {
                val lifecycle = first as Lifecycle2
                val handler = second as LifecycleEventHandler
                lifecycle.removeHandler(handler)
                return Unit
            }
            10 -> {
                val theme3 = first as SheetArgs
                val wallet = second as Theme3
                // Koin parameters are positional, so the order here is args value first, then the
                // theme, matching what the receiving definition expects.
                return parametersOf(theme3.value, wallet)
            }
            11 -> {
                val theme3 = first as CryptoParams
                val wallet = second as Theme3
                return parametersOf(theme3.value, wallet)
            }
            12 -> {
                val walletEntity = first as WalletEntity
                val origin = second as Origin
                // Supplies the wallet and its origin, in that order, as Koin parameters.
                return parametersOf(walletEntity, origin)
            }
            13 -> {
                val function1 = first as Function1<Any?, Any?>
                val kind = second as WalletKindItem
                function1.invoke(kind.type)
                return Unit
            }
            14 -> {
                val function2 = first as Function2<Any?, Any?, Any?>
                // The capture is cast twice, so it must be both an AccountRow and a KeyedAccount.
                val s = (second as AccountRow) as KeyedAccount
                val item = s.`item`
                val uiModel: StakedPoolUiModel = item
                val poolAddress = uiModel.poolAddress
                val poolName = uiModel.poolName
                function2.invoke(poolAddress, poolName)
                return Unit
            }
            15 -> {
                val playlist = first as PlaylistHolder
                val function = second as Function0<*>
                // The flag is set before the callback runs, so the callback already sees the
                // action as triggered.
                playlist.actionTriggered.value = true
                function.invoke()
                return Unit
            }
            16 -> {
                val function1 = first as Function2<Any?, Any?, Any?>
                val item = second as AccountItem2
                val token = item.token
                val section = ScreenSection.SetupSection
                // Forwards the item's token with SetupSection as the fixed second argument.
                function1.invoke(token, section)
                return Unit
            }
            17 -> {
                val handler = first as DeeplinkHandler?
                val fragment: BaseFragment = second as WalletsListFragment
                val FRAGMENT_VERSION = WalletsListFragment.FRAGMENT_VERSION
                // The handler is optional and notified only when present; the fragment finishes
                // either way.
                if (handler != null) {
                    handler.onOpenAddWallet()
                }
                fragment.finish()
                return Unit
            }
            18 -> {
                val data = first as SnapshotStateList<Any?>
                val repo = second as WalletRepository8
                // Collects the identifiers of the current list in its current order; these feed
                // the comparator.
                val collection = ArrayList<Any?>(((data as? Collection<*>)?.size ?: 10))
                val iter = data.listIterator()
                while (iter.hasNext()) {
                    val balance = iter.next() as BalanceRequest
                    val result = balance.identifier()
                    val add = collection.add(result)
                }
                // Sorts the repository's items with an OrderComparator built from those
                // identifiers, then replaces the state list's contents with the sorted items.
                val sorted = (repo.itemsState.value as Iterable<*>).sortedWith(OrderComparator(collection, 16.toByte()))
                val clear = data.clear()
                val addAll = data.addAll(sorted)
                // Identifiers are read again from the sorted items, so the stored positions follow
                // the new order.
                val collection2 = ArrayList<Any?>(((sorted as? Collection<*>)?.size ?: 10))
                val iterator = sorted.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val balance2 = element as BalanceRequest
                    val result2 = balance2.identifier()
                    val add2 = collection2.add(result2)
                }
                val settings = repo.settings
                val prefs = settings.sortOrder
                val any = prefs.preferences
                val edit = any.edit()
                val iterator2 = collection2.iterator()
                // Each identifier's sort key stores its position; e.g. sorted ids a, b and c store
                // 0, 1 and 2.
                var index = 0
                while (iterator2.hasNext()) {
                    val element2 = iterator2.next()
                    val id = element2 as String
                    val sortKey = BlockchainStateStore.sortKey(id)
                    val putInt = edit.putInt(sortKey, index)
                    index++
                }
                // All positions are applied in one edit, then the preference holder is notified
                // and Unit is emitted on orderChanged.
                val apply = edit.apply()
                val notifyChanged = prefs.notifyChanged()
                val events = repo.orderChanged
                val unit = Unit
                events.tryEmit(unit)
                return unit
            }
            19 -> {
                val function1 = first as Function1<Any?, Any?>
                val currencies = second as List<*>
                function1.invoke(currencies)
                return Unit
            }
            20 -> {
                val connection = first as AppConnection
                val modal = second as MutableValueHolder<AppConnection>
                // Stores the connection in the holder, replacing any earlier value.
                modal.value = connection
                return Unit
            }
            21 -> {
                val viewModel = first as ConnectedAppsViewModel
                val connection = second as AppConnection
                val bgScope = viewModel.bgScope
                val block = DispatchingSuspendBlock(connection, viewModel, null, 10.toByte())
                // Launch returns at once, so invoke completes before the suspend block runs on the
                // background scope.
                bgScope.launch(block = block)
                return Unit
            }
            22 -> {
                val handler = first as DeeplinkHandler?
                val fragment: BaseFragment = second as WithdrawMulticoinFragment
                val multicoinValue = WithdrawMulticoinFragment.FRAGMENT_VERSION
                if (handler != null) {
                    // Same shape as kind 17, but the handler is told to finish instead of to open
                    // add-wallet.
                    handler.onFinish()
                }
                fragment.finish()
                return Unit
            }
            23 -> {
                val args = first as RampScreenArgs
                val parameters = second as UtmParameters
                val walletEntity = args.wallet
                val rampMode = RampMode.RampOff
                val account = Account5.Other
                val account3 = WalletMapper.toAccount(walletEntity)
                var account2 = account3
                // When the mapper yields no account for the wallet, Account5.Other is used.
                if (account2 == null) {
                    account2 = account
                }
                // Parameter order is ramp mode, account, then UTM parameters.
                return parametersOf(rampMode, account2, parameters)
            }
            else -> {
                // Every kind not matched above reaches this branch.
                val info = first as SendTxInfo?
                val tracking = second as WithdrawTracking
                // A null info skips tracking entirely and still returns Unit.
                if (info != null) {
                    val assetId = info.assetId
                    val symbol = info.symbol
                    val assetId2 = info.assetId
                    val amount = info.amount
                    val feeType = FeeType.Coin
                    val source = tracking.source
                    val withdrawOption = tracking.withdrawOption
                    // The asset id is passed twice, in the first and third positions, with the
                    // symbol between them and the coin fee type last.
                    val tracked = tracking.tracker.trackWithdraw(source, withdrawOption, assetId, symbol, assetId2, amount, feeType)
                }
                return Unit
            }
        }
    }
}
