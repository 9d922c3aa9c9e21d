/*
 * Implements one shared two-argument function object that runs one of many bodies, chosen by a
 * stored selector byte, over two captured values and two call arguments. Most bodies are Compose
 * content lambdas that take a Composer and a changed-flags Int, skip when nothing changed, and
 * otherwise emit layout nodes, remember click callbacks or delegate to a render function. The
 * other bodies handle plain callbacks: amount input, notification toggles, list-entry updates,
 * banner clicks with analytics, Koin definitions, link results and a platform-list refresh. The
 * constructors fix the selector and captured values once, and invoke reads them on every call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.net.Uri

import com.walletconnect.android.CoreProtocol
import com.walletconnect.android.di.CoreStorageModuleKt
import com.walletconnect.android.relay.RelayConnectionInterface
import com.peldevex.dapp.screens.confirm.DappConfirmFragment
import com.peldevex.settings.dev.DevSettingsFragment
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.Item
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.AmountHolder
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt
import com.peldevex.tonkeeper.ui.screen.notifications.list.Item as NotificationItem
import com.peldevex.tonkeeper.ui.screen.notifications.list.holder.AppHolder
import com.peldevex.wallet.api.entity.BannerEntity
import com.peldevex.wallet.api.entity.ButtonType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
/**
 * Shared two-argument lambda; [kind] selects which body [invoke] runs,
 * [first] and [second] are the captured values.
 */
class SwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selector read by invoke; 0 through 28 pick a numbered branch, and every other value falls to
     * the platform-list branch.
     */
    val kind: Byte
    /**
     * First captured value; each branch casts it to the type it expects, so a mismatched kind and
     * value pair throws ClassCastException at call time, not at construction.
     */
    val first: Any?
    val second: Any?

    constructor(second: SubcomposePolicy, first: ComposableLambdaBox) {
        this.kind = 14
        this.second = second
        this.first = first
    }

    /**
     * General form used by callers that pass the selector explicitly, as the kind 15 wrapper built
     * inside branch 14 does.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same field assignment as the three-argument constructor; the Int argument is not stored.
     */
    constructor(first: Any?, second: Any?, i: Int, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds the option-list variant (kind 4), with the list held in first and the per-item
     * callback in second.
     */
    constructor(second: Function2<*, *, *>, first: List<*>) {
        this.kind = 4
        this.first = first
        this.second = second
    }

    /**
     * For Compose branches, p1 is the Composer and p2 the changed-flags Int; for callback
     * branches, the two arguments are whatever the caller passes, cast to the types each branch
     * expects.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // Read once before the switch so branches that create layout nodes (0 and 4) share the
        // same factory.
        val nodeFactory = UiNodeFactory.nodeCreator
        // Sentinel compared by identity against rememberedValue to detect a slot that has never
        // been written.
        val empty = RememberSlots.empty
        when (kind.toInt()) {
            0 -> {
                val ILambda = this.first as ComposableLambdaBox
                val function = this.second as RowContent?
                val host = p1 as Composer
                val intValue = p2 as Int
                // Low two bits equal to 2 mean no parameter changed; e.g. p2 = 2 gives changed
                // false and forced 0, so the composer may skip, while p2 = 3 gives changed true
                // and forced 1.
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    // Row layout with 8 dp spacing and vertical centring; the trailing 54 is the
                    // changed mask passed to the policy function.
                    val initializedInterop = RowPolicies.rowMeasurePolicy(
                        Arrangement.spacedBy(8.0f.dp),
                        LayoutKeys.centerVertically, composer, 54
                    )
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = composer.materialize(Modifier)
                    // Node emission must follow this order: start the reusable node, create it
                    // when inserting or reuse it otherwise, set measure policy, locals and key
                    // hash, commit, then set the modifier before emitting children.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, initializedInterop, LayoutKeys.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, LayoutKeys.setLocalMap)
                    NodeUpdater.set(composer, hashCode, LayoutKeys.setKeyHash)
                    NodeUpdater.commit(composer)
                    NodeUpdater.set(composer, modifier, LayoutKeys.setModifier)
                    // Leading content is emitted inside the row before the optional trailing
                    // content.
                    ILambda.invoke(composer, 0)
                    // Both outcomes open a replace group with a distinct key, so switching between
                    // null and non-null trailing content replaces that slot section instead of
                    // misaligning later groups.
                    if (function == null) {
                        composer.startReplaceGroup(-1990463128)
                    } else {
                        composer.startReplaceGroup(1044170169)
                        val integer = 6
                        function.invoke(RowScopeSingleton.instance, composer, integer)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Wraps a header body in the theme provider; the inner lambda is created through
                // composableLambda with a fixed key so its identity stays stable across
                // recompositions.
                val header = this.first as HeaderModel
                val s = this.second as String
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    ThemeWrapper.provide(
                        composableLambda(composer, 127456041, true, HeaderLambda(header, s, 0.toByte())),
                        composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val controller = this.first as ItemController
                val function = this.second as Function0<*>
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    val s = StringResources.get(composer, 2131952488)
                    val integer = 2131231297
                    // The click callback is recreated only when the controller changed or the slot
                    // is still empty; otherwise the remembered instance is reused, keeping the
                    // cell's parameters stable.
                    val controllerChanged = composer.changed(controller)
                    var onClick = composer.rememberedValue()
                    if (controllerChanged || onClick === empty) {
                        onClick = ControllerLambda(controller, 0.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    // The trailing integers are the changed and default masks for the
                    // many-parameter cell; the caller's function is passed as a second action next
                    // to the remembered onClick.
                    ListCells.cell(
                        null, s, null, false, null, integer, onClick as Function0<*>,
                        null, null, 2131231108, function, true, 0f, CellPositions.single,
                        0L, 0L, false, null, composer, 0, 12804096, 0, 4001405
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val action = this.first as ActionModel
                val function = this.second as Function0<*>
                val host = p1 as Composer
                // Forwards directly to the renderer with updated flags and no skip check here;
                // branches 5, 6, 9, 11, 17, 21, 22, 24 and 28 follow the same pattern.
                ActionRows.render(action, function, host, ChangedFlags.update(9))
                return Unit
            }

            4 -> {
                val list = this.first as List<*>
                val function = this.second as Function2<*, *, *>
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    // Column layout aligned top and start, built with the same node-emission order
                    // as branch 0.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(
                        VerticalArrangements.top, LayoutKeys.startHorizontally, composer, 0
                    )
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val localMap = composer.currentCompositionLocalMap
                    val root = Modifier
                    val modifier = composer.materialize(root)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, LayoutKeys.setMeasurePolicy)
                    NodeUpdater.set(composer, localMap, LayoutKeys.setLocalMap)
                    NodeUpdater.set(composer, hashCode, LayoutKeys.setKeyHash)
                    NodeUpdater.commit(composer)
                    // Sets the modifier and returns an iterator over the option list; each item
                    // below gets a remembered click callback and, except the last, a divider.
                    val iterator = NodeHelpers.setModifierAndIterate(
                        composer, modifier, LayoutKeys.setModifier, -1367215336, list
                    )
                    var index = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // A negative index can only come from Int overflow after more than
                        // Int.MAX_VALUE items; it is reported before the index is used.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val option = next as OptionItem
                        // Uses the non-short-circuit or so that all three changed calls run every
                        // time; each one consumes a slot, and skipping one would shift the slots
                        // read afterwards.
                        val itemChanged =
                            composer.changed(function) or composer.changed(option) or
                                    composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (itemChanged || onClick === empty) {
                            onClick = OptionLambda(function, option, index, 0.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        OptionRows.render(option, onClick as Function0<*>, composer, 0)
                        // Dividers go only between items; for three options, dividers follow
                        // indices 0 and 1 but not 2. The empty else group keeps the group
                        // structure the same shape either way.
                        if (index < list.size - 1) {
                            composer.startReplaceGroup(47678848)
                            // Divider with a 16 dp start inset; the final 14 is the defaults mask
                            // telling the padding function which arguments to leave at their
                            // defaults.
                            Dividers.render(Paddings.padding(root, 16.0f, 0f, 0f, 0f, 14), composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(47827803)
                            composer.endReplaceGroup()
                        }
                        index = nextIndex
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val option = this.first as OptionItem
                val function = this.second as Function0<*>
                val host = p1 as Composer
                OptionRows.render(option, function, host, ChangedFlags.update(1))
                return Unit
            }

            6 -> {
                val content = this.first as ListContent
                val modifier = this.second as Modifier
                val host = p1 as Composer
                ListViews.render(content, modifier, host, ChangedFlags.update(1))
                return Unit
            }

            7 -> {
                // Delegates amount input to the holder, passing the item, the holder and the two
                // nullable arguments, and returns its result unchanged.
                return AmountHolder.onAmountInput(
                    this.first as Item.Amount,
                    this.second as AmountHolder,
                    p1 as Double?,
                    p2 as Boolean?
                )
            }

            8 -> {
                val filter = this.first as ItemFilter
                val entries = this.second as EntryList
                val intValue = p1 as Int
                val entry = p2 as ListEntry
                // Entries whose key matches the filter's exclusion pattern are dropped silently;
                // otherwise the entry is written at the given index and a change signal is offered
                // without suspending.
                if (!filter.excluded.matches(entry.key)) {
                    entries.update(intValue, entry)
                    entries.changes.trySend(Unit)
                }
                return Unit
            }

            9 -> {
                val modifier = this.first as Modifier
                val function = this.second as Function2<*, *, *>
                val host = p1 as Composer
                Containers.render(modifier, function, host, ChangedFlags.update(1))
                return Unit
            }

            10 -> {
                // Delegates a notification-item toggle to the holder with both nullable Boolean
                // arguments and returns its result.
                return AppHolder.onToggled(
                    this.first as AppHolder,
                    this.second as NotificationItem.App,
                    p1 as Boolean?,
                    p2 as Boolean?
                )
            }

            11 -> {
                val button = this.first as ButtonModel
                val function = this.second as Function0<*>
                val host = p1 as Composer
                Buttons.render(button, function, host, ChangedFlags.update(49))
                return Unit
            }

            12 -> {
                val source = this.first as BannerSource?
                val function = this.second as Function1<Any?, Any?>
                val entity = p1 as BannerEntity
                val button = p2 as BannerEntity.Button
                // Analytics are recorded only when a source is present; the button callback at the
                // end runs in every case, including a null source.
                if (source != null) {
                    AnalyticsRoot.events
                    val analytics = ServiceRegistry.get().services.analytics as AnalyticsHelper
                    val bannerId = entity.id
                    // Only deeplink buttons are classified; any other button type is reported as
                    // Other.
                    val action = if (button.type != ButtonType.DEEPLINK) {
                        BannerAction.Other
                    } else {
                        // Parsing is wrapped so that a malformed URL or parser exception yields
                        // Other instead of aborting the click. For example, a deposit or receive
                        // link maps to Deposit, and any unrecognised link falls to the else arm.
                        runCatching {
                            Deeplink.knownSchemes
                            val uri = Uri.parse(button.url)
                            val deeplink = DeeplinkParser.parse(uri)
                            when {
                                deeplink is DepositLink || deeplink == ReceiveLink.instance -> BannerAction.Deposit
                                deeplink is WithdrawLink -> BannerAction.Withdraw
                                deeplink is SwapLink -> BannerAction.Swap
                                deeplink == StakingLink.instance || deeplink is StakingPoolLink -> BannerAction.Staking
                                deeplink is BatteryLink -> BannerAction.Battery
                                deeplink is SendLink || deeplink is TransferLink -> BannerAction.Send
                                deeplink is TradeLink || deeplink is MarketLink -> BannerAction.Trade
                                deeplink is ExchangeLink -> BannerAction.Exchange
                                deeplink is DappLink || deeplink is BrowserLink || deeplink is ConnectLink ||
                                        deeplink is AppLink || deeplink is SignLink -> BannerAction.Dapp
                                else -> BannerAction.Other
                            }
                        }.getOrDefault(BannerAction.Other)
                    }
                    val walletMode = source.walletMode
                    BannerScreen.Home
                    // Event payload: banner id, classified action key, wallet mode key, and a
                    // fixed origin of home.
                    val map = hashMapOf(
                        "banner_id" to bannerId,
                        "action" to action.key,
                        "wallet_mode" to walletMode.key,
                        "from" to "home"
                    )
                    analytics.client.track("banner_click", map)
                }
                function.invoke(button)
                return Unit
            }

            13 -> {
                // Delegates to the battery refill content function with the option, the Android
                // Context, the Composer and the flags, and returns its result.
                return BatteryRefillContentKt.refillContent(
                    this.first as RefillOption,
                    this.second as Context,
                    p1 as Composer,
                    p2 as Int
                )
            }

            14 -> {
                val policy = this.second as SubcomposePolicy
                val content = this.first as ComposableLambdaBox
                val subcomposeHost = p1 as SubcomposeHost
                val constraints = p2 as ConstraintsHolder
                // Measure pass: subcompose the content under a scope that carries the incoming
                // constraints, then hand the measurables to the policy with the same constraints.
                val scope = ConstrainedScope(subcomposeHost, constraints.value)
                // The wrapper is a kind 15 instance, so the subcomposed content goes through the
                // same changed-flags skip check as other composable branches.
                val wrapper = SwitchLambda(content, scope, 15.toByte())
                return policy.measure(
                    subcomposeHost,
                    subcomposeHost.subcompose(Unit, ComposableLambdaBox(true, -431986394, wrapper)),
                    constraints.value
                )
            }

            15 -> {
                val content = this.first as ComposableLambdaBox
                val scope = this.second as ConstrainedScope
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    // Runs the captured content with the constrained scope as its receiver and a
                    // zero changed mask.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val badge = this.first as BadgeState?
                val target = this.second as BadgeTarget
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    // Badge content is chosen by state type: null gives no badge, a dot badge
                    // gives the shared dot content, and a content badge gives a composable
                    // wrapping it. Each arm has its own replace group key so the slot table stays
                    // aligned when the type changes.
                    val badgeContent = if (badge == null) {
                        composer.startReplaceGroup(-1523237011)
                        composer.endReplaceGroup()
                        null
                    } else if (badge is DotBadge) {
                        composer.startReplaceGroup(-1523903417)
                        composer.endReplaceGroup()
                        BadgeContents.dot
                    } else if (badge is ContentBadge) {
                        composer.startReplaceGroup(-1523376541)
                        val lambda = composableLambda(composer, -731791815, true, BadgeLambda(
                                badge,
                                13.toByte()
                            ))
                        composer.endReplaceGroup()
                        lambda
                    } else {
                        // Any other badge subtype is rejected by throwing from the composer error
                        // helper instead of rendering.
                        throw ComposeErrors.unexpectedGroup(
                            composer,
                            1890502589,
                            false
                        )
                    }
                    // The badge is anchored at the end-bottom corner; the target itself is
                    // rendered as the box's main content through a second composable lambda.
                    BadgedBoxes.render(
                        null, BadgeAlignment.EndBottom, 0f,
                        badgeContent, composableLambda(composer, 1097019638, true, BadgeLambda(target, 14.toByte())), composer, 24624, 5
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val renderer = this.first as SectionRenderer
                val model = this.second as SectionModel
                val host = p1 as Composer
                renderer.render(model, host, ChangedFlags.update(1))
                return Unit
            }

            18 -> {
                // Koin-style definition body: receives the scope and parameters and delegates to
                // the protocol object with the captured connection and protocol instances.
                return CoreProtocol.m(
                    this.first as RelayConnectionInterface,
                    this.second as CoreProtocol,
                    p1 as Scope,
                    p2 as ParametersHolder
                )
            }

            19 -> {
                // Koin-style definition body for storage: forwards the captured spec and name
                // along with the scope and parameters.
                return CoreStorageModuleKt.a(
                    this.first as StorageSpec,
                    this.second as String,
                    p1 as Scope,
                    p2 as ParametersHolder
                )
            }

            20 -> {
                val request = this.first as DappRequest
                val fragment = this.second as DappConfirmFragment
                val host = p1 as Composer
                val intValue = p2 as Int
                DappConfirmFragment.stability
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                // This branch returns early on skip instead of nesting the whole body, but the
                // changed-flags rule is the same as in the other branches.
                if (!composer.shouldExecute(changed, forced)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The parameters supplier is re-remembered when the request instance changes, so
                // the view model is resolved with parameters built from the current request.
                val requestChanged = composer.changedInstance(request)
                var parameters = composer.rememberedValue()
                if (requestChanged || parameters === empty) {
                    parameters = CapturingLambda(request, 6.toByte())
                    composer.updateRememberedValue(parameters)
                }
                val function = parameters as Function0<ParametersHolder>
                val owner = ViewModelOwners.current(composer)
                // Without a view-model store owner in composition, the fail helper is called and
                // the branch returns null instead of Unit.
                if (owner == null) {
                    BundledLambda.fail(
                        "No ViewModelStoreOwner was provided via" +
                                " LocalViewModelStoreOwner"
                    )
                    return null
                }
                val id = defaultExtras(owner)
                val scope = currentKoinScope(composer, 0)
                // Resolves the view model through Koin using the owner's store, default extras,
                // the current Koin scope and the remembered parameter supplier.
                val viewModel = resolveViewModel(
                    DappConfirmViewModel::class,
                    owner.viewModelStore, null, id, null, scope, function
                )
                // Dismiss and confirm callbacks are both keyed on the fragment instance but occupy
                // two consecutive remembered slots, so their order must stay fixed; selectors 0
                // and 1 pick dismiss and confirm behaviour.
                val dismissChanged = composer.changedInstance(fragment)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = FragmentCallback(fragment, 0.toByte())
                    composer.updateRememberedValue(onDismiss)
                }
                val function2 = onDismiss as Function0<*>
                val confirmChanged = composer.changedInstance(fragment)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = FragmentCallback(fragment, 1.toByte())
                    composer.updateRememberedValue(onConfirm)
                }
                DappConfirmScreen.render(viewModel, function2, onConfirm as Function0<*>, composer, 0)
                return Unit
            }

            21 -> {
                val renderer = this.first as BlockRenderer
                val model = this.second as BlockModel
                val host = p1 as Composer
                renderer.render(model, host, ChangedFlags.update(1))
                return Unit
            }

            22 -> {
                val renderer = this.first as MenuRenderer
                val model = this.second as MenuModel
                val host = p1 as Composer
                renderer.render(model, host, ChangedFlags.update(1))
                return Unit
            }

            23 -> {
                val provider = this.first as TextMenuProvider
                val anchor = this.second as TextMenuAnchor
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    val providerChanged = composer.changed(provider)
                    var state = composer.rememberedValue()
                    // The derived state is rebuilt only when the provider changes; reading its
                    // value during composition subscribes this scope to the provider's data.
                    if (providerChanged || state === empty) {
                        val initializer =
                            BoundReference(
                                0, provider, TextMenuProvider::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/" +
                                        "TextContextMenuData;", 0, 13.toByte()
                            )
                        state = DerivedStates.derived(initializer)
                        composer.updateRememberedValue(state)
                    }
                    TextMenus.render(anchor, (state as StateHolder).value as TextMenuContent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val anchor = this.first as TextMenuAnchor
                val content = this.second as TextMenuContent
                val host = p1 as Composer
                TextMenus.render(anchor, content, host, ChangedFlags.update(1))
                return Unit
            }

            25 -> {
                val function = this.first as Function2<*, *, *>
                val link = this.second as LinkItem
                val host = p1 as Composer
                val intValue = p2 as Int
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    val s = StringResources.get(composer, 2131953359)
                    // Non-short-circuit or so both changed checks always run and consume their
                    // slots in a fixed order.
                    val clickChanged = composer.changed(function) or composer.changedInstance(link)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = PairLambda(
                            function, link,
                            22.toByte()
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    val function3 = onClick as Function0<*>
                    val root = Modifier
                    // Makes the label clickable with the remembered callback; the trailing 15
                    // tells the function to leave the first four optional arguments at their
                    // defaults.
                    val clickModifier = ClickModifiers.clickable(
                        root, false, null, null, function3, 15
                    )
                    val typographyLocal = AppTheme.localTypography
                    val value = composer.consume(typographyLocal) as TypographySet
                    val style = value.label
                    // Renders the localized label in the theme's accent text color with the label
                    // typography read from the current composition locals.
                    Texts.render(
                        s, clickModifier, (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.accent, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, style, composer, 0, 0, 131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val function = this.first as Function2<Any?, Any?, Any?>
                val source = this.second as LinkSource
                val s = p1 as String
                val result = p2 as LinkResult
                // Only successful results are forwarded, keyed by the source's id; any other
                // result type is ignored, and the String argument is not read.
                if (result is LinkSuccess) {
                    function.invoke(source.id, result.value)
                }
                return Unit
            }

            27 -> {
                val s = this.first as String
                val fragment = this.second as DevSettingsFragment
                val host = p1 as Composer
                val intValue = p2 as Int
                DevSettingsFragment.stability
                val changed = if ((intValue and 3) != 2) true else false
                val forced = intValue and 1
                val composer = host as Composer
                if (composer.shouldExecute(changed, forced)) {
                    // The click callback is rebuilt whenever the fragment instance changes, so it
                    // never targets a stale fragment.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    if (fragmentChanged || onClick === empty) {
                        onClick = CapturingLambda(fragment, 12.toByte())
                        composer.updateRememberedValue(onClick)
                    }
                    DevRows.render(s, onClick as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val panel = this.first as PanelModel
                val function = this.second as Function0<*>
                val host = p1 as Composer
                Panels.render(panel, function, host, ChangedFlags.update(1))
                return Unit
            }

            else -> {
                val viewModel = this.first as PlatformsViewModel
                val request = this.second as PlatformsRequest
                val list = p1 as List<*>
                val refresh = p2 as Boolean
                // The active flag and selection are updated only when the refresh argument is
                // true; the coroutines below are started regardless of this flag.
                if (refresh) {
                    val hasActive = viewModel.hasActive
                    // True if at least one platform in the new list is active; an empty list
                    // yields false.
                    val value2 = list.any { (it as Platform).isActive() }
                    hasActive.value = value2
                    val enabled = request.enabled
                    val flow = viewModel.selection
                    // Compare-and-set retry loop: read the current selection, re-pick from the new
                    // list and write back only if no concurrent update happened in between. A null
                    // selection, or a picker that returns null, writes the read value back
                    // unchanged.
                    do {
                        val value3 = flow.value
                        var selection = value3 as PlatformSelection?
                        if (selection != null) {
                            val picker = selection.picker
                            val platform = picker.pick(list)
                            if (platform != null) {
                                selection = PlatformSelection(picker, PlatformChoice(platform, enabled))
                            }
                        }
                    } while (!flow.compareAndSet(value3, selection))
                }

                // Both background jobs are launched in the view model's scope only for a non-empty
                // list, so they are cancelled along with the view model.
                if (!list.isEmpty()) {
                    Scopes.viewModelScope(viewModel).launch(
                        block = PlatformsTask(viewModel, list, request, null, 14.toByte())
                                as suspend CoroutineScope.() -> Unit
                    )

                    Scopes.viewModelScope(viewModel).launch(
                        block = PlatformsSync(
                            viewModel, list, null,
                            6.toByte()
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
        }
    }
}
