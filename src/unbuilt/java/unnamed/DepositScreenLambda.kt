/*
 * Supplies the bodies of many composable lambdas through one Function3 class: the constructor
 * stores up to eight captured values and a kind byte, and invoke casts the three call arguments
 * (receiver, composer, change flags) and the stored values to the types the chosen body needs.
 * Kinds 0 and 7 draw confirmation content above a slider footer, kind 1 an exchange summary with a
 * close button, kind 5 a list of deposit methods and kind 6 an export sheet. Kinds 2, 3, 4 and the
 * default branch resolve a view model through Koin and pass it to a screen along with navigation
 * callbacks. Every body follows one Compose contract: decide from the flags whether to run or
 * skip, keep replace groups and nodes balanced, and call rememberedValue in a fixed order so
 * cached callbacks and styled strings match their slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.net.Uri
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.method.MethodViewModel
import com.peldevex.deposit.screens.method.RampAsset
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.AnnotatedString
// Shared composable body; `kind` selects which captured body runs, the args hold its captured values.
class DepositScreenLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind-7 instance. The stored order differs from the parameter order: viewModel
     * goes to arg1 and sliderState to arg2, and dialogVisible goes to arg6 ahead of detailsState
     * in arg7. invokeConfirmation reads the values back by those positions, so this constructor
     * and that method must change together.
     */
    constructor(
        state: ConfirmUiState,
        sliderState: SlideButtonState,
        viewModel: ConfirmViewModel,
        onClose: Function0<*>,
        scope: CoroutineScope,
        format: AmountFormat,
        detailsState: MutableValueHolder,
        dialogVisible: MutableValueHolder,
    ) : this(state, viewModel, sliderState, onClose, scope, format, dialogVisible, detailsState, 7)

    /**
     * Draws the kind-7 body. It builds a scrolling column inset for the system bars, holding a
     * token header, a details card and an optional disclaimer. After the column it adds a footer
     * whose mode follows the state's status, and a dialog while dialogVisible holds true. It
     * returns Unit whether it runs or skips. It returns null only when the status ordinal is
     * outside 0 to 3, after Branches.noMatch() is called.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeConfirmation(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // Each cast throws ClassCastException if the stored value has another type; the positions
        // follow the secondary constructor, which is why arg2 and arg1 appear out of step with the
        // names.
        val state = arg0 as ConfirmUiState
        val sliderState = arg2 as SlideButtonState
        val viewModel = arg1 as ConfirmViewModel
        val onClose = arg3 as () -> Unit
        val scope = arg4 as CoroutineScope
        val format = arg5 as AmountFormat
        val detailsState = arg7 as MutableValueHolder
        val dialogVisible = arg6 as MutableValueHolder
        val column = receiver as ColumnReceiver
        val composerApi = composer as ComposerApi
        var flags = changed as Int
        // Bits 1 and 2 of the flags hold the receiver's change state. When both are clear the
        // caller did not know that state, so the composer is asked and 4 (changed) or 2
        // (unchanged) is added. Example: flags 0 with an unchanged column become 2.
        if ((flags and 6) == 0) {
            flags = flags or if ((composerApi as Composer).changed(column)) 4 else 2
        }
        // The body may be skipped only when the bits under mask 0x13 equal 18 exactly. Continuing
        // the example, 2 and 0x13 is 2, not 18, so dirty is true. A caller passing 18 gives 18 and
        // 0x13 = 18, so dirty is false and shouldExecute may skip.
        val dirty = (flags and 0x13) != 18
        val skipFlag = flags and 1
        val ni = composerApi as Composer
        // shouldExecute combines dirty with the low flag bit. When it returns false, the else
        // branch calls skipToGroupEnd and the output of the previous run stays in place.
        if (ni.shouldExecute(dirty, skipFlag)) {
            val modifier = Modifier
            // The modifiers are chained in this order: the column scope modifier, then vertical
            // scrolling with a scroll state kept across recompositions, then the system bar
            // insets.
            val contentModifier = InsetsModifiers.withInsets(
                (ColumnReceiver.scopeModifier(column, modifier)).verticalScroll(ScrollModifiers.rememberScrollState(ni)),
                SystemInsets.bars(ni),
                null
            )
            val centered = UiConstants.columnCenter
            // The column uses a top arrangement and the center alignment from UiConstants; 48 is
            // passed as this call's change flags.
            val policy = ColumnPolicies.column(Arrangement.Top, centered, ni, 48)
            // The key hash, the composition locals and the materialized modifier are taken before
            // the node opens, because they are written into it right after createNode or useNode.
            val keyHash = ni.compoundKeyHash.hashCode()
            val locals = ni.currentCompositionLocalMap
            val materialized = ni.materialize(contentModifier)
            // Opens the column's layout node. On first composition (inserting) a node is created
            // from the factory; otherwise the existing node is reused. Every write up to endNode
            // targets this node, and no path between here and endNode returns early.
            ni.startReusableNode()
            if (ni.inserting) {
                ni.createNode(NodeFactories.layoutNode)
            } else {
                ni.useNode()
            }
            // Policy, composition locals and key hash are written before finishKeyHash, and the
            // materialized modifier is written last.
            NodeUpdates.set(ni, policy, UiConstants.setPolicy)
            NodeUpdates.set(ni, locals, UiConstants.setLocals)
            NodeUpdates.set(ni, keyHash, UiConstants.setKeyHash)
            NodeUpdates.finishKeyHash(ni)
            NodeUpdates.set(ni, materialized, UiConstants.setModifier)
            val contextKey = AndroidLocals.context
            // Read inside the column so the badge lookup can use it; the same local is read again
            // after the column closes, for the footer and dialog callbacks.
            val context = ni.consume(contextKey) as Context
            // The status is read once here and used both by the launched effect and by the footer
            // mode mapping below.
            val preview = state.preview
            val status = state.status
            val error = state.error
            val token: TokenEntity? = state.token
            // Composer.Empty marks a slot that has never been written; each cache below compares
            // against it to detect first composition.
            val empty = Composer.Empty
            // Three mutually exclusive cases each get a replace group with its own key: preview
            // plus token, token only, and nothing. When the case switches, the whole group is
            // replaced instead of misaligning slots. The empty third group keeps the structure in
            // place when there is no token.
            if (preview != null && token != null) {
                ni.startReplaceGroup(-1439123666)
                ConfirmContent.previewHeader(token.blockchainInfo(), preview.content, ni, 0)
                ni.endReplaceGroup()
            } else if (token != null) {
                ni.startReplaceGroup(-1438864940)
                // The badge is worked out again only when the token differs from the one recorded
                // in this slot, or on first composition. A token without a network badge caches
                // null, and then ChainIcons is not called at all.
                val tokenChanged = ni.changed(token)
                var badge = ni.rememberedValue()
                if (tokenChanged || badge === empty) {
                    badge = if (token.networkBadge() != null) {
                        ChainIcons.uriFor(token.blockchainInfo().chain, context)
                    } else {
                        null
                    }
                    ni.updateRememberedValue(badge)
                }
                // The cached value is a nullable String handed to the badge's text lambda; the
                // second lambda receives the whole state.
                val badgeUri = badge as String?
                BadgeLayout.badged(
                    null, BadgePosition.EndBottom, 0.0f,
                    composableLambda(ni, 817908096, true, TextLambda(badgeUri, 8)),
                    composableLambda(ni, -1800035873, true, ConfirmStateLambda(state, 6)),
                    ni, 27696, 5
                )
                // A 16 dp spacer separates the badged icon from the symbol caption.
                Spacers.spacer(ni, modifier.height(Dp(16.0f)))
                // A caption formatted with the token's symbol, drawn in the theme's secondary text
                // color with the body1 style; both are read from composition locals.
                TextViews.text(
                    StringResources.format(2131952195, arrayOf<Any?>(token.symbol), ni), null,
                    (ni.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary, null, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, (ni.consume(AppTheme.localTypography) as TypographyStyles).body1,
                    ni, 0, 0, 131066
                )
                ni.endReplaceGroup()
            } else {
                ni.startReplaceGroup(-1437601752)
                ni.endReplaceGroup()
            }
            Spacers.spacer(ni, modifier.height(Dp(16.0f)))
            // The details card's content lambda captures state, format, detailsState and
            // viewModel. composableLambda stores it under a fixed key in this composer, so the
            // same lambda object is kept across recompositions.
            ListCards.card(
                null, null, 0L, null, null, null, null,
                composableLambda(ni, -451974646, true, ConfirmDetailsLambda(state, format, detailsState, viewModel)),
                ni, 12582912, 127
            )
            // The section appears only when the state carries a non-null disclaimer. The text
            // drawn comes from string resources, not from that field; the field only switches the
            // section on or off.
            if (state.disclaimer != null) {
                ni.startReplaceGroup(-1428050373)
                val linkStyle = (ni.consume(AppTheme.localTypography) as TypographyStyles).body4Caps
                val linkColor = (ni.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.tertiary
                val linkText = StringResources.get(ni, 2131953598)
                val disclaimer = StringResources.format(2131951992, arrayOf<Any?>(linkText), ni)
                // Only the formatted disclaimer string is the remember key. The cached
                // AnnotatedString is rebuilt when that string changes; a change in linkStyle or
                // linkColor alone keeps the earlier styling.
                val disclaimerChanged = ni.changed(disclaimer)
                var styled = ni.rememberedValue()
                if (disclaimerChanged || styled === empty) {
                    val builder = StyledTextBuilder()
                    // Splits the text around the first occurrence of the link text. Example:
                    // disclaimer "Read Terms now" with link "Terms" gives start 5. "Read " is
                    // appended plain, "Terms" is highlighted, and substring(10) appends " now". If
                    // the link is absent, start is -1 and the whole text is appended plain.
                    val start = disclaimer.indexOf(linkText)
                    if (start >= 0) {
                        builder.append(disclaimer.substring(0, start))
                        StyledTextHelpers.appendHighlighted(builder, linkText, linkStyle, linkColor)
                        builder.append(disclaimer.substring(linkText.length + start))
                    } else {
                        builder.append(disclaimer)
                    }
                    styled = builder.build()
                    ni.updateRememberedValue(styled)
                }
                StyledTextViews.text(styled as AnnotatedString, null, 0, ni, 0)
                ni.endReplaceGroup()
            } else {
                ni.startReplaceGroup(-1426838552)
                ni.endReplaceGroup()
            }
            // Closes the column node; the error text, effect, footer and dialog below are emitted
            // after it, outside the scrolling column.
            ni.endNode()
            // Maps the error to footer text. Null gives null inside an empty group. PresetError
            // and FallbackError each read a fixed resource through groupString, and MessageError
            // uses its own message. Any other type throws from unexpectedBranch.
            val errorText: String?
            if (error == null) {
                ni.startReplaceGroup(1813189389)
                ni.endReplaceGroup()
                errorText = null
            } else {
                if (error is PresetError) {
                    errorText = ComposeHelpers.groupString(ni, -218612006, 2131953663, ni, false)
                } else if (error !is FallbackError) {
                    if (error !is MessageError) {
                        throw ComposeErrors.unexpectedBranch(ni, -218613819, false)
                    }
                    ni.startReplaceGroup(-218605484)
                    ni.endReplaceGroup()
                    errorText = error.message
                } else {
                    errorText = ComposeHelpers.groupString(ni, -218608831, 2131952174, ni, false)
                }
            }
            // The effect block is created again when the state instance or the slider state
            // changes. Status and error are passed alongside it to Effects.launched.
            val effectChanged = ni.changedInstance(state) or ni.changed(sliderState)
            var effect = ni.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = ConfirmEffectLambda(state, sliderState, null, 17)
                ni.updateRememberedValue(effect)
            }
            Effects.launched(status, error, effect as Function2<*, *, *>, ni)
            // Status ordinals 0 and 3 both map to the slider, 1 to the loader and 2 to done. Any
            // other ordinal calls noMatch and returns null from the body.
            val mode = when (status.ordinal) {
                0 -> ButtonMode.Slider
                1 -> ButtonMode.Loader
                2 -> ButtonMode.Done
                3 -> ButtonMode.Slider
                else -> {
                    Branches.noMatch()
                    return null
                }
            }
            // The context is read again after the column node has closed; this instance is a key
            // for the confirm, secondary and accept callbacks.
            val buttonContext = ni.consume(contextKey) as Context
            // Button-mode ordinals 0 and 1 share one label and 2 gets another, each read under its
            // own group key; any other ordinal throws.
            val modeOrdinal = mode.ordinal
            val labelKey: Int
            val labelRes: Int
            if (modeOrdinal != 0 && modeOrdinal != 1) {
                if (modeOrdinal != 2) {
                    throw ComposeErrors.unexpectedBranch(ni, -218571077, false)
                }
                labelKey = -218564271
                labelRes = 2131952031
            } else {
                labelKey = -218567116
                labelRes = 2131951897
            }
            val label = ComposeHelpers.groupString(ni, labelKey, labelRes, ni, false)
            val hint = StringResources.get(ni, 2131953585)
            val doneLabel = StringResources.get(ni, 2131953658)
            // Passed in the footer position where kind 0 passes its computed enabled flag; here it
            // is true only while the status equals ConfirmStatus.Idle.
            val idle = status == ConfirmStatus.Idle
            // The confirm callback also captures dialogVisible, but only state, viewModel and the
            // context are keys. A new lambda is stored when any of those three changes.
            val confirmChanged = ni.changedInstance(state) or ni.changed(viewModel) or ni.changedInstance(buttonContext)
            var confirm = ni.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = ConfirmActionLambda(state, viewModel, buttonContext, dialogVisible, 5)
                ni.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as () -> Unit
            // The secondary callback is keyed on the view model and the context only, matching
            // what it captures.
            val secondaryChanged = ni.changed(viewModel) or ni.changedInstance(buttonContext)
            var secondary = ni.rememberedValue()
            if (secondaryChanged || secondary === empty) {
                secondary = ViewModelContextLambda(viewModel, buttonContext, 1)
                ni.updateRememberedValue(secondary)
            }
            val onSecondary = secondary as () -> Unit
            // Wraps onClose so the footer receives a callback that is replaced only when onClose
            // itself changes.
            val closeChanged = ni.changed(onClose)
            var close = ni.rememberedValue()
            if (closeChanged || close === empty) {
                close = CallbackLambda(onClose, 13)
                ni.updateRememberedValue(close)
            }
            // The footer receives, in order: the mode, label, hint, slider state, error text, done
            // label and idle flag, then the confirm, secondary and close callbacks. The trailing
            // ints are change and default flags for this call.
            ConfirmFooters.footer(
                mode, label, null, hint, sliderState, errorText, doneLabel, idle, 0L, 0L,
                onConfirm, onSecondary, null, close as () -> Unit, ni, 0, 0, 4868
            )
            // The dialog has its own replace group, keyed apart from the empty else group.
            // Toggling dialogVisible inserts or removes only this group and leaves the slots of
            // the rest unchanged.
            if (dialogVisible.value as Boolean) {
                ni.startReplaceGroup(1815115265)
                val dialogTitle = StringResources.get(ni, 2131953365)
                val dialogMessage = StringResources.get(ni, 2131951940)
                val dialogCancel = StringResources.get(ni, 2131951821)
                // Dismissing captures the coroutine scope, the visibility holder and the slider
                // state, and is keyed on scope and slider state. Accepting captures the view
                // model, context and visibility holder, and is keyed on the view model and
                // context.
                val dismissChanged = ni.changedInstance(scope) or ni.changed(sliderState)
                var dismiss = ni.rememberedValue()
                if (dismissChanged || dismiss === empty) {
                    dismiss = ScopeStateLambda(scope, dialogVisible, sliderState, 6)
                    ni.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as () -> Unit
                val acceptChanged = ni.changed(viewModel) or ni.changedInstance(buttonContext)
                var accept = ni.rememberedValue()
                if (acceptChanged || accept === empty) {
                    accept = ViewModelContextStateLambda(viewModel, buttonContext, dialogVisible, 1)
                    ni.updateRememberedValue(accept)
                }
                AlertDialogs.dialog(
                    null, dialogTitle, dialogMessage, onDismiss, 0L, accept as () -> Unit, dialogCancel, 0L,
                    ni, 0, 401
                )
                ni.endReplaceGroup()
            } else {
                ni.startReplaceGroup(1815695058)
                ni.endReplaceGroup()
            }
        } else {
            ni.skipToGroupEnd()
        }
        // Unit is returned on both the run and the skip path; null is returned only from the
        // status mapping.
        return Unit
    }

    /**
     * Dispatches on kind. Kind 7 goes to invokeConfirmation, and any kind not listed, not just 8,
     * takes the else branch. The value stored in kind decides how every arg is cast, so the
     * constructor call and the branch must agree on it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // These four values are read once and shared by every branch below.
        val modifier = Modifier
        val nodeFactory = NodeFactories.layoutNode
        val topArrangement = Arrangement.Top
        val empty = Composer.Empty
        when (kind.toInt()) {
            // Draws an action confirmation. A scrolling column shows a preview, a loader or an
            // error, and a slider footer follows. The footer's enabled state and primary action
            // depend on the holders and on the captured error.
            0 -> {
                // arg0 is an error value fixed when this instance was built, while errorState is
                // read on every run; the first drives the footer text and blocking, the second the
                // column content and enabling.
                val error = arg0 as ActionError?
                val viewModel = arg1 as ActionViewModel
                val sliderState = arg2 as SlideButtonState
                val previewState = arg3 as ValueHolder
                val errorState = arg4 as ValueHolder
                val detailsState = arg5 as ValueHolder
                val loadingState = arg6 as ValueHolder
                val statusState: ValueHolder = arg7 as MutableValueHolder
                val column = receiver as ColumnReceiver
                val composerApi = composer as ComposerApi
                var flags = changed as Int
                // Same receiver-flag handling as the confirmation body: an unknown change state is
                // settled by asking the composer, and the body skips only when the bits under 0x13
                // equal 18.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composerApi as Composer).changed(column)) 4 else 2
                }
                val dirty = (flags and 0x13) != 18
                val ni = composerApi as Composer
                if (ni.shouldExecute(dirty, flags and 1)) {
                    // Unlike the confirmation body, no system bar insets are applied; only the
                    // column scope modifier and vertical scroll are used.
                    val contentModifier = (ColumnReceiver.scopeModifier(column, modifier)).verticalScroll(ScrollModifiers.rememberScrollState(ni))
                    val policy = ColumnPolicies.column(topArrangement, UiConstants.columnCenter, ni, 48)
                    val keyHash = ni.compoundKeyHash.hashCode()
                    val locals = ni.currentCompositionLocalMap
                    val materialized = ni.materialize(contentModifier)
                    ni.startReusableNode()
                    if (ni.inserting) {
                        ni.createNode(nodeFactory)
                    } else {
                        ni.useNode()
                    }
                    NodeUpdates.set(ni, policy, UiConstants.setPolicy)
                    NodeUpdates.set(ni, locals, UiConstants.setLocals)
                    NodeUpdates.set(ni, keyHash, UiConstants.setKeyHash)
                    NodeUpdates.finishKeyHash(ni)
                    NodeUpdates.set(ni, materialized, UiConstants.setModifier)
                    // A preview takes precedence over loading, and loading over the held error.
                    // When none applies, an empty group keeps the slot structure in place.
                    val preview = previewState.value as ActionPreview?
                    val currentError = errorState.value as ActionError?
                    if (preview != null) {
                        ni.startReplaceGroup(1308190474)
                        // detailsState.value is cast to AccountDetails without a null check, so a
                        // null value there throws whenever a preview is present.
                        ActionContent.preview(
                            viewModel.screenArgs.wallet, preview, detailsState.value as AccountDetails, ni, 64
                        )
                        ni.endReplaceGroup()
                    } else if (loadingState.value as Boolean) {
                        ni.startReplaceGroup(1308193013)
                        LoadingViews.loader(null, 320.0f, ni, 48, 1)
                        ni.endReplaceGroup()
                    } else if (currentError != null) {
                        ni.startReplaceGroup(1308195162)
                        ActionContent.errorMessage(ActionContent.errorText(currentError, ni), ni, 0)
                        ni.endReplaceGroup()
                    } else {
                        ni.startReplaceGroup(1899392844)
                        ni.endReplaceGroup()
                    }
                    // Closes the column; the footer below is emitted after it, outside the scroll.
                    ni.endNode()
                    // Only ordinals 0 to 2 are mapped here; any other status ordinal calls noMatch
                    // and returns null.
                    val mode = when ((statusState.value as ActionStatus).ordinal) {
                        0 -> ButtonMode.Slider
                        1 -> ButtonMode.Loader
                        2 -> ButtonMode.Done
                        else -> {
                            Branches.noMatch()
                            return null
                        }
                    }
                    // These errors leave no primary action to take.
                    val blocked = error != null && (error == BlockingError || error == TerminalError)
                    val errorText: String?
                    if (error == null) {
                        ni.startReplaceGroup(57878048)
                        ni.endReplaceGroup()
                        errorText = null
                    } else {
                        ni.startReplaceGroup(57878049)
                        errorText = ActionContent.errorText(error, ni)
                        ni.endReplaceGroup()
                    }
                    // Done mode reads one label resource and every other mode reads the other.
                    val label = StringResources.get(ni, if (mode == ButtonMode.Done) 2131952031 else 2131951897)
                    val hint = StringResources.get(ni, 2131953585)
                    val doneLabel = StringResources.get(ni, 2131953658)
                    // All five conditions must hold. Example: a preview present, no loading,
                    // errorState null, status None and a captured error that is not blocking give
                    // true. A blocking or terminal error, or any status other than None, gives
                    // false.
                    val enabled = (previewState.value as ActionPreview?) != null &&
                        !(loadingState.value as Boolean) &&
                        (errorState.value as ActionError?) == null &&
                        (statusState.value as ActionStatus) == ActionStatus.None &&
                        !blocked
                    // Primary and secondary are both ActionLambda over the view model, told apart
                    // by the trailing index 0 or 1. Each is rebuilt only when the view model
                    // instance changes.
                    val primaryChanged = ni.changedInstance(viewModel)
                    var primary = ni.rememberedValue()
                    if (primaryChanged || primary === empty) {
                        primary = ActionLambda(viewModel, 0)
                        ni.updateRememberedValue(primary)
                    }
                    val primaryAction = primary as () -> Unit
                    // When blocked, the footer receives null in place of the primary callback.
                    val allowedPrimaryAction = if (!blocked) primaryAction else null
                    val secondaryChanged = ni.changedInstance(viewModel)
                    var secondary = ni.rememberedValue()
                    if (secondaryChanged || secondary === empty) {
                        secondary = ActionLambda(viewModel, 1)
                        ni.updateRememberedValue(secondary)
                    }
                    val secondaryAction = secondary as () -> Unit
                    // No key is checked, so the close callback is created on first composition and
                    // then reused for as long as this slot exists.
                    var close = ni.rememberedValue()
                    if (close === empty) {
                        close = StatelessLambda(11)
                        ni.updateRememberedValue(close)
                    }
                    // secondaryAction and allowedPrimaryAction fill the eleventh and twelfth
                    // argument positions, the same positions where the confirmation body passes
                    // onConfirm and onSecondary.
                    ConfirmFooters.footer(
                        mode, label, null, hint, sliderState, errorText, doneLabel, enabled, 0L, 0L,
                        secondaryAction, allowedPrimaryAction, null, close as () -> Unit, ni, 0, 3072, 4868
                    )
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Draws an exchange summary. A full-size box holds a scrolling column (title, exchange
            // header, asset rows card, pair card, disclaimer) and a button at the box's bottom
            // that runs onClose. There is no receiver, so the skip test compares the bits under
            // 0x11 with 16.
            1 -> {
                val onClose = arg0 as () -> Unit
                val currency = arg1 as WalletCurrency
                val asset = arg2 as RampAsset
                val quote = arg3 as RampQuote?
                val format = arg4 as AmountFormat
                val amountText = arg5 as String
                val styledAmount = arg6 as AnnotatedString
                val inputState = arg7 as MutableValueHolder
                val flags = changed as Int
                // Example: flags 16 give 16 and 0x11 = 16, so dirty is false and the body may
                // skip; flags 0 give 0, so it runs.
                val dirty = (flags and 0x11) != 16
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, flags and 1)) {
                    // Outer box node: it fills the whole size, uses content alignment from
                    // UiConstants, and stays open until the last endNode of this branch.
                    val boxModifier = modifier.fillMaxSize(1.0f)
                    val boxPolicy = BoxPolicies.box(UiConstants.boxContentAlign, false)
                    val keyHash = ni.compoundKeyHash.hashCode()
                    val locals = ni.currentCompositionLocalMap
                    val boxMaterialized = ni.materialize(boxModifier)
                    ni.startReusableNode()
                    if (ni.inserting) {
                        ni.createNode(nodeFactory)
                    } else {
                        ni.useNode()
                    }
                    // The setter references are kept in locals so the nested column node below
                    // reuses them.
                    val setPolicy = UiConstants.setPolicy
                    NodeUpdates.set(ni, boxPolicy, setPolicy)
                    val setLocals = UiConstants.setLocals
                    NodeUpdates.set(ni, locals, setLocals)
                    val setKeyHash = UiConstants.setKeyHash
                    NodeUpdates.set(ni, keyHash, setKeyHash)
                    NodeUpdates.finishKeyHash(ni)
                    val setModifier = UiConstants.setModifier
                    NodeUpdates.set(ni, boxMaterialized, setModifier)
                    // The column scrolls, applies the system bar insets, and takes 72 as the last
                    // of its four padding values.
                    val columnModifier = PaddingModifiers.padding(
                        InsetsModifiers.withInsets(
                            modifier.verticalScroll(ScrollModifiers.rememberScrollState(ni)),
                            SystemInsets.bars(ni),
                            null
                        ),
                        0.0f, 0.0f, 0.0f, 72.0f, 7
                    )
                    val policy = ColumnPolicies.column(topArrangement, UiConstants.columnCenter, ni, 48)
                    val columnKeyHash = ni.compoundKeyHash.hashCode()
                    val columnLocals = ni.currentCompositionLocalMap
                    // The inner column node is nested inside the box; it is closed by the first
                    // endNode, before the button is added to the box.
                    val columnMaterialized = ni.materialize(columnModifier)
                    ni.startReusableNode()
                    if (ni.inserting) {
                        ni.createNode(nodeFactory)
                    } else {
                        ni.useNode()
                    }
                    NodeUpdates.set(ni, policy, setPolicy)
                    NodeUpdates.set(ni, columnLocals, setLocals)
                    NodeUpdateHelpers.setKeyHash(columnKeyHash, ni, setKeyHash, ni)
                    NodeUpdates.set(ni, columnMaterialized, setModifier)
                    val paletteKey = ThemeDefaults.defaultStyle
                    val highlight = (ni.consume(paletteKey) as AppColors).accentColors.tertiary
                    val titleStart = StringResources.get(ni, 2131951983)
                    val titleMiddle = StringResources.get(ni, 2131951982)
                    val titleEnd = StringResources.get(ni, 2131951984)
                    // The title is rebuilt when any of the three strings changes; the highlight
                    // color is not a key.
                    val titleChanged = ni.changed(titleStart) or ni.changed(titleMiddle) or ni.changed(titleEnd)
                    var title = ni.rememberedValue()
                    if (titleChanged || title === empty) {
                        val builder = StyledTextBuilder()
                        builder.append(titleStart)
                        // Only the middle string gets the highlight color. pop runs in finally, so
                        // the style is closed even if append throws, and titleEnd is appended
                        // unstyled.
                        val styleIndex = builder.pushStyle(
                            TextSpanStyle(
                                highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534
                            )
                        )
                        try {
                            builder.append(titleMiddle)
                        } finally {
                            builder.pop(styleIndex)
                        }
                        builder.append(titleEnd)
                        title = builder.build()
                        ni.updateRememberedValue(title)
                    }
                    Headers.styledTitle(title as AnnotatedString, null, null, 0L, null, 4, ni, 196608, 30)
                    Spacers.spacer(ni, modifier.height(Dp(32.0f)))
                    // Casts the asset to RampAsset.Currency, so any other asset type throws here;
                    // a null quote passes a null rate to the header.
                    ExchangeViews.header(currency, (asset as RampAsset.Currency).currency, quote?.rate, ni, 0)
                    Spacers.spacer(ni, modifier.height(Dp(16.0f)))
                    // Both cards get a placeholder modifier that is on while the quote is null;
                    // the second card's placeholder uses a CornerShape of 56.
                    ListCards.card(
                        Placeholders.placeholder(modifier, quote == null, null, null, ni, 6), null, 0L, null, null,
                        null, null,
                        composableLambda(ni, 1431125186, true, AssetRowsLambda(quote, format, currency, amountText, styledAmount, inputState, 0)),
                        ni, 12582912, 126
                    )
                    Spacers.spacer(ni, modifier.height(Dp(8.0f)))
                    ListCards.card(
                        Placeholders.placeholder(modifier, quote == null, null, CornerShape(56.0f), ni, 2), null, 0L,
                        null, null, null, null,
                        composableLambda(ni, 47953963, true, PairLambda(quote, currency, 8)),
                        ni, 12582912, 126
                    )
                    val linkStyle = (ni.consume(AppTheme.localTypography) as TypographyStyles).body4Caps
                    val linkColor = (ni.consume(paletteKey) as AppColors).textColors.tertiary
                    val linkText = StringResources.get(ni, 2131953598)
                    val disclaimer = StringResources.format(2131951992, arrayOf<Any?>(linkText), ni)
                    // Unlike the confirmation body, the palette is also a key here, so a change in
                    // theme colors rebuilds the styled disclaimer as well.
                    val palette = ni.consume(paletteKey) as AppColors
                    val disclaimerChanged = ni.changed(disclaimer)
                    val styleChanged = ni.changed(palette) or disclaimerChanged
                    var styled = ni.rememberedValue()
                    if (styleChanged || styled === empty) {
                        val builder = StyledTextBuilder()
                        // The same split as in the confirmation body: the text before the link,
                        // the highlighted link, then the rest starting at start plus the link's
                        // length.
                        val start = disclaimer.indexOf(linkText)
                        if (start >= 0) {
                            builder.append(disclaimer.substring(0, start))
                            StyledTextHelpers.appendHighlighted(builder, linkText, linkStyle, linkColor)
                            builder.append(disclaimer.substring(linkText.length + start))
                        } else {
                            builder.append(disclaimer)
                        }
                        styled = builder.build()
                        ni.updateRememberedValue(styled)
                    }
                    StyledTextViews.text(styled as AnnotatedString, null, 0, ni, 0)
                    // Closes the inner column; the button below becomes a child of the box.
                    ni.endNode()
                    val bottomAlign = UiConstants.bottomAlign
                    // Aligned to the box's bottom through the box scope; since it sits outside the
                    // scrolling column, it does not move when the column scrolls.
                    val buttonModifier = BoxReceiver.instance.align(modifier, bottomAlign)
                    val buttonText = StringResources.get(ni, 2131951995)
                    val buttonColors = ButtonStyles.primary(ni)
                    // The click callback wraps onClose and is rebuilt only when onClose changes.
                    val closeChanged = ni.changed(onClose)
                    var click = ni.rememberedValue()
                    if (closeChanged || click === empty) {
                        click = ClickLambda(onClose, 5)
                        ni.updateRememberedValue(click)
                    }
                    Buttons.button(buttonText, buttonModifier, false, false, buttonColors, null, click as () -> Unit, ni, 0, 44)
                    // Closes the outer box opened at the start of this branch.
                    ni.endNode()
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Method screen entry. It builds Koin parameters from the destination and route key,
            // then resolves MethodViewModel from the current ViewModelStoreOwner. It also picks up
            // a currency result left in the entry state, and passes the view model and a set of
            // navigator callbacks to MethodScreens.screen.
            2 -> {
                val destination = arg0 as Destination
                val routeKey = arg1 as String
                val entryState = arg2 as NavEntryState
                val navigator = arg3 as Navigator
                val onClose = arg4 as () -> Unit
                val resultBus = arg5 as ResultBus
                val entryPoint = arg6 as EntryPoint
                val onResult = arg7 as Function1<*, *>
                val flags = changed as Int
                val dirty = (flags and 0x11) != 16
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, flags and 1)) {
                    // The parameter definition is rebuilt when the destination instance or the
                    // route key changes. resolveViewModel receives it along with the owner's
                    // store, default extras and the current Koin scope.
                    val paramsChanged = ni.changedInstance(destination) or ni.changed(routeKey)
                    var params = ni.rememberedValue()
                    if (paramsChanged || params === empty) {
                        params = RouteParamsLambda(destination, routeKey, 0)
                        ni.updateRememberedValue(params)
                    }
                    val parameters = params as ParametersDefinition
                    // Without an owner the branch calls Errors.illegalState and returns null,
                    // before any view model is resolved.
                    val owner = ViewModelOwners.current(ni)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = defaultExtras(owner)
                    val koinScope: Scope = currentKoinScope(ni, 0)
                    val viewModel: MethodViewModel = resolveViewModel(
                        MethodViewModel::class, owner.viewModelStore, null, extras, null, koinScope, parameters
                    )
                    // remove takes the result out of the entry's values, so only the run that
                    // finds it sees a currency; later runs pass null unless a new result is
                    // stored. A holder found there must contain a non-null WalletCurrency, or the
                    // cast throws.
                    val selection = entryState.values.remove("currency_selection_result") as MutableValueHolder?
                    val currency: WalletCurrency? = if (selection != null) selection.value as WalletCurrency else null
                    // The destination must be a MethodDestination, or this cast throws.
                    val asset = (destination as MethodDestination).asset
                    // Each callback below is cached in its own slot. Slots are matched by
                    // position, so the number and order of rememberedValue calls here must not
                    // depend on runtime conditions. The navigator lambdas are keyed only on the
                    // navigator instance and told apart by their index.
                    val backChanged = ni.changedInstance(navigator) or ni.changedInstance(destination)
                    var back = ni.rememberedValue()
                    if (backChanged || back === empty) {
                        back = NavigationLambda(7, destination, navigator)
                        ni.updateRememberedValue(back)
                    }
                    val onBack = back as () -> Unit
                    val firstTriChanged = ni.changedInstance(navigator)
                    var firstTri = ni.rememberedValue()
                    if (firstTriChanged || firstTri === empty) {
                        firstTri = NavigatorTriLambda(navigator, 0)
                        ni.updateRememberedValue(firstTri)
                    }
                    val firstTriAction = firstTri as Function3<Any?, Any?, Any?, Any?>
                    val firstBiChanged = ni.changedInstance(navigator)
                    var firstBi = ni.rememberedValue()
                    if (firstBiChanged || firstBi === empty) {
                        firstBi = NavigatorBiLambda(navigator, 0)
                        ni.updateRememberedValue(firstBi)
                    }
                    val firstBiAction = firstBi as Function2<*, *, *>
                    val singleChanged = ni.changedInstance(navigator)
                    var single = ni.rememberedValue()
                    if (singleChanged || single === empty) {
                        single = NavigatorLambda(navigator, 1)
                        ni.updateRememberedValue(single)
                    }
                    val singleAction = single as Function1<*, *>
                    val secondTriChanged = ni.changedInstance(navigator)
                    var secondTri = ni.rememberedValue()
                    if (secondTriChanged || secondTri === empty) {
                        secondTri = NavigatorTriLambda(navigator, 1)
                        ni.updateRememberedValue(secondTri)
                    }
                    val secondTriAction = secondTri as Function3<Any?, Any?, Any?, Any?>
                    // The result callback is keyed on the bus instance, the entry point's ordinal
                    // and onResult; the enum is compared through its Int ordinal.
                    val resultChanged = ni.changedInstance(resultBus) or ni.changed(entryPoint.ordinal) or
                        ni.changed(onResult)
                    var result = ni.rememberedValue()
                    if (resultChanged || result === empty) {
                        result = ResultLambda(resultBus, entryPoint, onResult, 17)
                        ni.updateRememberedValue(result)
                    }
                    val resultAction = result as Function1<*, *>
                    val secondBiChanged = ni.changedInstance(navigator)
                    var secondBi = ni.rememberedValue()
                    if (secondBiChanged || secondBi === empty) {
                        secondBi = NavigatorBiLambda(navigator, 1)
                        ni.updateRememberedValue(secondBi)
                    }
                    val secondBiAction = secondBi as Function2<*, *, *>
                    val thirdTriChanged = ni.changedInstance(navigator)
                    var thirdTri = ni.rememberedValue()
                    if (thirdTriChanged || thirdTri === empty) {
                        thirdTri = NavigatorTriLambda(navigator, 2)
                        ni.updateRememberedValue(thirdTri)
                    }
                    val thirdTriAction = thirdTri as Function3<Any?, Any?, Any?, Any?>
                    val forwardChanged = ni.changedInstance(navigator) or ni.changedInstance(destination)
                    var forward = ni.rememberedValue()
                    if (forwardChanged || forward === empty) {
                        forward = NavigationLambda(13, destination, navigator)
                        ni.updateRememberedValue(forward)
                    }
                    // Callbacks are passed by position: onBack and onClose first, then the
                    // navigator lambdas and the result callback in the interleaved order listed,
                    // then the forward callback.
                    MethodScreens.screen(
                        viewModel, asset, currency, onBack, onClose, firstTriAction, firstBiAction, singleAction,
                        secondTriAction, resultAction, secondBiAction, thirdTriAction, forward as () -> Unit, ni, 0
                    )
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Ramp screen entry. It resolves RampViewModel with parameters built from the route
            // key, ramp type, destination, entry point and UTM parameters. It then hands the view
            // model onClose, a back callback and a forward callback that wraps onResult.
            3 -> {
                val rampType = arg0 as RampType
                val utmParameters = arg1 as UtmParameters
                val routeKey = arg2 as String
                val destination = arg3 as Destination
                val entryPoint = arg4 as EntryPoint
                val onClose = arg5 as () -> Unit
                val navigator = arg6 as Navigator
                val onResult = arg7 as Function1<*, *>
                val flags = changed as Int
                val dirty = (flags and 0x11) != 16
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, flags and 1)) {
                    // The enum arguments are compared by ordinal, the destination and UTM
                    // parameters by instance, and the route key by equality.
                    val paramsChanged = ni.changed(routeKey) or ni.changed(rampType.ordinal) or
                        ni.changedInstance(destination) or ni.changed(entryPoint.ordinal) or
                        ni.changedInstance(utmParameters)
                    var params = ni.rememberedValue()
                    if (paramsChanged || params === empty) {
                        // The new value is stored before it is assigned to params; the value used
                        // below is the same either way.
                        val created = ViewModelParamsLambda(routeKey, rampType, destination, entryPoint, utmParameters, 0)
                        ni.updateRememberedValue(created)
                        params = created
                    }
                    val parameters = params as ParametersDefinition
                    val owner = ViewModelOwners.current(ni)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = defaultExtras(owner)
                    val koinScope: Scope = currentKoinScope(ni, 0)
                    val viewModel: RampViewModel = resolveViewModel(
                        RampViewModel::class, owner.viewModelStore, null, extras, null, koinScope, parameters
                    )
                    val backChanged = ni.changedInstance(navigator) or ni.changedInstance(destination)
                    var back = ni.rememberedValue()
                    if (backChanged || back === empty) {
                        // Each entry passes its own index to NavigationLambda: 7 for the method
                        // entry, 14 here and 20 for the asset picker, each with the same
                        // destination and navigator.
                        back = NavigationLambda(14, destination, navigator)
                        ni.updateRememberedValue(back)
                    }
                    val onBack = back as () -> Unit
                    val resultChanged = ni.changed(onResult)
                    var forward = ni.rememberedValue()
                    if (resultChanged || forward === empty) {
                        forward = ForwardLambda(onResult, 11)
                        ni.updateRememberedValue(forward)
                    }
                    // The forward callback is keyed on onResult alone, so it is replaced only when
                    // onResult changes.
                    RampScreens.screen(viewModel, onClose, onBack, forward as Function1<*, *>, ni, 8)
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Asset picker entry. It resolves AssetPickerViewModel through the same owner and Koin
            // steps as the other entries. Picker results go to a handler that captures the view
            // model, entry state, destination and navigator.
            4 -> {
                val rampType = arg0 as RampType
                val utmParameters = arg1 as UtmParameters
                val destination = arg2 as Destination
                val routeKey = arg3 as String
                val entryPoint = arg4 as EntryPoint
                val onClose = arg5 as () -> Unit
                val navigator = arg6 as Navigator
                val entryState = arg7 as NavEntryState
                val flags = changed as Int
                val dirty = (flags and 0x11) != 16
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, flags and 1)) {
                    val paramsChanged = ni.changedInstance(destination) or ni.changed(routeKey) or
                        ni.changed(rampType.ordinal) or ni.changed(entryPoint.ordinal) or
                        ni.changedInstance(utmParameters)
                    var params = ni.rememberedValue()
                    if (paramsChanged || params === empty) {
                        // Uses the same inputs as the ramp entry, but passes them to
                        // ViewModelParamsLambda in a different order and with index 3.
                        params = ViewModelParamsLambda(destination, routeKey, rampType, entryPoint, utmParameters, 3)
                        ni.updateRememberedValue(params)
                    }
                    val parameters = params as ParametersDefinition
                    val owner = ViewModelOwners.current(ni)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = defaultExtras(owner)
                    val koinScope: Scope = currentKoinScope(ni, 0)
                    val viewModel: AssetPickerViewModel = resolveViewModel(
                        AssetPickerViewModel::class, owner.viewModelStore, null, extras, null, koinScope, parameters
                    )
                    val backChanged = ni.changedInstance(navigator) or ni.changedInstance(destination)
                    var back = ni.rememberedValue()
                    if (backChanged || back === empty) {
                        back = NavigationLambda(20, destination, navigator)
                        ni.updateRememberedValue(back)
                    }
                    val onBack = back as () -> Unit
                    // The handler is keyed on all four captured values by instance, so a new view
                    // model or entry state replaces it.
                    val handlerChanged = ni.changedInstance(viewModel) or ni.changedInstance(entryState) or
                        ni.changedInstance(destination) or ni.changedInstance(navigator)
                    var handler = ni.rememberedValue()
                    if (handlerChanged || handler === empty) {
                        handler = ResultHandlerLambda(viewModel, entryState, destination, navigator, 5)
                        ni.updateRememberedValue(handler)
                    }
                    // null fills the second argument; onClose, the cached back callback and the
                    // handler follow.
                    AssetPickerScreens.screen(viewModel, null, onClose, onBack, handler as Function1<*, *>, ni, 8)
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Draws the deposit method list for a MethodsState. Loading shows a loader and error
            // shows an error view with retry. Content shows up to three sections (cash, crypto,
            // stablecoin) filtered by state.filter. A null state, or a state of any other type,
            // throws.
            5 -> {
                val state = arg0 as MethodsState?
                val onRetry = arg1 as () -> Unit
                val rampType = arg2 as RampType
                val onCurrencyClick = arg3 as Function1<*, *>
                val onCashAction = arg4 as () -> Unit
                val onCashMethod = arg5 as Function2<*, *, *>
                val onCryptoMethod = arg6 as Function1<*, *>
                val onStablecoinMethod = arg7 as Function2<*, *, *>
                val flags = changed as Int
                val dirty = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, skipFlag)) {
                    if (state == null) {
                        throw ComposeErrors.unexpectedBranch(ni, 1790263687, false)
                    }
                    if (state is MethodsLoading) {
                        ni.startReplaceGroup(1790257014)
                        LoadingViews.loader(null, 0.0f, ni, 0, 3)
                        ni.endReplaceGroup()
                    } else if (state is MethodsError) {
                        ni.startReplaceGroup(1790259126)
                        ErrorViews.error(
                            null, StringResources.get(ni, 2131951822), null, null, StringResources.get(ni, 2131953334),
                            null, onRetry, null, null, ni, 0, 429
                        )
                        ni.endReplaceGroup()
                    } else {
                        if (state !is MethodsContent) {
                            throw ComposeErrors.unexpectedBranch(ni, 1790263687, false)
                        }
                        ni.startReplaceGroup(-336043367)
                        val stablecoins: Collection<*> = state.stablecoins
                        val cashMethods: Collection<*> = state.cashMethods
                        val cryptoMethods: List<*> = state.cryptoMethods
                        val filter = state.filter
                        val currency: WalletCurrency? = state.currency
                        val allFilter = MethodFilter.All
                        // Nothing to show for the current filter.
                        if ((cashMethods.isEmpty() || filter != allFilter && filter != MethodFilter.CashOnly) &&
                            (cryptoMethods.isEmpty() || filter != allFilter && filter != MethodFilter.CryptoOnly) &&
                            (stablecoins.isEmpty() || filter != allFilter && filter != MethodFilter.StablecoinOnly)
                        ) {
                            // Example: filter CashOnly with no cash methods and some crypto
                            // methods. Cash is empty, crypto is filtered out, and stablecoins are
                            // either empty or filtered out, so this error view is shown. Both its
                            // own group and the content group are closed before returning, keeping
                            // groups balanced.
                            ni.startReplaceGroup(-336251780)
                            ErrorViews.error(
                                null, StringResources.get(ni, 2131951822), null, null,
                                StringResources.get(ni, 2131953334), null, onRetry, null, null, ni, 0, 429
                            )
                            ni.endReplaceGroup()
                            ni.endReplaceGroup()
                            return Unit
                        }
                        // An empty group that marks the path where content is shown, as the
                        // counterpart of the early-return group above.
                        ni.startReplaceGroup(-335944260)
                        ni.endReplaceGroup()
                        // A start-aligned column with screen padding over vertical scroll; every
                        // section below is a child of this node.
                        val listModifier = ContentPadding.withPadding(
                            modifier.verticalScroll(ScrollModifiers.rememberScrollState(ni)),
                            ContentPadding.screenPadding
                        )
                        val policy = ColumnPolicies.column(topArrangement, UiConstants.columnStart, ni, 0)
                        val keyHash = ni.compoundKeyHash.hashCode()
                        val locals = ni.currentCompositionLocalMap
                        val materialized = ni.materialize(listModifier)
                        ni.startReusableNode()
                        if (ni.inserting) {
                            ni.createNode(nodeFactory)
                        } else {
                            ni.useNode()
                        }
                        NodeUpdates.set(ni, policy, UiConstants.setPolicy)
                        NodeUpdates.set(ni, locals, UiConstants.setLocals)
                        NodeUpdates.set(ni, keyHash, UiConstants.setKeyHash)
                        NodeUpdates.finishKeyHash(ni)
                        NodeUpdates.set(ni, materialized, UiConstants.setModifier)
                        // A section appears only when its list is non-empty and the filter is All
                        // or that section's own filter; the check above is the negation of all
                        // three of these tests.
                        if (!cashMethods.isEmpty() && (filter == allFilter || filter == MethodFilter.CashOnly)) {
                            ni.startReplaceGroup(806043387)
                            val iconUri: Uri? = currency?.iconUri()
                            val code = currency?.code
                            // True only when the state lists more than one currency; the header
                            // lambda receives it together with the currency code and icon.
                            val multipleCurrencies = state.currencies.size > 1
                            val ordinal = rampType.ordinal
                            val groupKey: Int
                            val titleRes: Int
                            // Ramp-type ordinals 0 and 1 choose different cash section titles,
                            // each read under its own group key; any other ordinal throws.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw ComposeErrors.unexpectedBranch(ni, -528181142, false)
                                }
                                groupKey = -528175840
                                titleRes = 2131953276
                            } else {
                                groupKey = -528179134
                                titleRes = 2131951989
                            }
                            ListCards.titledCard(
                                ComposeHelpers.groupString(ni, groupKey, titleRes, ni, false), null, null, null, null,
                                composableLambda(ni, -109351698, true, CurrencyHeaderLambda(code, multipleCurrencies, onCurrencyClick, state, iconUri)),
                                ni, 196608, 30
                            )
                            ListCards.card(
                                null, null, 0L, null, null, null, null,
                                composableLambda(ni, 1223873829, true, MethodListLambda(state, onCashAction, onCashMethod, 15)),
                                ni, 12582912, 127
                            )
                            LayoutHelpers.spacerAndEnd(modifier, 16.0f, ni, false)
                        } else {
                            ni.startReplaceGroup(809140690)
                            ni.endReplaceGroup()
                        }
                        if (!cryptoMethods.isEmpty() && (filter == allFilter || filter == MethodFilter.CryptoOnly)) {
                            GroupHelpers.startWithSpacer(16.0f, 809223646, ni, ni, modifier)
                            Headers.title(StringResources.get(ni, 2131953274), null, null, 0L, null, 0, ni, 0, 62)
                            Spacers.spacer(ni, modifier.height(Dp(16.0f)))
                            ListCards.card(
                                null, null, 0L, null, null, null, null,
                                composableLambda(ni, -1203832242, true, ListLambda(cryptoMethods, onCryptoMethod, 2)),
                                ni, 12582912, 127
                            )
                            LayoutHelpers.spacerAndEnd(modifier, 16.0f, ni, false)
                        } else {
                            ni.startReplaceGroup(810226930)
                            ni.endReplaceGroup()
                        }
                        if (!stablecoins.isEmpty() && (filter == allFilter || filter == MethodFilter.StablecoinOnly)) {
                            GroupHelpers.startWithSpacer(16.0f, 810381651, ni, ni, modifier)
                            // Ordinal 0 formats the stablecoin title with the asset currency's
                            // code and chain name, casting state.asset to RampAsset.Currency;
                            // ordinal 1 uses a fixed string; any other ordinal throws.
                            val ordinal = rampType.ordinal
                            val sectionTitle: String
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw ComposeErrors.unexpectedBranch(ni, -528046145, false)
                                }
                                sectionTitle = ComposeHelpers.groupString(ni, -528034426, 2131953280, ni, false)
                            } else {
                                ni.startReplaceGroup(-528044144)
                                val assetCurrency = (state.asset as RampAsset.Currency).currency
                                sectionTitle = StringResources.format(
                                    2131953279,
                                    arrayOf<Any?>(assetCurrency.code, assetCurrency.chain.name),
                                    ni
                                )
                                ni.endReplaceGroup()
                            }
                            Headers.title(sectionTitle, null, null, 0L, null, 0, ni, 0, 62)
                            Spacers.spacer(ni, modifier.height(Dp(16.0f)))
                            ListCards.card(
                                null, null, 0L, null, null, null, null,
                                composableLambda(ni, 1758335853, true, PairLambda(state, onStablecoinMethod, 22)),
                                ni, 12582912, 127
                            )
                            LayoutHelpers.spacerAndEnd(modifier, 16.0f, ni, false)
                        } else {
                            ni.startReplaceGroup(813486642)
                            ni.endReplaceGroup()
                        }
                        // Closes the column, then the content group opened when the state was
                        // found to be MethodsContent.
                        ni.endNode()
                        ni.endReplaceGroup()
                    }
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Export sheet. The sheet is enabled while busyState holds false. Launching runs
            // through a callback over the scope, busy holder, task, context, text and onResult,
            // and dismissal goes through the sheet host.
            6 -> {
                val exportState = arg0 as ExportState
                val task = arg1 as ExportTask
                val scope = arg2 as CoroutineScope
                val context = arg3 as Context
                val text = arg4 as String
                val onResult = arg5 as Function1<*, *>
                val sheetHost = arg6 as SheetHost
                val busyState = arg7 as MutableValueHolder
                val flags = changed as Int
                val dirty = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, skipFlag)) {
                    val enabled = !(busyState.value as Boolean)
                    // busyState is captured but is not a key; the launch callback is rebuilt when
                    // the scope, task, context, text or onResult changes.
                    val launchChanged = ni.changedInstance(scope) or ni.changedInstance(task) or
                        ni.changedInstance(context) or ni.changed(text) or ni.changed(onResult)
                    var launch = ni.rememberedValue()
                    if (launchChanged || launch === empty) {
                        launch = ScopeLaunchLambda(scope, busyState, task, context, text, onResult)
                        ni.updateRememberedValue(launch)
                    }
                    val onLaunch = launch as () -> Unit
                    // The dismiss callback is keyed on the sheet host instance only.
                    val dismissChanged = ni.changedInstance(sheetHost)
                    var dismiss = ni.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        dismiss = DismissLambda(sheetHost, 1)
                        ni.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as () -> Unit
                    val taskKey = ExportTask.Key
                    ExportSheets.sheet(exportState, task, enabled, onLaunch, onDismiss, ni, 64)
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 7 reads its values using the slot layout set by the secondary constructor.
            7 -> return invokeConfirmation(receiver, composer, changed)
            else -> {
                // Any other kind is the confirmation screen entry. With no confirm params, the
                // destination is removed from the navigator and nothing is drawn. Otherwise
                // ConfirmViewModel is resolved from params keyed on the params instance and handed
                // to ConfirmContent.screen.
                val onClose = arg0 as () -> Unit
                val onDone = arg1 as () -> Unit
                val navigator = arg2 as Navigator
                val destination = arg3 as Destination
                val onFirstAction = arg4 as () -> Unit
                val onSecondAction = arg5 as () -> Unit
                val onThirdAction = arg6 as () -> Unit
                val paramsState: ValueHolder = arg7 as MutableValueHolder
                val flags = changed as Int
                val dirty = (flags and 0x11) != 16
                val skipFlag = flags and 1
                val ni = composer as Composer
                if (ni.shouldExecute(dirty, skipFlag)) {
                    val confirmParams = paramsState.value as ConfirmParams?
                    if (confirmParams == null) {
                        navigator.remove(destination)
                        return Unit
                    }
                    // The parameter definition is keyed on the confirm params instance, so a new
                    // params object produces a new definition for resolveViewModel.
                    val paramsChanged = ni.changedInstance(confirmParams)
                    var params = ni.rememberedValue()
                    if (paramsChanged || params === empty) {
                        params = ParamsLambda(confirmParams, 28)
                        ni.updateRememberedValue(params)
                    }
                    val parameters = params as ParametersDefinition
                    val owner = ViewModelOwners.current(ni)
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val extras = defaultExtras(owner)
                    val koinScope: Scope = currentKoinScope(ni, 0)
                    val viewModel: ConfirmViewModel = resolveViewModel(
                        ConfirmViewModel::class, owner.viewModelStore, null, extras, null, koinScope, parameters
                    )
                    val backChanged = ni.changedInstance(navigator) or ni.changedInstance(destination)
                    var back = ni.rememberedValue()
                    if (backChanged || back === empty) {
                        // The back callback uses BackLambda with index 17 and is keyed on the
                        // navigator and destination instances.
                        back = BackLambda(17, destination, navigator)
                        ni.updateRememberedValue(back)
                    }
                    // Callbacks are passed by position: onClose, onDone, the cached back callback,
                    // then the three actions in stored order.
                    ConfirmContent.screen(
                        viewModel, onClose, onDone, back as () -> Unit, onFirstAction, onSecondAction,
                        onThirdAction, ni, 0
                    )
                } else {
                    ni.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
