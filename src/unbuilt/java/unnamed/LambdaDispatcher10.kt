/*
 * Implements one Function2 whose behaviour is picked by a byte kind; the two stored values and the
 * two call arguments are read according to that kind. Most kinds are Compose content bodies that
 * take the Composer and a changed-flags Int as call arguments. They either forward to a view
 * function, or they check for skipping, emit layout nodes and remember callbacks themselves. Other
 * kinds cancel or reuse and launch coroutine jobs, read one protobuf field into holders, encode a
 * value into a Bundle, or forward a switch change. Every value is cast to the type its kind
 * expects, so a caller that pairs a kind with values of other types gets a ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import unnamed.OrderType4 as OrderType

import unnamed.PerpsAutoCloseDraft as PriceDetails
import com.squareup.wire.ProtoReader

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.qr.QrAssetFragment
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.Item
import com.peldevex.tonkeeper.ui.screen.wallet.main.list.holder.SetupSwitchHolder
import com.peldevex.trading.screens.shelves.ShelvesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.State as ValueState
import androidx.compose.runtime.MutableState
/**
 * Groups several two-argument lambdas; [kind] selects the body that runs on [invoke].
 */
class LambdaDispatcher10(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores leg as first and title as second, the slots kind 13 reads, and fixes kind to 13; the
     * trailing Int is ignored.
     */
    constructor(title: String?, leg: PerpsLimitOrderLeg?, unused: Int) : this(leg, title, 13)

    /**
     * The Int is ignored and kind passes through unchanged.
     */
    constructor(first: Any?, second: Any?, unused: Int, kind: Byte) : this(first, second, kind)

    /**
     * Same as the primary constructor with kind moved to the front and second narrowed to String?.
     */
    constructor(kind: Byte, first: Any?, second: String?) : this(first, second, kind)

    /**
     * Only the branch picked by kind runs. Most return Unit; kinds 7 and 18 return a Job, 19 and
     * 24 return null on their failure paths, 27 returns the filled Bundle and 28 returns whatever
     * the switch holder returns.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // Read on every call, even by branches that emit nothing; only kinds 5 and 11 use the
        // factory and the Top arrangement, and kinds 16, 19, 26 and the last branch compare
        // against Composer.Empty.
        val nodeFactory = UiNodes.nodeConstructor
        val top = Arrangement.Top
        val baseModifier = Modifier
        val empty = Composer.Empty
        // Values 0 to 28 each have a branch; any other value, negative ones included, falls to the
        // last branch.
        when (kind.toInt()) {
            0 -> {
                val side = first as AmountSide?
                val text = second as String?
                val composer = firstArg as Composer?
                secondArg as Int
                AmountSideViews.amountSideRow(side, text, composer, RecomposeFlags.update(1))
                return Unit
            }
            1 -> {
                val onSelect = first as (Any?, Any?) -> Any?
                val showSheet = second as MutableState<Any?>
                val pricing = firstArg as Pricing
                val activeTypes = secondArg as Set<*>
                // singleOrNull gives null both for an empty set and for a set of two or more, so
                // both cases open the choice sheet with the whole set. Exactly one element is
                // passed straight to onSelect, and it must be an OrderType or the cast throws.
                val single = activeTypes.singleOrNull() as OrderType?
                if (single != null) {
                    onSelect.invoke(pricing, single)
                } else {
                    // Writing the MutableState makes composables that read showSheet recompose;
                    // the choice carries the pricing and the set as received.
                    showSheet.value = OrderTypeChoice(pricing, activeTypes)
                }
                return Unit
            }
            2 -> {
                val pill = first as PerpsOperationPill?
                val label = second as String?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                // The low two bits of changed equal 2 when the caller marks the inputs unchanged,
                // and only then may shouldExecute let the composer skip. For changed = 6, 6 and 3
                // is 2, so the first argument is false; for changed = 1 it is true and the body
                // runs. Every branch that reads changed uses the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (pill != null) {
                        // Each arm opens a replace group with its own fixed key, so switching
                        // between pill and label replaces the group's contents instead of reusing
                        // slots written by the other arm.
                        composer.startReplaceGroup(-565683628)
                        PerpsPillViews.operationPill(pill, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-565610716)
                        LabelViews.label(label, null, 0L, true, composer, 3072, 6)
                        composer.endReplaceGroup()
                    }
                } else {
                    // Reached only when skipping is allowed; the output already emitted for this
                    // group stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val state = first as ValueState<Any?>?
                val modifier = second as Modifier?
                val composer = firstArg as Composer?
                secondArg as Int
                StateCardViews.stateCard(state, modifier, composer, RecomposeFlags.update(49))
                return Unit
            }
            4 -> {
                val title = first as CharSequence?
                val pricePercentage = second as PriceDetails?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val textColor: Long
                    // A title with price details gets the primary text color and one without gets
                    // tertiary; both arms read the same theme local, but each inside its own
                    // group.
                    if (pricePercentage != null) {
                        composer.startReplaceGroup(491887609)
                        textColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(492002650)
                        textColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.tertiary
                        composer.endReplaceGroup()
                    }
                    TextViews.charSequenceText(title, null, textColor, 0, null, composer, 0, 26)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val label = second as String?
                val item = first as PerpsDepositListItemUi
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 5 emits a column node holding a full-width row, which has a
                    // string-resource text with WeightModifier(1.0f, true), an 8 dp spacer and the
                    // item label. An optional highlighted label follows below the row.
                    val columnPolicy = ColumnLayouts.measurePolicy(top, LayoutDefaults.alignStart, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(baseModifier)
                    // startNode must come before createNode or useNode. While inserting, a new
                    // node is built from the factory; otherwise the node already at this position
                    // is reused, and the setters below update it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Setters are applied in the order measure policy, composition locals, key
                    // hash, modifier; each NodeUpdates.set pairs the new value with its setter.
                    val setMeasurePolicy = LayoutDefaults.setMeasurePolicy
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = LayoutDefaults.setLocals
                    NodeUpdates.set(composer, locals, setLocals)
                    val setKeyHash = LayoutDefaults.setKeyHash
                    NodeUpdates.set(composer, keyHash, setKeyHash)
                    NodeUpdates.flushKeyHash(composer)
                    val setModifier = LayoutDefaults.setModifier
                    NodeUpdates.set(composer, columnModifier, setModifier)
                    // The row's modifier is built from the plain Modifier with fillMaxWidth(1.0f),
                    // so it spans the column's width.
                    val rowModifier = baseModifier.fillMaxWidth(1.0f)
                    val rowPolicy = RowLayouts.measurePolicy(Arrangement.Start, LayoutDefaults.alignTop, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val materializedRow = composer.materialize(rowModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                    NodeUpdates.set(composer, materializedRow, setModifier)
                    TextViews.text(
                        StringResources.string(composer, 2131952867),
                        WeightModifier(1.0f, true),
                        null, 1, 0L, 0L, 0L, composer, 3072, 116
                    )
                    Spacers.spacer(composer, baseModifier.width(Dp(8.0f)))
                    TextViews.text(item.label, null, null, 1, 0L, 0L, 0L, composer, 3072, 118)
                    // Closes the row node, so the optional label below becomes a child of the
                    // column, not of the row.
                    composer.endNode()
                    if (label != null) {
                        composer.startReplaceGroup(-1631644077)
                        TextViews.text(
                            label, null, null, 1, 0L, 0L,
                            (composer.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.highlight,
                            composer, 3072, 54
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The null case still opens and closes a group with its own key, so the
                        // group keys differ between the two states.
                        composer.startReplaceGroup(-1631430735)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened at the start of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Requires a non-null AmountInfo, whose amount is drawn as a header before the
                // text.
                val info = first as AmountInfo
                val text = second as String?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AmountViews.amountHeader(info.amount, composer, 0)
                    TextViews.largeText(text, null, 72.0f, null, null, null, null, null, null, composer, 384, 2042)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val service = first as PerpsFundingService
                val key = second as String?
                firstArg as String
                val job = secondArg as Job?
                job?.cancel()
                // The new Job from the service's scope is the return value.
                return service.scope.launch(
                    block = ServiceTask(service, key, null, 11) as suspend CoroutineScope.() -> Unit
                )
            }
            8 -> {
                val onDismiss = first as Function1<*, *>?
                val onAction = second as Function0<*>?
                val composer = firstArg as Composer?
                secondArg as Int
                ActionViews.actionDialog(onDismiss, onAction, composer, RecomposeFlags.update(1))
                return Unit
            }
            9 -> {
                val title = first as CharSequence?
                val change = second as PerpsLiquidationChange?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val textColor: Long
                    if (change != null && change.highlighted) {
                        composer.startReplaceGroup(-1470421201)
                        textColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.highlight
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1470313104)
                        textColor = (composer.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
                        composer.endReplaceGroup()
                    }
                    TextViews.charSequenceText(title, null, textColor, 0, null, composer, 0, 26)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val coinInfo = first as CoinInfo?
                val text = second as String?
                val composer = firstArg as Composer?
                secondArg as Int
                CoinViews.coinCard(coinInfo, text, composer, RecomposeFlags.update(1))
                return Unit
            }
            11 -> {
                val state = first as SheetListState?
                val onItemClick = second as Function1<*, *>?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = (baseModifier.verticalScroll(ScrollModifiers.rememberScroll(composer))).fillMaxWidth(1.0f)
                    val columnPolicy = ColumnLayouts.measurePolicy(top, LayoutDefaults.alignStart, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, columnPolicy, LayoutDefaults.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, LayoutDefaults.setLocals)
                    NodeUpdates.set(composer, keyHash, LayoutDefaults.setKeyHash)
                    NodeUpdates.flushKeyHash(composer)
                    NodeUpdates.set(composer, columnModifier, LayoutDefaults.setModifier)
                    CardViews.card(
                        null, null, 0L, null, null, null, null,
                        composableLambda(composer, 1737230758, true, CardContentLambda(state, onItemClick, 27)),
                        composer, 12582912, 127
                    )
                    LayoutSupport.spacerAndEnd(baseModifier, 16.0f, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val title = second as String?
                val item = first as SummaryItem
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    HeaderViews.header(
                        title,
                        StringResources.formatted(2131953081, arrayOf<Any?>(item.value), composer),
                        composableLambda(composer, 1130975974, true, HeaderContentLambda(item, 2)),
                        composer, 384
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val title = second as String?
                val leg = first as PerpsLimitOrderLeg?
                val composer = firstArg as Composer?
                secondArg as Int
                LimitOrderViews.limitOrderRow(title, leg, composer, RecomposeFlags.update(1))
                return Unit
            }
            14 -> {
                val position = first as PerpsPositionUi?
                val modifier = second as Modifier?
                val composer = firstArg as Composer?
                secondArg as Int
                PositionViews.positionRow(position, modifier, composer, RecomposeFlags.update(49))
                return Unit
            }
            15 -> {
                val item = first as TradeItem?
                val modifier = second as Modifier?
                val composer = firstArg as Composer?
                secondArg as Int
                PositionViews.tradeRow(item, modifier, composer, RecomposeFlags.update(49))
                return Unit
            }
            16 -> {
                val guard = first as LaunchGuard?
                val onChangeServer = second as Function0<*>?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = StringResources.string(composer, 2131953157)
                    // The non-short-circuit or runs both change checks on every pass, so the
                    // composer records both inputs each time; with || a changed guard would skip
                    // the check for onChangeServer.
                    val invalid = composer.changedInstance(guard) or composer.changed(onChangeServer)
                    var callback = composer.rememberedValue()
                    // The callback is rebuilt when either input changed, or on the first pass when
                    // rememberedValue returns Composer.Empty; otherwise the stored instance is
                    // reused, so the button receives the same lambda.
                    if (invalid || callback === empty) {
                        callback = GuardCallback(guard, onChangeServer, 6)
                        composer.updateRememberedValue(callback)
                    }
                    ButtonViews.button(text, null, false, false, null, null, callback as Function0<*>?, composer, 0, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val card = first as PerpsShareCard?
                val callbacks = second as ShareCallbacks?
                val composer = firstArg as Composer?
                secondArg as Int
                ShareCardViews.shareCard(card, callbacks, composer, RecomposeFlags.update(65))
                return Unit
            }
            18 -> {
                val coordinator = first as PerpsOperationCoordinator
                val key = second as String?
                firstArg as String
                val job = secondArg as Job?
                return if (job == null || !job.isActive) {
                    coordinator.scope.launch(
                        block = ServiceTask(coordinator, key, null, 21) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    job
                }
            }
            19 -> {
                val data = first as QrAssetData
                val fragment = second as QrAssetFragment?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Three remembered slots are read in a fixed order: the view model parameters,
                    // the close callback, then a no-op. The order must stay the same on every
                    // pass, because remembered values are matched by position.
                    val dataChanged = composer.changedInstance(data)
                    var parameters = composer.rememberedValue()
                    if (dataChanged || parameters === empty) {
                        parameters = ProviderLambda(data, 18)
                        composer.updateRememberedValue(parameters)
                    }
                    val owner = ViewModelOwners.current(composer)
                    // Without a ViewModelStoreOwner in the composition, Errors.illegalState is
                    // called and the branch returns null before any view model is resolved.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = defaultExtras(owner)
                    val scope = currentKoinScope(composer, 0)
                    // The view model is resolved through Koin in the current Koin scope, kept in
                    // the owner's ViewModelStore and built with the remembered parameters.
                    val viewModel = resolveViewModel(
                        QrAssetViewModel::class, owner.viewModelStore,
                        null, extras, null, scope, parameters as ParametersDefinition?
                    )
                    val enabled = data.enabled
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onClose = composer.rememberedValue()
                    if (fragmentChanged || onClose === empty) {
                        onClose = ProviderLambda(fragment, 19)
                        composer.updateRememberedValue(onClose)
                    }
                    val closeCallback = onClose as Function0<*>?
                    var noAction = composer.rememberedValue()
                    // Remembered with no key, so one EmptyCallback serves this position in the
                    // composition for as long as it stays there.
                    if (noAction === empty) {
                        noAction = EmptyCallback(9)
                        composer.updateRememberedValue(noAction)
                    }
                    QrAssetScreen.content(viewModel, enabled, closeCallback, noAction as Function0<*>?, composer, 3072)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val raffle = first as RaffleEntity?
                val onBack = second as Function0<*>?
                val composer = firstArg as Composer?
                secondArg as Int
                RaffleViews.raffleHeader(raffle, onBack, composer, RecomposeFlags.update(1))
                return Unit
            }
            21 -> {
                val raffle = first as RaffleEntity?
                val state = second as UiState?
                val composer = firstArg as Composer?
                secondArg as Int
                RaffleStateViews.raffleState(raffle, state, composer, RecomposeFlags.update(1))
                return Unit
            }
            22 -> {
                val item = first as ExchangeLayoutItem?
                val onLayerClick = second as Function0<*>?
                val composer = firstArg as Composer?
                secondArg as Int
                ExchangeLayoutViews.layoutItem(item, onLayerClick, composer, RecomposeFlags.update(1))
                return Unit
            }
            23 -> {
                val input = first as RenderCardInput?
                val onClick = second as Function0<*>?
                val composer = firstArg as Composer?
                secondArg as Int
                RenderCardViews.renderCard(input, onClick, composer, RecomposeFlags.update(1))
                return Unit
            }
            24 -> {
                // Reads one field of a raw transaction: tag 8 holds a value, tag 11 a contract
                val fields = first as RawTransactionFields
                val owners = second as ArrayList<Any?>
                val tag = firstArg as Int
                val reader = secondArg as ProtoReader
                // Any tag other than 8 or 11 is skipped, so the reader moves past that field.
                if (tag != 8) {
                    if (tag != 11) {
                        reader.skip()
                    } else {
                        val contract = reader.readBytes()
                        // Descends three nested messages: field 2 of the contract, field 2 of that
                        // parameter, then field 1 of the value. That last field is turned into an
                        // address and appended to owners. A missing level reports a malformed
                        // message and returns null, leaving owners unchanged.
                        val parameter = ProtoReader(contract).findField(2)
                        if (parameter == null) {
                            Errors.malformed("a contract has no parameter")
                            return null
                        }
                        val parameterValue = ProtoReader(parameter).findField(2)
                        if (parameterValue == null) {
                            Errors.malformed("a contract parameter has no value")
                            return null
                        }
                        val ownerAddress = ProtoReader(parameterValue).findField(1)
                        if (ownerAddress == null) {
                            Errors.malformed("a contract has no owner_address")
                            return null
                        }
                        owners.add(Addresses.fromBytes(ownerAddress))
                    }
                } else {
                    // Each tag 8 overwrites fields.value, so if the tag repeats, the last value
                    // read is kept.
                    fields.value = reader.readValue()
                }
                return Unit
            }
            25 -> {
                val items = first as List<*>?
                val modifier = second as Modifier?
                val composer = firstArg as Composer?
                secondArg as Int
                LabelViews.labelList(items, modifier, composer, RecomposeFlags.update(49))
                return Unit
            }
            26 -> {
                val info = first as CryptoNetworkInfo
                val currency = second as WalletCurrency
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null amount shows as 0; for example, a null amount with currency code USD
                    // gives the text "≈ 0 USD".
                    var amount = info.amount
                    if (amount == null) {
                        amount = "0"
                    }
                    var text = composer.rememberedValue()
                    // The text is remembered with no change check, so it is built on the first
                    // pass at this position, and later passes reuse the stored string.
                    if (text === empty) {
                        text = "\u2248 " + amount + " " + currency.code
                        composer.updateRememberedValue(text)
                    }
                    TextViews.captionText(text as String?, 0, 0L, 0L, composer, 6, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val serializer = first as ValueSerializer?
                val config = second as EncoderConfig?
                firstArg as SaveScope?
                val bundle = Bundles.bundleOf()
                BundleEncoder(bundle, config).encode(serializer, secondArg)
                return bundle
            }
            28 -> {
                // Passes all four values to SetupSwitchHolder.onSwitchChanged and returns its
                // result unchanged.
                return SetupSwitchHolder.onSwitchChanged(
                    first as Item.SetupSwitch?,
                    second as SetupSwitchHolder?,
                    firstArg as Boolean?,
                    secondArg as Boolean?
                )
            }
            else -> {
                // Any kind not matched above lands here and requires a non-null ShelvesFragment in
                // first.
                val fragment = first as ShelvesFragment
                val actions = second as ShelvesActions?
                val changed = secondArg as Int
                val composer = firstArg as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewModel = fragment.viewModelLazy.value as ShelvesViewModel
                    // Screen state comes from the fragment's flow and selection state from the
                    // view model's flow; the current screen value is read once and passed on as
                    // state.
                    val screenState = FlowStates.collectAsState(fragment.screenFlow, composer)
                    val selectionState = FlowStates.collectAsState(viewModel.selectionFlow, composer)
                    val state = screenState.value as ShelvesState?
                    val events = fragment.events
                    // The two callbacks that capture selectionState are keyed on it as well as on
                    // actions and fragment, so a new selection state object rebuilds them; the
                    // later callbacks are keyed only on the instance they capture.
                    val stateInvalid = composer.changed(selectionState) or
                        composer.changedInstance(actions) or composer.changedInstance(fragment)
                    // Seven remembered slots follow in a fixed order, each rebuilt on a change of
                    // its keys or on the first pass. Every pass must read them in the same order,
                    // or later slots would be matched to the wrong values.
                    var stateAction = composer.rememberedValue()
                    if (stateInvalid || stateAction === empty) {
                        stateAction = ShelvesCallback(actions, fragment, selectionState, 6)
                        composer.updateRememberedValue(stateAction)
                    }
                    val stateCallback = stateAction as Function0<*>?
                    val selectionInvalid = composer.changed(selectionState) or
                        composer.changedInstance(actions) or composer.changedInstance(fragment)
                    var selection = composer.rememberedValue()
                    if (selectionInvalid || selection === empty) {
                        selection = ShelvesSelection(actions, fragment, selectionState, 29)
                        composer.updateRememberedValue(selection)
                    }
                    val selectionHandler = selection as SelectionHandler?
                    val fragmentChanged = composer.changedInstance(fragment)
                    var fragmentCallback = composer.rememberedValue()
                    if (fragmentChanged || fragmentCallback === empty) {
                        fragmentCallback = FragmentCallback(fragment, 19)
                        composer.updateRememberedValue(fragmentCallback)
                    }
                    val fragmentHandler = fragmentCallback as Function1<*, *>?
                    val actionsChanged = composer.changedInstance(actions)
                    var actionsCallback = composer.rememberedValue()
                    if (actionsChanged || actionsCallback === empty) {
                        actionsCallback = ActionsCallback(actions, 20)
                        composer.updateRememberedValue(actionsCallback)
                    }
                    val actionsHandler = actionsCallback as Function0<*>?
                    val actionsArgChanged = composer.changedInstance(actions)
                    var actionsArgCallback = composer.rememberedValue()
                    if (actionsArgChanged || actionsArgCallback === empty) {
                        actionsArgCallback = ActionsArgCallback(actions, 10)
                        composer.updateRememberedValue(actionsArgCallback)
                    }
                    val actionsArgHandler = actionsArgCallback as Function1<*, *>?
                    val actionsPairChanged = composer.changedInstance(actions)
                    var actionsPairCallback = composer.rememberedValue()
                    if (actionsPairChanged || actionsPairCallback === empty) {
                        actionsPairCallback = ActionsPairCallback(actions, 6)
                        composer.updateRememberedValue(actionsPairCallback)
                    }
                    val actionsPairHandler = actionsPairCallback as Function2<*, *, *>?
                    val secondArgChanged = composer.changedInstance(actions)
                    var actionsSecondArgCallback = composer.rememberedValue()
                    if (secondArgChanged || actionsSecondArgCallback === empty) {
                        // Same class as the callback remembered just above, but built with 11
                        // instead of 10; it is a separate instance in its own slot.
                        actionsSecondArgCallback = ActionsArgCallback(actions, 11)
                        composer.updateRememberedValue(actionsSecondArgCallback)
                    }
                    val actionsSecondArgHandler = actionsSecondArgCallback as Function1<*, *>?
                    val fragmentActionChanged = composer.changedInstance(fragment)
                    var fragmentAction = composer.rememberedValue()
                    if (fragmentActionChanged || fragmentAction === empty) {
                        fragmentAction = FragmentAction(fragment, 28)
                        composer.updateRememberedValue(fragmentAction)
                    }
                    // The remembered callbacks, screen state and event source are all passed to
                    // ShelvesScreen.content together with the view model.
                    ShelvesScreen.content(
                        viewModel, stateCallback, selectionHandler, fragmentHandler, actionsHandler,
                        actionsArgHandler, actionsPairHandler, actionsSecondArgHandler, state,
                        fragmentAction as Function0<*>?, events, composer, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
