/*
 * Serves many unrelated two-argument callbacks from one Function2 class, with the kind fixed at
 * construction picking the branch that invoke runs, so each instance always acts as one callback.
 * Both arguments arrive untyped and are cast to whatever the chosen branch expects, so a
 * mismatched argument throws ClassCastException. The branches cover list lookups, state saving,
 * token ordering, config equality, composable content, event forwarding and Koin factory
 * definitions. Each Koin branch reads its caller-supplied values from the ParametersHolder and
 * resolves every other constructor argument from the Scope.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import com.valtatix.android.internal.common.di.a
import com.valtatix.android.internal.common.di.b
import com.valtatix.android.internal.common.di.d
import com.valtatix.android.internal.common.di.e
import com.valtatix.android.internal.common.di.f
import com.valtatix.android.internal.common.di.g
import com.valtatix.android.internal.common.di.h
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.tonkeeper.ui.screen.browser.dapp.earn.EarnDAppBridges
import com.peldevex.tonkeeper.ui.screen.browser.dapp.earn.EarnDAppViewModel
import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperDAppBridges
import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperDAppViewModel
import com.peldevex.wallet.api.entity.ConfigEntity
import com.peldevex.wallet.data.token.entities.AccountTokenEntity
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.b as threadContextElementOf
import kotlinx.coroutines.internal.c
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

import androidx.compose.runtime.Composer
import androidx.compose.foundation.gestures.Orientation
/**
 * Two-argument callbacks selected by [kind]: state savers, comparators,
 * composable content and Koin factory definitions.
 */
class DependencyFactory(val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * Byte kinds above 28, and negative ones, all fall through to the final branch, which builds a
     * KeeperDAppViewModel.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind.toInt()) {
            // Kinds 0 and 1 pass a nullable Int index to IndexedItems; a second argument that is
            // not an Int fails the cast.
            0 -> (first as IndexedItems).itemAt(second as Int?)
            1 -> (first as IndexedItems).keyAt(second as Int?)
            2 -> {
                val position = second as TextFieldScrollerPosition
                // Saves the scroller as [offset, isVertical], so a horizontal orientation is
                // stored as false.
                listOf(position.offset, position.orientation == Orientation.Vertical)
            }
            3 -> {
                val scope = first as SaverScope
                val value = second as TextFieldValue
                // The text and the selection are saved separately through their own savers, text
                // first.
                arrayListOf(
                    save(value.annotatedString, AnnotatedStringSaver, scope),
                    save(value.selection, TextRange.Saver, scope)
                )
            }
            // Kinds 4 and 5 forward both arguments unchanged apart from the casts; only kind 5
            // types its first argument, and it allows null.
            4 -> threadContextElementOf(first, second as CoroutineContext.Element)
            5 -> c(first as ThreadContextElement<*>?, second as CoroutineContext.Element)
            6 -> {
                val left = first as AccountTokenEntity
                val right = second as AccountTokenEntity
                // Primary tokens sort first; otherwise the higher balance comes first because
                // right is compared to left, e.g. balances 5 and 2 give 2.compareTo(5) < 0,
                // placing the 5-token ahead.
                if (left.isPrimary) -1 else if (right.isPrimary) 1 else right.balance.value.compareTo(left.balance.value)
            }
            7 -> {
                val left = first as AccountTokenEntity
                val right = second as AccountTokenEntity
                // Same idea as kind 6, but featured tokens rank just after primary ones, and the
                // tiebreak is fiat balance, highest first.
                when {
                    left.isPrimary -> -1
                    right.isPrimary -> 1
                    left.isFeatured -> -1
                    right.isFeatured -> 1
                    else -> right.fiatBalance.compareTo(left.fiatBalance)
                }
            }
            8 -> {
                val state = second as ntk
                // The first argument is ignored; three values from the state are saved as a list.
                listOf(state.a, state.c.h(), state.b.h())
            }
            9 -> {
                val left = first as ConfigEntity
                val right = second as ConfigEntity
                // Two configs count as equal when both settings match; no other field of
                // ConfigEntity is compared.
                left.primarySetting == right.primarySetting && left.secondarySetting == right.secondarySetting
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of changed decide skipping: changed = 2 passes false, letting
                // the composer skip to the group end, while changed = 3 passes true and the shared
                // content runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    SharedComposables.content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val writer = first as EntryWriter
                val entry = second as Entry
                // Only the entry's value is handed to the writer; its key is not written.
                writer.write(entry.value, 5)
                Unit
            }
            12 -> {
                // Kind 12 ignores the second argument and forwards the first to the shared event
                // handler.
                EventHandlers.onEvent.invoke(first)
                Unit
            }
            // Kinds 13 to 19 pass the Koin scope and parameters straight to the imported factory
            // functions.
            13 -> g(first as Scope, second as ParametersHolder)
            14 -> h(first as Scope, second as ParametersHolder)
            15 -> f(first as Scope, second as ParametersHolder)
            16 -> d(first as Scope, second as ParametersHolder)
            17 -> b(first as Scope, second as ParametersHolder)
            18 -> a(first as Scope, second as ParametersHolder)
            19 -> e(first as Scope, second as ParametersHolder)
            20 -> {
                val scope = first as Scope
                // Destructuring a ParametersHolder reads values by position and type, so callers
                // must supply the parameters in exactly this order and these types.
                val (args: DetailsArgs) = second as ParametersHolder
                DetailsViewModel(scope.get(), scope.get(), args)
            }
            21 -> {
                val scope = first as Scope
                val (id: Int, key: String) = second as ParametersHolder
                // Only id and key come from the parameters; the other 15 arguments are each
                // resolved from the scope by the type the constructor declares.
                MainScreenViewModel(
                    id, key, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
                    scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
                )
            }
            22 -> {
                val scope = first as Scope
                val (wallet: WalletEntity, args: EarnDAppArgs) = second as ParametersHolder
                // The bridges are themselves obtained from Koin, with wallet and args passed on in
                // the same order as their own parameters.
                val bridges: EarnDAppBridges = scope.get(null) { parametersOf(wallet, args) }
                EarnDAppViewModel(bridges)
            }
            23 -> {
                val scope = first as Scope
                val (id: Int) = second as ParametersHolder
                ListScreenViewModel(id, scope.get(), scope.get(), scope.get(), scope.get())
            }
            24 -> {
                val scope = first as Scope
                // The option joins id and key here, while the six remaining arguments come from
                // the scope.
                val (id: Int, key: String, option: SelectedOption) = second as ParametersHolder
                SelectionViewModel(
                    id, key, option, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
                )
            }
            25 -> {
                val scope = first as Scope
                // Kind 25 destructures five parameters, the most any branch here reads.
                val (id: Int, key: String, option: SelectedOption, amount: BigDecimal, mode: AmountMode) =
                    second as ParametersHolder
                AmountViewModel(id, key, option, amount, mode, scope.get(), scope.get(), scope.get())
            }
            26 -> {
                val scope = first as Scope
                val (id: Int, key: String, option: SelectedOption, request: ConfirmRequest) = second as ParametersHolder
                ConfirmViewModel(
                    id, key, option, request, scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
                )
            }
            27 -> {
                val scope = first as Scope
                val (id: Int, key: String, option: SelectedOption, flag: Boolean) = second as ParametersHolder
                OptionsViewModel(
                    id, key, option, flag, scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
                )
            }
            28 -> {
                val scope = first as Scope
                val (args: ResultArgs) = second as ParametersHolder
                ResultViewModel(
                    args, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
                )
            }
            else -> {
                val scope = first as Scope
                val (wallet: WalletEntity) = second as ParametersHolder
                // Like kind 22, but only the wallet is passed on to the bridges' definition.
                val bridges: KeeperDAppBridges = scope.get(null) { parametersOf(wallet) }
                KeeperDAppViewModel(bridges)
            }
        }
    }
}
