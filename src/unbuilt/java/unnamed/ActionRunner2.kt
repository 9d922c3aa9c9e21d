/*
 * Runs one of a fixed set of small actions, chosen by the opcode given at construction, against a
 * stored target and argument that each branch casts to its own expected types. The object is
 * itself a no-argument function, so it can be handed anywhere a lambda is expected and runs the
 * same work on every call. Each branch either forwards the argument (or a field read from it) to a
 * callback, sends an action to a view model, or builds and returns a value. The suppression lets
 * this file reach members that are not visible to it by default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import unnamed.Pricing as AmountHolder2
import kotlinx.serialization.internal.EnumSerializer

import android.content.Context
import android.view.View
import com.walletconnect.android.Core
import com.walletconnect.android.pairing.client.PairingProtocol
import com.walletconnect.android.pairing.engine.domain.PairingEngine
import com.peldevex.deposit.screens.method.DepositMethodViewModel
import com.peldevex.deposit.screens.method.RampAsset
import java.math.BigDecimal
import kotlin.Unit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uikit.widget.ProcessTaskView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
class ActionRunner2(
    private val target: Any?,
    private val argument: Any?,
    private val opcode: Byte
) : () -> Any? {
    /**
     * Every opcode from 0 to 28 has its own branch; any other value, including negatives, falls to
     * the last branch, which treats the pair as a process state and a task view.
     */
    override fun invoke(): Any? = when (opcode.toInt()) {
        0 -> (target as (ErrorKind) -> Unit).invoke(argument as ErrorKind)
        1 -> (target as SceneState).run {
            val action = argument as () -> Unit
            // Runs the action once for each entry the current scene still lacks; with 5 entries
            // and 3 scenes it runs twice, and a zero or negative difference runs it never.
            repeat(entries.size - currentScene.scenes.size) { action.invoke() }
        }
        2 -> {
            val repository = target as AccountEventsRepository
            val action = argument as () -> Unit
            // The action runs only while the counter reads zero; the branch returns Unit either
            // way.
            if ((repository.primary as Counter).get() == 0) {
                action.invoke()
            }
            Unit
        }
        // Builds, but does not throw, a message comparing the digits found with the digits
        // required.
        3 -> "Only found ${(target as IntBox).value} digits in a row, but need to parse ${(argument as DigitTarget).digitTarget()}"
        4 -> DescriptorFactory.create(target as String, SharedInstances.FOURTH, arrayOf(), SwitchCallback(argument as EnumSerializer, 2))
        5 -> ByteIoUtils.launchStream(GlobalScope, target as CoroutineContext, 2, SuspendDispatchLambda(argument as OptionalConfig2, null, 14)).result as RequestBodySource
        6 -> {
            val action = target as () -> Unit
            val viewModel = argument as WalletViewModel4
            action.invoke()
            // The callback runs first, and the status action is sent only after it returns.
            viewModel.sendAction(StatusHolder)
            Unit
        }
        7 -> {
            ClipboardHelper.copyTextToClipboard(target as ClipboardHelper, (argument as AccountItem2).sender)
            Unit
        }
        8 -> (target as (Any?) -> Unit).invoke((argument as AssetSource).value)
        9 -> PairingEngine.a(target as PairingEngine, argument as String)
        10 -> PairingProtocol.p(target as (Core.Params.Pair) -> Unit, argument as Core.Params.Pair)
        11 -> {
            val viewModel = target as DepositMethodViewModel
            val fallback = argument as RampAsset
            // The view model's own asset wins, and the argument is returned only when that asset
            // is null.
            viewModel.asset ?: fallback
        }
        12 -> (target as (Any?) -> Unit).invoke(((argument as CurrencyHolder) as CurrencyState).data.value)
        13 -> (target as (String, List<*>) -> Unit).invoke((argument as FiatAssetData).fiatCode, (argument as FiatAssetData).formattedFiat.value)
        14 -> (target as WalletViewModel2).sendAction(ConfirmLimitEdit(argument as ConfirmReview))
        15 -> (target as (TokenItem) -> Unit).invoke(argument as TokenItem)
        16 -> (target as (AmountHolder2) -> Unit).invoke(argument as AmountHolder2)
        17 -> (target as (PerpsAutoCloseDraft) -> Unit).invoke(argument as PerpsAutoCloseDraft)
        18 -> (target as (DepositState) -> Unit).invoke(argument as DepositState)
        19 -> (target as (Any?) -> Unit).invoke((argument as PerpsDepositListItemUi).depositId)
        20 -> (target as (Any?) -> Unit).invoke((argument as DepositItem).value)
        21 -> {
            (target as CoroutineScope).launch(block = ScrollLambda(argument as ScrollableStateImpl, null, 0))
            Unit
        }
        // The callback is skipped when the state holds null, so it only ever receives a real
        // BigDecimal.
        22 -> (target as (BigDecimal) -> Unit).let { f -> ((argument as State<Any?>).value as BigDecimal?)?.let { f.invoke(it) } ?: Unit }
        // Fires the callback only when the state currently holds true; false leaves it uncalled.
        23 -> (target as () -> Unit).takeIf { (argument as State<Any?>).value as Boolean }?.let { it.invoke() } ?: Unit
        24 -> {
            val entry = target as ActivityEntry
            (argument as MutableState<ActivityEntry>).value = entry
        }
        25 -> {
            val guard = target as LaunchGuard
            val context = argument as Context
            // The guard is launched before the link is opened, and the link opens only when a
            // handler is found for this context.
            LaunchGuard.launch(guard)
            DeeplinkHandlerLookup.find(context)?.onOpenLink(DappBanners.DAPP_BASE_URL)
            Unit
        }
        26 -> {
            (target as (Any?, Any?) -> Unit).invoke((argument as PerpsPositionUi).position.first, (argument as PerpsPositionUi).position.second)
        }
        27 -> {
            (target as PerpsReviewFeature).sendAction(StateMarker(((argument as MessageState) as ResultState2).value))
        }
        28 -> {
            val context = target as Context
            val viewModel = argument as TradeViewModel2
            // Nothing opens when no handler is found for the context; the filtered source value is
            // cast to String before it is passed on.
            DeeplinkHandlerLookup.find(context)?.onOpenDeposit(CoroutineScopeHolder2.Perps, viewModel.filteredSource.value as String)
            Unit
        }
        else -> {
            val state = target as ProcessState
            val processTaskView = argument as ProcessTaskView
            val errorView = processTaskView.errorView
            val doneView = processTaskView.doneView
            val loaderView = processTaskView.loaderView
            // Ordinal 0 leaves all three views as they are, while 1, 2 and 3 each show exactly one
            // of loader, done and error and hide the other two.
            when (state.ordinal) {
                0 -> Unit
                1 -> {
                    loaderView.visibility = View.VISIBLE
                    doneView.visibility = View.GONE
                    errorView.visibility = View.GONE
                }
                2 -> {
                    loaderView.visibility = View.GONE
                    doneView.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                }
                3 -> {
                    loaderView.visibility = View.GONE
                    doneView.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }
                else -> {
                    Unreachable.fail()
                    null
                }
            }
        }
    }
}
