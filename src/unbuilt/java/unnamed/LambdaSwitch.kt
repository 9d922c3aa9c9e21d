/*
 * Routes each call of a two-argument function to one of 29 bodies chosen by the kind byte, all
 * sharing the single captured value and each casting captured, p1 and p2 to the types that body
 * expects. Most bodies are Compose content blocks that take a Composer as p1 and a change-flag Int
 * as p2, skip or run, and then emit UI. Others forward to drag, paging, retry-delay, coroutine or
 * Koin helpers. A kind and captured value that do not match make the first cast throw
 * ClassCastException, so callers must pair them as each branch expects.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Application
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.dapp.screens.sessions.DisconnectDappFragment
import com.peldevex.tonkeeper.ui.screen.battery.recharge.list.holder.LoadingHolder
import com.peldevex.tonkeeper.ui.screen.settings.theme.list.holder.FontSizeHolder
import com.peldevex.wallet.features.ledger.pairing.LedgerPairingFragment
import com.peldevex.wallet.features.ledger.wallet.LedgerWalletFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.FutureKt
import org.koin.android.ext.koin.KoinExtKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import com.peldevex.tonkeeper.R
/**
 * Single [Function2] wrapper dispatching to a switched [invoke] body.
 * Captured state lives in [captured]; [kind] selects which of several distinct lambdas runs.
 */
class LambdaSwitch(
    @JvmField val captured: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {

    /**
     * The slot argument is ignored and the kind is fixed at 8, so captured is handed to
     * ComposableSlots.content inside the skip check.
     */
    constructor(slot: SlotMarker?, captured: Any?) : this(captured, 8.toByte())

    /**
     * flags is dropped; only captured and kind are kept.
     */
    constructor(captured: Any?, flags: Int, kind: Byte) : this(captured, kind)

    /**
     * Returns Unit from most branches; branches 5, 6, 7, 10, 13 and 26 return whatever their
     * delegate returns, and branch 14 can return null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0..28 falls through to the else branch, which treats captured as a
        // WalletEntity.
        return when (kind.toInt()) {
            0 -> {
                // p2 is ignored here; the flag passed on is always AppUtils.reverseBitPairs(1),
                // whatever the caller supplied.
                val this_ = captured as DialogLayout
                val composer = p1 as Composer
                this_.content(composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            1 -> {
                val this_ = captured as DisconnectDappFragment
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                // The low two bits equal to 2 mark the call as unchanged: p2 = 2 gives pchangedInc
                // true and key 0, so shouldExecute(false, 0) lets the Composer skip, while p2 = 1
                // gives shouldExecute(true, 1) and the body runs.
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                // When the body is not executed, skipToGroupEnd in the else branch keeps the
                // previous output in place of re-emitting it.
                if (comp.shouldExecute(!pchangedInc, key)) {
                    val elementFactory = ConnectionStateConnected.scroll(
                        ProviderUtils.applyInsets(
                            RenderBadge.background(
                                SyncTask.applyTopInset(comp, Modifier.fillMaxWidth(1.0f)),
                                (comp.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.primary,
                                Fqn.shape,
                            ),
                            ProviderUtils.systemBars,
                        ),
                        ConnectionStateConnected.rememberScroll(comp),
                        14,
                    )
                    val rememberedValue3 = ComposeKeys.headerAlignment
                    val measurePolicy = LazyItemFactory.columnPolicy(AlignmentCenter.arrangement, rememberedValue3, comp, 48)
                    val hashKey = java.lang.Long.hashCode(comp.compositeKeyHashCode)
                    val element1 = comp.currentCompositionLocalMap
                    val factory = comp.materialize(elementFactory)
                    // The node is reused when the Composer is not inserting and created from
                    // ComposeNodeKey.nodeFactory on first composition; the sets below must run
                    // between this call and endNode.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(ComposeNodeKey.nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    BinaryUtils.set(comp, measurePolicy, UiStyleHelper.LEVEL_2)
                    BinaryUtils.set(comp, element1, UiStyleHelper.LEVEL_1)
                    BinaryUtils.set(comp, hashKey, UiStyleHelper.LEVEL_3)
                    BinaryUtils.reconcile(comp)
                    BinaryUtils.set(comp, factory, UiStyleHelper.LEVEL_0)
                    // A missing "name" argument becomes the empty string, while "icon_url" stays
                    // nullable and is passed on as is.
                    var str = this_.requireArguments().getString("name")
                    str = str ?: ""
                    val str1 = this_.requireArguments().getString("icon_url")
                    // The callback is rebuilt only when the fragment instance changes or the slot
                    // is still empty, so recompositions keep handing BackButton.show the same
                    // object.
                    val key_1 = comp.changedInstance(this_)
                    var rememberedValue: Any? = comp.rememberedValue()
                    if (key_1 || rememberedValue === EmptyMarker2.EMPTY) {
                        rememberedValue = MutableHolder(this_, 0.toByte())
                        comp.updateRememberedValue(rememberedValue)
                    }
                    val mStrength = rememberedValue as Function0<Unit>
                    // This second remember must stay after the first, because Compose matches
                    // remembered slots by call order; holder byte 1 selects the second callback.
                    val instanceArray = comp.changedInstance(this_)
                    var rememberedValue_1: Any? = comp.rememberedValue()
                    if (instanceArray || rememberedValue_1 === EmptyMarker2.EMPTY) {
                        rememberedValue_1 = MutableHolder(this_, 1.toByte())
                        comp.updateRememberedValue(rememberedValue_1)
                    }
                    // endNode below closes the node opened by startReusableNode above.
                    BackButton.show(str, str1, mStrength, rememberedValue_1 as Function0<Unit>, comp, 0)
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val this_ = captured as FloatHolder2
                val change = p1 as DragChange
                val HASH_CONSTANT_1 = p2 as Float
                // The drag change is consumed before the float from p2 is stored into the holder.
                change.consume()
                this_.value = HASH_CONSTANT_1
                Unit
            }
            3 -> {
                val this_ = captured as Int?
                val composer = p1 as Composer
                // Same skip test as branch 1; the captured Int? is handed to the painter helper
                // and the icon is drawn at 20.
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    val padding = RenderBadge.background(
                        Modifier,
                        (comp.consume(ThemeDefaults.defaultStyle) as AppColors).backgroundColors.content,
                        DpConstants.roundShape,
                    )
                    IconWidgets.icon(ComposeHelpers3.painter(this_, comp, 0), padding, 20.0f, null, comp, 8 or 384, 56)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val icon = captured as ImageSource?
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // The source is cast to LoadedImageSource without a check, so any other
                    // ImageSource, or null, throws ClassCastException here.
                    IconWidgets.image((icon as LoadedImageSource).image, null, 44.0f, null, null, null, null, null, null, comp, 384, 2042)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            // Casts both arguments to Boolean? and returns the delegate's result unchanged.
            5 -> FontSizeHolder.onToggle(captured as FontSizeHolder, p1 as Boolean?, p2 as Boolean?)
            // p1 is passed through uncast; only the Throwable argument is typed.
            6 -> FutureKt.e(captured as CompletableDeferred<*>, p1, p2 as Throwable?)
            7 -> FutureKt.c(captured as Job, p1, p2 as Throwable?)
            8 -> {
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // captured is not cast; ComposableSlots.content receives it as-is along with
                    // the Composer.
                    ComposableSlots.content.invoke(captured, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                captured as PagingHint?
                p1 as StateFlowHolder
                p2 as StateFlowHolder
                // The two holders are tested independently: the prepend holder with
                // LoadType.PREPEND and the append holder with LoadType.APPEND, so one hint can
                // update neither, one or both.
                if (PagingUtils.shouldPrioritize(captured, p1.value, LoadType.PREPEND)) {
                    p1.value = captured
                    // tryEmit does not suspend, so an emission that cannot be taken is dropped
                    // rather than awaited.
                    p1.flow.tryEmit(captured)
                }
                if (PagingUtils.shouldPrioritize(captured, p2.value, LoadType.APPEND)) {
                    p2.value = captured
                    p2.flow.tryEmit(captured)
                }
                Unit
            }
            10 -> {
                captured as DiLambdaAdapter
                val requestSettings = p1 as ConfigWrapper
                val _count_ = p2 as Int
                // Stays null unless the response carries a decimal Retry-After header.
                var retryAfter: Long? = null
                val response = requestSettings.response
                if (response != null) {
                    val headers = response.headers()
                    if (headers != null) {
                        // A missing response, missing headers or missing header each leave
                        // retryAfter null.
                        val header = headers.get("Retry-After")
                        if (header != null) {
                            // Only a base-10 integer is accepted; a value that is not a whole
                            // number, such as a date string, yields null and adds no delay.
                            val seconds = header.toLongOrNull(10)
                            if (seconds != null) {
                                // Header seconds become milliseconds, e.g. "30" gives 30000.
                                retryAfter = seconds * 1000L
                            }
                        }
                    }
                }
                // The larger of the delegate's delay and the header delay wins: delegate 5000 with
                // header "30" gives 30000, and with no header it gives max(5000, 0) = 5000.
                maxOf((captured.invoke(requestSettings, _count_) as Number).toLong(), retryAfter ?: 0L)
            }
            11 -> {
                val this_ = captured as PopupVisibilityState
                val composer = p1 as Composer
                this_.content(composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            12 -> {
                // Uses the same fixed flag as branch 0; p2 is ignored.
                val wallet = captured as TonWalletType
                val composer = p1 as Composer
                TradeUiHelpers.walletType(wallet, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            // Scope and parameters come from p1 and p2, and the delegate's return value is
            // returned directly.
            13 -> KoinExtKt.c(captured as Application, p1 as Scope, p2 as ParametersHolder)
            14 -> {
                val state = captured as BusyStatus?
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // Folds the status into three connection states: null and the away statuses
                    // give Away, connected statuses give Connected, and nearby statuses give
                    // Nearby.
                    val connection = if (state == null) {
                        ConnectionState.Away
                    } else if (state is BusyProgress) {
                        val device = state.device
                        // For BusyProgress the device decides the state: DeviceAway gives Away,
                        // the four nearby device values give Nearby, and any other device gives
                        // Connected.
                        if (device == DeviceAway) {
                            ConnectionState.Away
                        } else if (device != DeviceNearbyScanning && device != DeviceNearbyPairing &&
                            device != DeviceNearbyFound && device != DeviceNearbyWaiting
                        ) {
                            ConnectionState.Connected
                        } else {
                            ConnectionState.Nearby
                        }
                    } else if (state is BusyState || state == BusyConnected) {
                        ConnectionState.Connected
                    } else if (state == BusyNearby) {
                        ConnectionState.Nearby
                    } else if (state == BusyAwayIdle || state == BusyAwayClosed || state == BusyAwayLost ||
                        state == BusyAwayOff || state == BusyAwayDenied || state == BusyAwayTimeout ||
                        state == BusyAwayError
                    ) {
                        ConnectionState.Away
                    } else {
                        // A status that matches no branch calls Unreachable.fail() and returns
                        // null from invoke, so no badge is drawn.
                        Unreachable.fail()
                        return null
                    }
                    StatusViews.connectionBadge(connection, null, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val s = captured as ActionStatus?
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // Each status has its own replace group key, so switching status swaps that
                    // group's content instead of reusing the slots of another branch.
                    if (s == ActionLoading) {
                        comp.startReplaceGroup(-220212511)
                        ProgressViews.spinner(6, 2, 0L, comp, Modifier.size(Dp(20.0f)))
                        comp.endReplaceGroup()
                    } else if (s == ActionIdle) {
                        comp.startReplaceGroup(-220209623)
                        StatusViews.statusText(R.string.connect_status_idle, comp, 0)
                        comp.endReplaceGroup()
                    } else if (s == ActionLoaded) {
                        comp.startReplaceGroup(-220206475)
                        StatusViews.statusText(R.string.connect_status_loaded, comp, 0)
                        comp.endReplaceGroup()
                    } else if (s is ActionError) {
                        comp.startReplaceGroup(-220203858)
                        StatusViews.statusText(s.messageRes, comp, 0)
                        comp.endReplaceGroup()
                    } else if (s != null) {
                        // Any non-null status not listed above throws from inside the composition.
                        throw ComposeErrors.unexpectedState(comp, -220214223, false)
                    } else {
                        // A null status still opens and closes an empty group, so the group
                        // structure matches the other branches.
                        comp.startReplaceGroup(-220202182)
                        comp.endReplaceGroup()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val this_ = captured as LedgerPairingFragment
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // The state model is read on every execution; only the finish callback is
                    // remembered.
                    val connectionState = this_.stateModel()
                    val instance = comp.changedInstance(this_)
                    var state = comp.rememberedValue()
                    // The finish reference is rebuilt only when the fragment instance changes or
                    // the slot is still empty.
                    if (instance || state === EmptyMarker2.EMPTY) {
                        val ref = DispatchFunction7(0, this_, LedgerPairingFragment::class.java, "finish", "finish()V", 0, 24.toByte())
                        comp.updateRememberedValue(ref)
                        state = ref
                    }
                    ViewUtils3.pairingScreen(connectionState, state as Function0<Unit>, comp, 8)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val s = captured as ScanState?
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // Loading shows a 20 dp spinner, Active and Failed both call the loading
                    // indicator with true and false, and Idle leaves an empty group.
                    if (s == ScanLoading) {
                        comp.startReplaceGroup(1294147958)
                        ProgressViews.spinner(6, 2, 0L, comp, Modifier.size(Dp(20.0f)))
                        comp.endReplaceGroup()
                    } else if (s == ScanActive) {
                        comp.startReplaceGroup(1294150894)
                        val loading = true
                        ViewUtils3.loadingIndicator(loading, comp, 6)
                        comp.endReplaceGroup()
                    } else if (s is ScanFailed) {
                        comp.startReplaceGroup(1294153775)
                        val loading = false
                        ViewUtils3.loadingIndicator(loading, comp, 6)
                        comp.endReplaceGroup()
                    } else if (s != ScanIdle) {
                        throw ComposeErrors.unexpectedState(comp, 1294145971, false)
                    } else {
                        comp.startReplaceGroup(1294156559)
                        comp.endReplaceGroup()
                    }
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val h = captured as ScreenAction
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // This node has top padding 4 and full width, and follows the same
                    // reusable-node sequence as branch 1.
                    val padding = PaddingModifiers.padding(Modifier.fillMaxWidth(1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13)
                    val rememberedValue = LazyItemState(2.0f, true, Measurement(2.toByte()))
                    val measurePolicy = LazyItemFactory.columnPolicy(rememberedValue, ComposeKeys.listAlignment, comp, 6)
                    val hashKey = java.lang.Long.hashCode(comp.compositeKeyHashCode)
                    val element1 = comp.currentCompositionLocalMap
                    val factory = comp.materialize(padding)
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(ComposeNodeKey.nodeFactory)
                    } else {
                        comp.useNode()
                    }
                    BinaryUtils.set(comp, measurePolicy, UiStyleHelper.LEVEL_2)
                    BinaryUtils.set(comp, element1, UiStyleHelper.LEVEL_1)
                    BinaryUtils.set(comp, hashKey, UiStyleHelper.LEVEL_3)
                    BinaryUtils.reconcile(comp)
                    BinaryUtils.set(comp, factory, UiStyleHelper.LEVEL_0)
                    // The replace group wraps the loop, so a change in how many addresses there
                    // are stays inside this group.
                    comp.startReplaceGroup(-407325936)
                    for (item in h.addresses) {
                        // Each element of addresses is cast to LedgerAppAddress; any other element
                        // throws.
                        ViewUtils3.appAddress(item as LedgerAppAddress, comp, 0)
                    }
                    comp.endReplaceGroup()
                    comp.endNode()
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val event = captured as DeviceEvent
                val composer = p1 as Composer
                // Branches 19 through 23 differ only in the captured type and the view helper, and
                // each passes the same fixed flag.
                ViewUtils3.deviceEvent(event, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            20 -> {
                val this_ = captured as LedgerAppAddress
                val composer = p1 as Composer
                ViewUtils3.appAddress(this_, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            21 -> {
                val this_ = captured as DeviceState
                val composer = p1 as Composer
                ConnectionViews.deviceState(this_, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            22 -> {
                val this_ = captured as Amount2
                val composer = p1 as Composer
                ConnectionViews.amount(this_, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            23 -> {
                val HASH_CONSTANT_2 = captured as WalletRowState
                val composer = p1 as Composer
                RxUtils.walletRow(HASH_CONSTANT_2, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
            24 -> {
                val this_ = captured as LedgerWalletFragment
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // Reading value on the lazy holder creates the view model on first access.
                    val sizeThisFragmentDividerDrawables = this_.viewModelLazy.value
                    val instance = comp.changedInstance(this_)
                    var state = comp.rememberedValue()
                    if (instance || state === EmptyMarker2.EMPTY) {
                        val ref = FragmentFunctionRef(0, this_, LedgerWalletFragment::class.java, "finish", "finish()V", 0, 8.toByte())
                        comp.updateRememberedValue(ref)
                        state = ref
                    }
                    val fn = state as Function0<Unit>
                    // The second remembered action follows the finish reference in slot order, so
                    // the two remember blocks must keep this order.
                    val instanceArray = comp.changedInstance(this_)
                    var rememberedValue = comp.rememberedValue()
                    if (instanceArray || rememberedValue === EmptyMarker2.EMPTY) {
                        rememberedValue = LedgerWalletAction(this_, 1.toByte())
                        comp.updateRememberedValue(rememberedValue)
                    }
                    ComposableHelpers.walletScreen(sizeThisFragmentDividerDrawables, fn, rememberedValue as Function0<Unit>, comp, 8)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val this_ = captured as LedgerNetworkRow
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // The painter comes from the row's icon through IntHolder.rememberPainter and
                    // is drawn at 28 with no modifier.
                    IconWidgets.icon(IntHolder.rememberPainter(this_.icon, comp), null, 28.0f, null, comp, 8 or 384, 58)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val this_ = captured as LoadingHolder
                val composer = p1 as Composer
                // The flag is passed as a nullable Int without a skip check, and the delegate's
                // result is returned.
                val fcodeUiComposeHashKeySource = p2 as Int?
                LoadingHolder.composeContent(this_, composer, fcodeUiComposeHashKeySource)
            }
            27 -> {
                val this_ = captured as ScheduleCallbacks
                // p1 is ignored; only the duration's value reaches onDrag.
                val duration = p2 as DurationValue2
                this_.onDrag(duration.value)
                Unit
            }
            28 -> {
                captured as MigratableWallet
                val composer = p1 as Composer
                val fcodeUiComposeHashKeySource = p2 as Int
                val pchangedInc = (fcodeUiComposeHashKeySource and 3) == 2
                val key = fcodeUiComposeHashKeySource and 1
                val comp = composer as Composer
                if (comp.shouldExecute(!pchangedInc, key)) {
                    // Only the wallet inside the migratable wrapper is drawn.
                    WalletUiHelpers.walletItem(captured.wallet, comp, 0)
                } else {
                    comp.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Draws the same wallet item as branch 28, but without a skip check and with the
                // fixed flag.
                val walletEntity = captured as WalletEntity
                val composer = p1 as Composer
                WalletUiHelpers.walletItem(walletEntity, composer, AppUtils.reverseBitPairs(1))
                Unit
            }
        }
    }
}
