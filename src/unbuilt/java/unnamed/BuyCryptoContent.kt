/*
 * Renders a checkout flow with Jetpack Compose. CheckoutScreen turns a CheckoutViewModel's flows
 * into plain values, caches callbacks that call back into the view model, and hands everything to
 * CheckoutPanel. CheckoutPanel fills in defaults, manages a receipt sheet and keyboard and inset
 * state, and lays out a top bar and a content lambda. The other functions draw the pieces those
 * lambdas use: payment method cards, a payment-details chip, an amount and status row, promo-code
 * chips, linked notices, shimmer placeholders, an empty state and small buttons and links. Every
 * function follows the same runtime protocol: open a restart group, build a dirty bitmask from its
 * changed flags, skip the body when nothing changed, cache objects through
 * rememberedValue/updateRememberedValue, then close the group and register a lambda that
 * recomposes it with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.text.TextStyle

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Arrays
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
/**
 * Despite its name this holds the result of TextUnits.sp(16), a text unit rather than a color;
 * ColoredTextList passes it into TextStyle.copy when it builds the notice style.
 */
@JvmField
val defaultColor: Long = TextUnits.sp(16)

/**
 * Height of the tappable box in OptionSelector.
 */
@JvmField
val iconSize = 54.0f
/**
 * Corner radius of the rounded clip that OptionSelector applies to its box.
 */
@JvmField
val smallIconSize = 26.0f
@JvmField
val cardWidth = 180.0f
/**
 * Height of the centred shimmer box in SkeletonPlaceholder and of the spread-out row in
 * AmountSection.
 */
@JvmField
val buttonHeight = 48.0f
/**
 * Height of the spacer between the two shimmer surfaces in SkeletonPlaceholder.
 */
@JvmField
val spacingXs = 8.0f
/**
 * Height of each of the four placeholder boxes in SkeletonPlaceholder and of the pill in
 * TextButtonRow.
 */
@JvmField
val spacingMd = 36.0f
@JvmField
val spacingSm = 16.0f
/**
 * Used in EmptyState as the first value passed to Paddings.symmetric around the scrolling message
 * column, with 32 as the second; no code here uses it as a row height.
 */
@JvmField
val rowHeight = 56.0f
/**
 * Horizontal padding of the row of four placeholder boxes in SkeletonPlaceholder.
 */
@JvmField
val paddingHorizontal = 16.0f
/**
 * Gap that SpacedArrangement puts between the four placeholder boxes in SkeletonPlaceholder.
 */
@JvmField
val spacingTiny = 8.0f

/**
 * A fixed PromoCodeOptions value with three preset amounts, each pairing a dollar label with its
 * numeric string, plus the string "29000" and false as the remaining constructor arguments.
 */
private val previewPromoCodes = PromoCodeOptions(
    Lists.listOf(arrayOf(PromoCodeOption("\$50", "50"), PromoCodeOption("\$100", "100"), PromoCodeOption("\$500", "500"))),
    "29000",
    false
)

@JvmField
val touchTargetSize = 44.0f
@JvmField
val cornerSpacing = 20.0f

/**
 * Computed once, when the top-level fields initialise, as the result of DurationMath.toDuration
 * for 300 in the millisecond unit.
 */
@JvmField
val animationDurationMillis: Long = run {
    Durations.companion
    DurationMath.toDuration(300, TimeUnitKind.MILLISECONDS)
}

/**
 * Despite its name this holds the result of TextUnits.sp(40), which comes from a text-unit helper
 * and not from a color.
 */
@JvmField
val dividerColor: Long = TextUnits.sp(40)
/**
 * Height of the row inside the PaymentDetails chip.
 */
@JvmField
val sheetHeight = 40.0f
@JvmField
val contentPadding = 20.0f
@JvmField
val strokeWidth = 10.0f

/**
 * Shows one payment method inside a Surface. It keeps a saveable per-card state seeded from item
 * and launches an effect keyed on item.selectionKey that works on that state. It then hands the
 * state, the selection flag and every callback to PaymentMethodCardContent, which draws the card
 * itself.
 */
fun PaymentMethodCard(
    item: PaymentMethod,
    card: MethodCard?,
    state: PaymentDetailsState?,
    selected: Boolean,
    onSelected: (Any?) -> Unit,
    onComplete: () -> Unit,
    forReferralProgram: Boolean,
    onShowInfoTextBottomSheet: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(992396731)
    // Each parameter owns three bits of the dirty word starting at bit 1. Parameter k writes 4<<3k
    // when its value differs from the last composition and 2<<3k when it is the same, so item uses
    // 2/4, card uses 16/32 and state uses 128/256. Bit 0 comes from changed and forces execution.
    // The first six parameters are compared every time; the last two only when the caller left
    // their slot empty.
    var dirty = changed or (if (comp.changed(item)) 4 else 2) or (if (comp.changed(card)) 32 else 16) or
        (if (comp.changed(state)) 256 else 128) or (if (comp.changed(selected)) 2048 else 1024) or
        (if (comp.changedInstance(onSelected)) 16384 else 8192) or (if (comp.changedInstance(onComplete)) 131072 else 65536)
    // 0x180000 covers the two value bits of slot 6 (forReferralProgram). A non-zero value there
    // means the caller already reported whether it changed, so the comparison is skipped.
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (comp.changed(forReferralProgram)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onShowInfoTextBottomSheet)) 8388608 else 4194304)
    }
    // 0x492493 keeps bit 0 plus the 'same' bit of each of the eight slots. The body is skipped
    // only when the result equals 4793490 (0x492492), meaning every slot reports 2 and nothing
    // forces execution. If item changed, its slot holds 4 and bit 1 is clear, so the value differs
    // and the body runs.
    if (comp.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        val noInputs = arrayOfNulls<Any>(0)
        // Slot 0 (bits 1-3) belongs to item. The exact value 4 there is the only case treated as
        // 'item changed' below.
        val itemBits = dirty and 0xe
        val itemChanged = if (itemBits != 4) 0 else 1
        var initial = comp.rememberedValue()
        val empty = Composer.Empty
        // The initializer is created on first composition and again whenever item changed, so the
        // one handed to rememberSaveableWithSaver always captures the current item.
        if (itemChanged != 0 || initial === empty) {
            initial = StateFactory(item, 14)
            comp.updateRememberedValue(initial)
        }
        val initialValue = initial as () -> Unit
        // The input array is empty, so nothing in this call asks for cardState to be reset when
        // item changes; later changes reach the state through the effect below.
        val inputs = Arrays.copyOf(noInputs, 0)
        // SaverSave and SaverRestore form the save and restore pair wrapped into StateSaver, so
        // cardState can be written out and read back by the saveable state registry.
        val save = SaverSave(14)
        val restore = SaverRestore(17)
        val cardState = SaveableStates.rememberSaveableWithSaver(
            inputs, StateSaver(save, restore, false, 18), initialValue, comp, 384
        ) as MutableState<Any?>
        val selectionKey = item.selectionKey
        // The effect block captures both item and cardState, so it is rebuilt when the state
        // object or item changes; Effects.launched still receives only selectionKey as its key.
        val effectInvalid = comp.changed(cardState) or (itemBits == 4)
        var effect = comp.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = KeyedEffect(item, cardState, null, 20)
            comp.updateRememberedValue(effect)
        }
        Effects.launched(comp, selectionKey, effect as Function2<Any?, Any?, Any?>)
        // The content lambda gets the saved cardState together with every callback. Its
        // composableLambda key is fixed, so the lambda keeps the same identity across
        // recompositions.
        Surfaces.surface(
            null, null, 0L, null, null, null, null,
            composableLambda(comp, -1784674933, true, PaymentMethodCardContent(state, selected, onComplete, card, cardState, onSelected, forReferralProgram, onShowInfoTextBottomSheet)),
            comp, 12582912, 127
        )
    } else {
        comp.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when something read inside may need recomposing. The
    // registered lambda replays this call with the original arguments and changed flags, so the
    // runtime can recompose just this card.
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(PaymentMethodCardRestart(
            item, card, state, selected, onSelected, onComplete, forReferralProgram, onShowInfoTextBottomSheet, changed
        ))
    }
}

/**
 * Lays out the checkout panel: a top bar and a content area inside window-insets padding. Its 33
 * parameters report change flags ten per word in changed, changed1 and changed2, with the last
 * three in changed3. Bit n of defaults marks parameters 22-30 as omitted, and bits 0-1 of
 * defaults1 do the same for parameters 31 and 32. The optional callbacks are combined with a
 * shared dismiss helper, and a saveable flag decides whether a receipt sheet is emitted before the
 * layout.
 */
fun CheckoutPanel(
    isCryptoLoading: Boolean,
    isPaymentLoading: Boolean,
    title: String?,
    totalBrutto: String?,
    description: String?,
    paymentMethod: PaymentMethod?,
    selectedMethodCard: MethodCard?,
    state: PaymentDetailsState?,
    description2: Boolean,
    globalState: GlobalState?,
    installmentLoanScheme: InstallmentScheme?,
    progressValue: Float?,
    info: InfoState?,
    promoCodeListState: PromoCodeOptions?,
    animateInfoVisibility: Boolean,
    forReferralProgram: Boolean,
    onDismiss: () -> Unit,
    onPayTotal: (Any?) -> Unit,
    onPromoCodeEligibilityChecked: () -> Unit,
    onRemovePromoCodeClick: () -> Unit,
    onCurrencySet: () -> Unit,
    onPayDone: () -> Unit,
    onPayFail: (() -> Unit)?,
    onUserAgreementAccepted: (() -> Unit)?,
    onPromoCodeApplyClick: (() -> Unit)?,
    onPaymentReady: () -> Unit,
    currentPromoCodeIndex: Boolean,
    onInfoItemClick: ((Any?) -> Unit)?,
    isPaymentMethodClickable: OptionState?,
    payAccount: OptionRenderer?,
    description3: List<*>?,
    openReceiptPaymentMethodId: ReceiptState?,
    canRetry: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    defaults: Int,
    defaults1: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(799725033)
    var dirtyStart: Int
    // The caller's slot-0 bits (mask 6) are checked first, and the value itself is compared only
    // when both are zero. The same pattern repeats for most parameters below, each with its own
    // slot mask.
    if ((changed and 6) == 0) {
        dirtyStart = changed or (if (comp.changed(isCryptoLoading)) 4 else 2)
    } else {
        dirtyStart = changed
    }
    // mask16 through mask268435456 are the 'same' values of slots 1 to 9. Because slots at the
    // same position share bit values in every word, they are reused later as the 'same' results in
    // dirty2 and dirty3; for example mask1024 is 'same' for slot 3 of any word.
    val mask16 = 16
    if ((changed and 0x30) == 0) {
        dirtyStart = dirtyStart or (if (comp.changed(isPaymentLoading)) 32 else 16)
    }
    val mask128 = 128
    if ((changed and 0x180) == 0) {
        dirtyStart = dirtyStart or (if (comp.changed(title)) 256 else 128)
    }
    val mask1024 = 1024
    if ((changed and 0xc00) == 0) {
        dirtyStart = dirtyStart or (if (comp.changed(totalBrutto)) 2048 else 1024)
    }
    val mask8192 = 8192
    val dirtyStrings = if ((changed and 0x6000) == 0) dirtyStart or (if (comp.changed(description)) 16384 else 8192) else dirtyStart
    // paymentMethod (slot 5) is compared unconditionally, without looking at the caller's bits for
    // that slot.
    val methodChanged = comp.changed(paymentMethod)
    val mask65536 = 65536
    var dirty = dirtyStrings or (if (methodChanged) 131072 else 65536)
    val mask524288 = 524288
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (comp.changed(selectedMethodCard)) 1048576 else 524288)
    }
    val mask4194304 = 4194304
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (comp.changed(state)) 8388608 else 4194304)
    }
    val mask33554432 = 33554432
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (comp.changed(description2)) 67108864 else 33554432)
    }
    val mask268435456 = 268435456
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (comp.changed(globalState)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        // Bit 8 of changed1 sits just above slot 0's two value bits. When the caller sets it,
        // installmentLoanScheme is compared by identity through changedInstance instead of by
        // equality. info (bit 0x200) and promoCodeListState (bit 0x1000) follow the same rule in
        // their own slots.
        dirty1 = changed1 or (if (if ((changed1 and 8) == 0) comp.changed(installmentLoanScheme) else comp.changedInstance(installmentLoanScheme)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (comp.changed(progressValue)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x200) == 0) comp.changed(info) else comp.changedInstance(info)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x1000) == 0) comp.changed(promoCodeListState) else comp.changedInstance(promoCodeListState)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (comp.changed(animateInfoVisibility)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (comp.changed(forReferralProgram)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (comp.changedInstance(onDismiss)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (comp.changedInstance(onPayTotal)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (comp.changedInstance(onPromoCodeEligibilityChecked)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (comp.changedInstance(onRemovePromoCodeClick)) 536870912 else 268435456)
    }
    // changed2 covers parameters 20-29, from onCurrencySet in slot 0 to payAccount in slot 9.
    val dirty2Start: Int
    if ((changed2 and 6) == 0) {
        dirty2Start = changed2 or (if (comp.changedInstance(onCurrencySet)) 4 else 2)
    } else {
        dirty2Start = changed2
    }
    val dirty2Base = if ((changed2 and 0x30) == 0) dirty2Start or (if (comp.changedInstance(onPayDone)) 32 else 16) else dirty2Start
    // Bit 22 of defaults (0x400000) marks onPayFail, parameter 22, as omitted. An omitted
    // parameter gets both value bits of its slot set (0x180 here), a pattern that never equals the
    // 'changed' value and passes the skip check.
    val payFailDefault = defaults and 0x400000
    var dirty2: Int
    if (payFailDefault != 0) {
        dirty2 = dirty2Base or 0x180
    } else {
        dirty2 = if ((changed2 and 0x180) == 0) dirty2Base or (if (comp.changedInstance(onPayFail)) 256 else 128) else dirty2Base
    }
    // Bit 23 marks onUserAgreementAccepted as omitted; it sits in slot 3 of dirty2 (0xc00).
    val agreementDefault = defaults and 0x800000
    if (agreementDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (comp.changedInstance(onUserAgreementAccepted)) 2048 else mask1024)
    }
    val promoApplyDefault = defaults and 0x1000000
    if (promoApplyDefault != 0) {
        dirty2 = dirty2 or 0x6000
    } else if ((changed2 and 0x6000) == 0) {
        dirty2 = dirty2 or (if (comp.changedInstance(onPromoCodeApplyClick)) 16384 else mask8192)
    }
    if ((changed2 and 0x30000) == 0) {
        dirty2 = dirty2 or (if (comp.changedInstance(onPaymentReady)) 131072 else mask65536)
    }
    // Bits 26-30 of defaults cover currentPromoCodeIndex, onInfoItemClick,
    // isPaymentMethodClickable, payAccount and description3, in that order. Bit 25 is never
    // tested, so onPaymentReady, like parameters 0-21, has no default.
    val promoIndexDefault = defaults and 0x4000000
    if (promoIndexDefault != 0) {
        dirty2 = dirty2 or 0x180000
    } else if ((changed2 and 0x180000) == 0) {
        dirty2 = dirty2 or (if (comp.changed(currentPromoCodeIndex)) 1048576 else mask524288)
    }
    val infoClickDefault = defaults and 0x8000000
    if (infoClickDefault != 0) {
        dirty2 = dirty2 or 0xc00000
    } else if ((changed2 and 0xc00000) == 0) {
        dirty2 = dirty2 or (if (comp.changedInstance(onInfoItemClick)) 8388608 else mask4194304)
    }
    val optionDefault = defaults and 0x10000000
    if (optionDefault != 0) {
        dirty2 = dirty2 or 0x6000000
    } else if ((changed2 and 0x6000000) == 0) {
        // 0x8000000 is the identity flag of slot 8 in changed2, handled as in the changed1 cases
        // above.
        dirty2 = dirty2 or (if (if ((changed2 and 0x8000000) == 0) comp.changed(isPaymentMethodClickable) else comp.changedInstance(isPaymentMethodClickable)) 67108864 else mask33554432)
    }
    val rendererDefault = defaults and 0x20000000
    if (rendererDefault != 0) {
        dirty2 = dirty2 or 0x30000000
    } else if ((changed2 and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (comp.changedInstance(payAccount)) 536870912 else mask268435456)
    }
    // changed3 holds description3, openReceiptPaymentMethodId and canRetry. The latter two take
    // their default bits from defaults1 bits 0 and 1. Here the caller's slot bits are not checked
    // first, so whenever no default applies the value is compared.
    val noticesDefault = defaults and 0x40000000
    val dirty3Start: Int
    if (noticesDefault != 0) {
        dirty3Start = changed3 or 6
    } else {
        dirty3Start = changed3 or (if (comp.changed(description3)) 4 else 2)
    }
    val receiptDefault = defaults1 and 1
    val dirty3Base: Int
    if (receiptDefault != 0) {
        dirty3Base = dirty3Start or 0x30
    } else {
        dirty3Base = dirty3Start or (if (if ((changed3 and 0x40) == 0) comp.changed(openReceiptPaymentMethodId) else comp.changedInstance(openReceiptPaymentMethodId)) 32 else mask16)
    }
    val retryDefault = defaults1 and 2
    val dirty3 = if (retryDefault != 0) dirty3Base or 0x180 else dirty3Base or (if (comp.changed(canRetry)) 256 else mask128)
    // These variables hold what the restart lambda receives at the end: the resolved defaults when
    // the body runs, and the caller's raw arguments when it is skipped.
    var currentPromoCodeIndexValue: Boolean
    var receiptStateValue: ReceiptState?
    var canRetryValue: Boolean
    var optionStateValue: OptionState?
    var renderer: OptionRenderer?
    var payFailAction: (() -> Unit)?
    var agreementAction: (() -> Unit)?
    var promoApplyAction: (() -> Unit)?
    var notices: List<*>?
    var infoItemClick: ((Any?) -> Unit)?
    if (comp.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 ||
                (dirty2 and 0x12492493) != 306783378 || (dirty3 and 0x93) != 146, dirty and 1)
    ) {
        // Default resolution: an omitted callback becomes null, currentPromoCodeIndex becomes
        // false, isPaymentMethodClickable and openReceiptPaymentMethodId become null, and canRetry
        // becomes true.
        if (payFailDefault != 0) {
            payFailAction = null
        } else {
            payFailAction = onPayFail
        }
        if (agreementDefault != 0) {
            agreementAction = null
        } else {
            agreementAction = onUserAgreementAccepted
        }
        promoApplyAction = if (promoApplyDefault != 0) null else onPromoCodeApplyClick
        val promoIndex = if (promoIndexDefault != 0) false else currentPromoCodeIndex
        val empty = Composer.Empty
        // An omitted onInfoItemClick is replaced by one IgnoringCallback stored in the slot table.
        // The same instance is reused on every recomposition, so it never invalidates the
        // remembered actions that capture it.
        if (infoClickDefault != 0) {
            var noOp = comp.rememberedValue()
            if (noOp === empty) {
                noOp = IgnoringCallback(6)
                comp.updateRememberedValue(noOp)
            }
            infoItemClick = noOp as (Any?) -> Unit
        } else {
            infoItemClick = onInfoItemClick
        }
        val optionState: OptionState?
        if (optionDefault != 0) {
            optionState = null
        } else {
            optionState = isPaymentMethodClickable
        }
        if (rendererDefault != 0) {
            // An omitted renderer falls back to OptionRenderers.empty, and an omitted notice list
            // falls back to EmptyLists.instance.
            renderer = OptionRenderers.empty
        } else {
            renderer = payAccount
        }
        if (noticesDefault != 0) {
            notices = EmptyLists.instance
        } else {
            notices = description3
        }
        if (receiptDefault != 0) {
            receiptStateValue = null
        } else {
            receiptStateValue = openReceiptPaymentMethodId
        }
        var retry = canRetry
        if (retryDefault != 0) {
            retry = true
        }
        InsetsCache.cache
        // keyboardVisible is the current value of the IME insets' visible state, read as a
        // Boolean. Reading it during composition makes keyboard changes recompose this panel.
        val keyboardVisible = (InsetsLayouts.current(comp).ime.visible as ObservableState).value as Boolean
        val scrollPosition = Scrolls.rememberScrollPosition(comp)
        val keyboard = comp.consume(LocalSoftwareKeyboardController) as KeyboardControl
        val focus = comp.consume(LocalFocusManager) as FocusControl
        val noKeys = arrayOfNulls<Any>(0)
        // receiptVisible is a saveable flag with no keys, so it survives recreation;
        // StaticAction(4) supplies its first value.
        var receiptInit = comp.rememberedValue()
        if (receiptInit === empty) {
            receiptInit = StaticAction(4)
            comp.updateRememberedValue(receiptInit)
        }
        val receiptVisible = SaveableStates.rememberSaveable(noKeys, receiptInit as () -> Unit, comp, 48) as MutableState<Any?>
        // The sheet is emitted only while the flag is true. The two branches use different
        // replace-group keys, and the empty else group keeps group positions aligned when the
        // sheet is hidden.
        if (receiptVisible.value as Boolean) {
            comp.startReplaceGroup(426360866)
            // The sheet gets the receipt state only when canRetry, after defaults, is true. A
            // non-null receipt with canRetry false still opens the sheet, but with null.
            val receipt = if (receiptStateValue != null && retry) receiptStateValue else null
            val receiptChanged = comp.changed(receiptVisible)
            var dismissReceipt = comp.rememberedValue()
            if (receiptChanged || dismissReceipt === empty) {
                // The dismiss callback is rebuilt whenever the receiptVisible state object
                // changes, so it always acts on the state currently in use.
                dismissReceipt = StateToggle(receiptVisible, 12)
                comp.updateRememberedValue(dismissReceipt)
            }
            ReceiptSheets.receiptSheet(
                receipt, progressValue, onPromoCodeEligibilityChecked, dismissReceipt as () -> Unit, comp,
                ((dirty1 shr 18) and 0x380) or (8 or (dirty1 and 0x70))
            )
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(426598233)
            comp.endReplaceGroup()
        }
        // infoVisible follows optionState.enabled whenever an option state exists. Otherwise it is
        // animateInfoVisibility && !forReferralProgram: true and false gives true, and true and
        // true gives false.
        val infoVisible = if (optionState != null) optionState.enabled else animateInfoVisibility && !forReferralProgram
        // Notices are shown only while the IME is visible, the list is non-empty and there is no
        // installment scheme. Callers must omit description3 or pass a non-null list, because a
        // null list reaches this !!.
        val showNotices = keyboardVisible && !notices!!.isEmpty() && installmentLoanScheme == null
        // clearFocus captures the current focus manager and keyboard controller, and is rebuilt
        // when either of them is replaced.
        val clearInvalid = comp.changedInstance(focus) or comp.changed(keyboard)
        var clear = comp.rememberedValue()
        if (clearInvalid || clear === empty) {
            clear = CapturedAction(focus, keyboard, 2)
            comp.updateRememberedValue(clear)
        }
        val clearFocus = clear as () -> Unit
        val ime = InsetsLayouts.current(comp).ime
        val density = comp.consume(LocalDensity) as DensityInfo
        // imeOpen is a derivedStateOf over the IME insets and density. It is recreated when either
        // input object changes, and its readers see a new value only when the computed Boolean
        // changes.
        val imeInvalid = comp.changed(ime) or comp.changed(density)
        var imeOpen = comp.rememberedValue()
        if (imeInvalid || imeOpen === empty) {
            imeOpen = androidx.compose.runtime.derivedStateOf(CapturedAction(ime, density, 3))
            comp.updateRememberedValue(imeOpen)
        }
        val imeOpenState = imeOpen as State<Any?>
        // scrolled starts as false, is created once and is shared with the scroll effect below.
        var scrolled = comp.rememberedValue()
        if (scrolled === empty) {
            scrolled = androidx.compose.runtime.mutableStateOf(false)
            comp.updateRememberedValue(scrolled)
        }
        val scrolledState = scrolled as MutableState<Any?>
        // hasNotices wraps the current non-empty check in a state object, so the effect can read
        // the newest value.
        val hasNotices = AppUtils.rememberUpdatedState(!notices!!.isEmpty(), comp)
        val imeValue = imeOpenState.value as Boolean
        val scrollInvalid = comp.changed(imeOpenState) or comp.changed(hasNotices) or comp.changed(scrollPosition)
        var scrollEffect = comp.rememberedValue()
        if (scrollInvalid || scrollEffect === empty) {
            scrollEffect = ScrollEffect(6, null, scrollPosition, imeOpenState, scrolledState, hasNotices)
            comp.updateRememberedValue(scrollEffect)
        }
        // Effects.launched is keyed on the current Boolean of imeOpenState, so its key changes
        // each time that derived value flips. The block itself is rebuilt when the derived state,
        // hasNotices or scrollPosition objects change.
        Effects.launched(comp, imeValue, scrollEffect as Function2<Any?, Any?, Any?>)
        // 0x1c00000 isolates slot 7 of dirty2, which belongs to onInfoItemClick (parameter 27);
        // the value 8388608 (4 << 21) means it changed.
        val infoClickBits = 0x1c00000 and dirty2
        // (dirty & 0x380000) == 1048576 tests whether slot 6 of dirty, selectedMethodCard,
        // reported a change. A slot filled by a default (both bits set) never equals the 'changed'
        // value, so the default no-op callback never invalidates this action.
        val dismissInvalid = ((dirty and 0x380000) == 1048576) or (infoClickBits == 8388608) or comp.changed(keyboardVisible)
        var dismiss = comp.rememberedValue()
        if (dismissInvalid || dismiss === empty) {
            // GuardedAction captures the selected card, the info callback and the keyboard flag.
            // The pay-fail and agreement handlers below are combined with it.
            dismiss = GuardedAction(selectedMethodCard, infoItemClick, keyboardVisible, 1)
            comp.updateRememberedValue(dismiss)
        }
        val guardedDismiss = dismiss as () -> Unit
        val payFailHandler: (() -> Unit)?
        if (payFailAction != null) {
            comp.startReplaceGroup(428518342)
            val invalid = comp.changed(guardedDismiss) or ((dirty2 and 0x380) == 256)
            var handler = comp.rememberedValue()
            if (invalid || handler === empty) {
                handler = ChainedAction(guardedDismiss, payFailAction, 0)
                comp.updateRememberedValue(handler)
            }
            payFailHandler = handler as () -> Unit
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(428604677)
            comp.endReplaceGroup()
            payFailHandler = null
        }
        val agreementHandler: (() -> Unit)?
        if (agreementAction != null) {
            comp.startReplaceGroup(428672009)
            // Same rule for onUserAgreementAccepted, which sits in slot 3 of dirty2 (0x1c00) and
            // reports 2048 when it changed.
            val invalid = ((dirty2 and 0x1c00) == 2048) or comp.changed(guardedDismiss)
            var handler = comp.rememberedValue()
            if (invalid || handler === empty) {
                handler = ChainedAction(guardedDismiss, agreementAction, 1)
                comp.updateRememberedValue(handler)
            }
            agreementHandler = handler as () -> Unit
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(428755461)
            comp.endReplaceGroup()
            agreementHandler = null
        }
        val promoApplyHandler: (() -> Unit)?
        if (promoApplyAction != null) {
            comp.startReplaceGroup(428825366)
            // The promo handler does not use guardedDismiss. It captures infoItemClick,
            // keyboardVisible and the promo callback directly, and is rebuilt when any of them
            // changes; the callback sits in slot 4 of dirty2 (0xe000, changed value 16384).
            val invalid = (infoClickBits == 8388608) or comp.changed(keyboardVisible) or ((dirty2 and 0xe000) == 16384)
            var handler = comp.rememberedValue()
            if (invalid || handler === empty) {
                handler = GuardedAction(infoItemClick, keyboardVisible, promoApplyAction)
                comp.updateRememberedValue(handler)
            }
            promoApplyHandler = handler as () -> Unit
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(428927077)
            comp.endReplaceGroup()
            promoApplyHandler = null
        }
        // The panel fills the available size and is padded by the union of IME and navigation-bar
        // insets, so its content stays clear of both the keyboard and the navigation bar.
        val fullSize = Sizes.fillMaxSize(Modifier, 1.0f)
        val imeInsets = InsetsLayouts.current(comp).ime
        val navigationInsets = InsetsLayouts.current(comp).navigationBars
        // These assignments record the resolved values for the restart lambda at the end.
        currentPromoCodeIndexValue = promoIndex
        canRetryValue = retry
        optionStateValue = optionState
        // The layout gets two lambdas. The top bar receives the combined pay-fail handler, the
        // total, onDismiss and description. The content receives every resolved value and cached
        // action. Both lambda keys are fixed, so each lambda keeps its identity across
        // recompositions.
        InsetsLayouts.layout(
            InsetsModifiers.windowInsetsPadding(fullSize, UnionInsets(imeInsets, navigationInsets)),
            composableLambda(comp, 199964494, true, CheckoutTopBar(payFailHandler, totalBrutto, onDismiss, description)),
            composableLambda(comp, 2046851231, true, CheckoutPanelContent(
                    isCryptoLoading, isPaymentLoading, onPayDone, title, payFailHandler, onPaymentReady,
                    selectedMethodCard, paymentMethod, state, description2, onPayTotal, agreementHandler, scrollPosition,
                    promoIndex, infoItemClick, totalBrutto, globalState, progressValue, onPromoCodeEligibilityChecked,
                    onRemovePromoCodeClick, receiptStateValue, retry, focus, keyboard, receiptVisible, info,
                    promoApplyHandler, notices, promoCodeListState, installmentLoanScheme, optionState,
                    animateInfoVisibility, forReferralProgram, showNotices, clearFocus, keyboardVisible, onCurrencySet,
                    renderer, infoVisible
                )),
            comp, 432, 0
        )
    } else {
        // When the body is skipped, the restart lambda gets the caller's raw arguments. The same
        // defaults and defaults1 bits travel with them, so default resolution runs again on the
        // next execution.
        comp.skipToGroupEnd()
        payFailAction = onPayFail
        agreementAction = onUserAgreementAccepted
        promoApplyAction = onPromoCodeApplyClick
        currentPromoCodeIndexValue = currentPromoCodeIndex
        infoItemClick = onInfoItemClick
        optionStateValue = isPaymentMethodClickable
        renderer = payAccount
        notices = description3
        receiptStateValue = openReceiptPaymentMethodId
        canRetryValue = canRetry
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        // On the executing path, resolved values are passed here, for example null for an omitted
        // onPayFail. defaults still marks those parameters, so the next run resolves them the same
        // way.
        recomposeScope.updateScope(CheckoutPanelRestart(
            isCryptoLoading, isPaymentLoading, title, totalBrutto, description, paymentMethod, selectedMethodCard,
            state, description2, globalState, installmentLoanScheme, progressValue, info, promoCodeListState,
            animateInfoVisibility, forReferralProgram, onDismiss, onPayTotal, onPromoCodeEligibilityChecked,
            onRemovePromoCodeClick, onCurrencySet, onPayDone, payFailAction, agreementAction, promoApplyAction,
            onPaymentReady, currentPromoCodeIndexValue, infoItemClick, optionStateValue, renderer, notices,
            receiptStateValue, canRetryValue, changed, changed1, changed2, changed3, defaults, defaults1
        ))
    }
}

/**
 * Connects a CheckoutViewModel to CheckoutPanel. It collects 21 of the view model's flows as
 * Compose state, fetches a PayButtonFactory from the current Koin scope and starts three effects
 * tied to the view model. It then builds cached callbacks that call into the view model and passes
 * the current values, those callbacks and its own change bits, remapped to CheckoutPanel's slots,
 * into CheckoutPanel. It needs a composition that provides a Koin scope plus the
 * FeatureLocals.enabled, LocalContext and theme locals it reads.
 */
fun CheckoutScreen(
    state: CheckoutViewModel,
    openPayment: () -> Unit,
    confirmPayment: (Any?) -> Unit,
    checkPromoCode: (Any?) -> Unit,
    confirmEligibility: (Any?) -> Unit,
    floatingWindowRootLayout: (Any?) -> Unit,
    agreementApproved: () -> Unit,
    closeBottomSheet: () -> Unit,
    forReferralProgram: Boolean,
    openPayment2: (Any?) -> Unit,
    forReferralProgram2: Boolean,
    composer: Composer,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(-1514266647)
    // Unlike CheckoutPanel, this function compares every parameter each time, whatever the
    // caller's bits say. Slots 0-9 of dirty hold state through openPayment2.
    val dirtyBase = changed or (if (comp.changed(state)) 4 else 2) or (if (comp.changedInstance(openPayment)) 32 else 16) or
        (if (comp.changedInstance(confirmPayment)) 256 else 128) or
        (if (comp.changedInstance(checkPromoCode)) 2048 else 1024) or
        (if (comp.changedInstance(confirmEligibility)) 16384 else 8192) or
        (if (comp.changedInstance(floatingWindowRootLayout)) 131072 else 65536)
    // agreementAction starts as agreementApproved and may be cleared at the selected-asset check
    // below. It is what reaches CheckoutPanel's onPromoCodeApplyClick position.
    var agreementAction: (() -> Unit)? = agreementApproved
    val dirty = dirtyBase or (if (comp.changedInstance(agreementApproved)) 1048576 else 524288) or
        (if (comp.changedInstance(closeBottomSheet)) 8388608 else 4194304) or
        (if (comp.changed(forReferralProgram)) 67108864 else 33554432) or
        (if (comp.changedInstance(openPayment2)) 536870912 else 268435456)
    // forReferralProgram2 is the eleventh parameter, so it gets slot 0 of a second word; the
    // caller's changed bits are not consulted for it.
    val dirty1: Int
    if (comp.changed(forReferralProgram2)) {
        dirty1 = 4
    } else {
        dirty1 = 2
    }
    // The body is skipped only when all ten slots of dirty read 'same' with bit 0 clear, and
    // forReferralProgram2's slot reads 2 (dirty1 & 3 == 2).
    if (comp.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
        // Each flow is collected into its own state. Reading .value below subscribes this
        // composition, so a new emission recomposes CheckoutScreen and, through the changed
        // arguments, CheckoutPanel.
        val cryptoLoadingState = FlowStates.collectAsState(state.cryptoLoading, comp)
        val paymentLoadingState = FlowStates.collectAsState(state.paymentLoading, comp)
        val titleState = FlowStates.collectAsState(state.title, comp)
        val totalState = FlowStates.collectAsState(state.total, comp)
        val descriptionState = FlowStates.collectAsState(state.description, comp)
        val paymentMethodState = FlowStates.collectAsState(state.paymentMethod, comp)
        val methodCardState = FlowStates.collectAsState(state.methodCard, comp)
        val detailsState = FlowStates.collectAsState(state.details, comp)
        val detailsLoadingState = FlowStates.collectAsState(state.detailsLoading, comp)
        val globalStateState = FlowStates.collectAsState(state.globalState, comp)
        val installmentSchemeState = FlowStates.collectAsState(state.installmentScheme, comp)
        val progressState = FlowStates.collectAsState(state.progress, comp)
        val infoState = FlowStates.collectAsState(state.info, comp)
        val promoCodesState = FlowStates.collectAsState(state.promoCodes, comp)
        val infoVisibleState = FlowStates.collectAsState(state.infoVisible, comp)
        val referralProgramState = FlowStates.collectAsState(state.referralProgram, comp)
        val selectedAssetState = FlowStates.collectAsState(state.selectedAsset, comp)
        val optionState = FlowStates.collectAsState(state.option, comp)
        val noticesState = FlowStates.collectAsState(state.notices, comp)
        val receiptState = FlowStates.collectAsState(state.receipt, comp)
        val receiptEnabledState = FlowStates.collectAsState(state.receiptEnabled, comp)
        // The factory is looked up once per Koin scope. comp.changed(null) accounts for the absent
        // qualifier, so only a different scope triggers a new lookup.
        val koinScope: Scope = KoinApplicationKt.currentKoinScope(comp, 0)
        val koinInvalid = comp.changed(null) or comp.changed(koinScope)
        var factory = comp.rememberedValue()
        val empty = Composer.Empty
        if (koinInvalid || factory === empty) {
            factory = koinScope.get<PayButtonFactory>(PayButtonFactory::class, null)
            comp.updateRememberedValue(factory)
        }
        val payButtonFactory = factory as PayButtonFactory
        // flag is a Boolean composition local. It feeds the start effect and promoIndex.
        val flag = comp.consume(FeatureLocals.enabled) as Boolean
        val stateBits = dirty and 0xe
        // stateBits == 4 means the view model object changed. The start effect is rebuilt when
        // state, flag or forReferralProgram2 changes, and Effects.launched3 receives those same
        // three values as keys.
        val startInvalid = (stateBits == 4) or comp.changed(flag) or ((dirty1 and 0xe) == 4)
        var startEffect = comp.rememberedValue()
        if (startInvalid || startEffect === empty) {
            startEffect = ScreenStartEffect(state, flag, forReferralProgram2, null)
            comp.updateRememberedValue(startEffect)
        }
        Effects.launched3(state, flag, forReferralProgram2, startEffect as Function2<Any?, Any?, Any?>, comp)
        // The disposable effect is keyed on state, and its callback is rebuilt only when the state
        // slot reports a change.
        val disposeInvalid = if (stateBits == 4) 1 else 0
        var dispose = comp.rememberedValue()
        if (disposeInvalid != 0 || dispose === empty) {
            dispose = ViewModelCallback(state, 0)
            comp.updateRememberedValue(dispose)
        }
        Effects.disposable(state, dispose as (Any?) -> Any?, comp)
        // The agreement callback is dropped when no asset is selected or the selected asset's
        // actionAvailable is false. In that case CheckoutPanel gets a null onPromoCodeApplyClick
        // and builds no promo handler.
        val selectedAsset = selectedAssetState.value as SelectedAsset?
        if (selectedAsset == null || !selectedAsset.actionAvailable) {
            agreementAction = null
        }
        val context = comp.consume(LocalContext) as Context
        val linkLabel = StringResources.string(comp, 2131953663)
        val linkText = StringResources.string(comp, 2131952723)
        val colorsKey = ThemeDefaults.defaultStyle
        // The two theme colors are converted to ARGB ints for the link setup effect. The two
        // strings come from string resources.
        val brandColor = ColorMath.toArgb((comp.consume(colorsKey) as AppColors).brandColors.secondary)
        val mutedColor = ColorMath.toArgb((comp.consume(colorsKey) as AppColors).surfaceColors.muted)
        // The link effect is rebuilt when any of these changes: state; confirmPayment (slot 2,
        // 0x380); checkPromoCode (slot 3, 0x1c00); agreementApproved (slot 6, 0x380000); the
        // context; either string; either color. Effects.launched is keyed on state alone.
        val linkInvalid = ((dirty and 0x380) == 256) or (stateBits == 4) or ((dirty and 0x1c00) == 2048) or
            ((dirty and 0x380000) == 1048576) or comp.changedInstance(context) or comp.changed(linkLabel) or
            comp.changed(mutedColor) or comp.changed(linkText) or comp.changed(brandColor)
        var linkEffect = comp.rememberedValue()
        if (linkInvalid || linkEffect === empty) {
            val setup = LinkSetupEffect(
                state, confirmPayment, checkPromoCode, agreementApproved, context, linkLabel, mutedColor, linkText,
                brandColor, null
            )
            comp.updateRememberedValue(setup)
            linkEffect = setup
        }
        Effects.launched(comp, state, linkEffect as Function2<Any?, Any?, Any?>)
        // These casts assume each flow emits the type read here; any other type fails with
        // ClassCastException during composition.
        val cryptoLoading = cryptoLoadingState.value as Boolean
        val paymentLoading = paymentLoadingState.value as Boolean
        val title = titleState.value as String?
        val total = totalState.value as String?
        val description = descriptionState.value as String?
        val paymentMethod = paymentMethodState.value as PaymentMethod?
        val methodCard = methodCardState.value as MethodCard?
        val details = detailsState.value as PaymentDetailsState?
        val detailsLoading = detailsLoadingState.value as Boolean
        val globalState = globalStateState.value as GlobalState?
        val installmentScheme = installmentSchemeState.value as InstallmentScheme?
        val progress = progressState.value as Float?
        val info = infoState.value as InfoState?
        val promoCodes = promoCodesState.value as PromoCodeOptions?
        val infoVisible = infoVisibleState.value as Boolean
        val referralProgram = referralProgramState.value as Boolean
        val option = optionState.value as OptionState?
        val notices = noticesState.value as List<*>?
        val receipt = receiptState.value as ReceiptState?
        val receiptEnabled = receiptEnabledState.value as Boolean
        val assetFailAction: (() -> Unit)?
        if (selectedAsset != null) {
            comp.startReplaceGroup(-1471583197)
            val callbackChanged = (dirty and 0xe000) == 16384
            val invalid = comp.changedInstance(selectedAsset) or callbackChanged
            var action = comp.rememberedValue()
            if (invalid || action === empty) {
                action = AssetAction(confirmEligibility, selectedAsset, 0)
                comp.updateRememberedValue(action)
            }
            assetFailAction = action as () -> Unit
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-1471524483)
            comp.endReplaceGroup()
            assetFailAction = null
        }
        val assetAgreementAction: (() -> Unit)?
        if (selectedAsset != null) {
            comp.startReplaceGroup(-1471453338)
            // floatingWindowRootLayout is bound the same way and reaches CheckoutPanel as
            // onUserAgreementAccepted; its slot 5 (0x70000) reports 131072 when it changed.
            val invalid = ((dirty and 0x70000) == 131072) or comp.changedInstance(selectedAsset)
            var action = comp.rememberedValue()
            if (invalid || action === empty) {
                action = AssetAction(floatingWindowRootLayout, selectedAsset, 1)
                comp.updateRememberedValue(action)
            }
            assetAgreementAction = action as () -> Unit
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-1471397507)
            comp.endReplaceGroup()
            assetAgreementAction = null
        }
        // promoIndex is true only when both forReferralProgram and the feature flag are true.
        val promoIndex = forReferralProgram && flag
        // The remaining view-model callbacks depend only on state, so each is rebuilt only when
        // stateBits == 4. The index argument distinguishes the four ViewModelAction wrappers from
        // one another.
        val payTotalInvalid = if (stateBits == 4) 1 else 0
        var payTotal = comp.rememberedValue()
        if (payTotalInvalid != 0 || payTotal === empty) {
            payTotal = ViewModelCallback(state, 1)
            comp.updateRememberedValue(payTotal)
        }
        val payTotalAction = payTotal as (Any?) -> Unit
        val eligibilityInvalid = if (stateBits == 4) 1 else 0
        var eligibility = comp.rememberedValue()
        if (eligibilityInvalid != 0 || eligibility === empty) {
            eligibility = ViewModelAction(state, 0)
            comp.updateRememberedValue(eligibility)
        }
        val eligibilityAction = eligibility as () -> Unit
        val removeInvalid = if (stateBits == 4) 1 else 0
        var remove = comp.rememberedValue()
        if (removeInvalid != 0 || remove === empty) {
            remove = ViewModelAction(state, 1)
            comp.updateRememberedValue(remove)
        }
        val removeAction = remove as () -> Unit
        val currencyInvalid = if (stateBits == 4) 1 else 0
        var currency = comp.rememberedValue()
        if (currencyInvalid != 0 || currency === empty) {
            currency = ViewModelAction(state, 2)
            comp.updateRememberedValue(currency)
        }
        // payTotalAction, eligibilityAction, removeAction, currencyAction and done fill
        // CheckoutPanel's onPayTotal, onPromoCodeEligibilityChecked, onRemovePromoCodeClick,
        // onCurrencySet and onPayDone positions in that order. openPayment fills onDismiss,
        // closeBottomSheet fills onPaymentReady, and openPayment2 fills onInfoItemClick.
        val currencyAction = currency as () -> Unit
        val doneInvalid = if (stateBits == 4) 1 else 0
        var done = comp.rememberedValue()
        if (doneInvalid != 0 || done === empty) {
            done = ViewModelAction(state, 3)
            comp.updateRememberedValue(done)
        }
        // In changed1, 0x1000 requests identity comparison of promoCodeListState, and (dirty shl
        // 15) & 0x380000 moves openPayment's slot 1 to slot 6, which is onDismiss. In changed2,
        // shr 6 moves closeBottomSheet from bits 22-24 to 16-18 (onPaymentReady) and openPayment2
        // from bits 28-30 to 22-24 (onInfoItemClick), while 0x30000000 marks payAccount as
        // unchanged. changed3 = 64 requests identity comparison of the receipt, and both defaults
        // words are zero.
        CheckoutPanel(
            cryptoLoading, paymentLoading, title, total, description, paymentMethod, methodCard, details,
            detailsLoading, globalState, installmentScheme, progress, info, promoCodes, infoVisible, referralProgram,
            openPayment, payTotalAction, eligibilityAction, removeAction, currencyAction, done as () -> Unit,
            assetFailAction, assetAgreementAction, agreementAction, closeBottomSheet, promoIndex, openPayment2, option,
            composableLambda(comp, 746799847, true, PayButtonContent(payButtonFactory)), notices, receipt,
            receiptEnabled, comp, 0, 0x1000 or ((dirty shl 15) and 0x380000), ((dirty shr 6) and 0x1c70000) or 0x30000000,
            64, 0, 0
        )
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(CheckoutScreenRestart(
            state, openPayment, confirmPayment, checkPromoCode, confirmEligibility, floatingWindowRootLayout,
            agreementApproved, closeBottomSheet, forReferralProgram, openPayment2, forReferralProgram2, changed
        ))
    }
}

/**
 * Draws a loading skeleton in which every placeholder shares one shimmer state and two theme
 * colors. Inside scope it emits a column holding two shimmer surfaces, a spacer and a centred
 * shimmer box. After that column it emits a padded row of four equal placeholder boxes and a
 * button with a string label.
 */
fun SkeletonPlaceholder(scope: ContentScope, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-168586778)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (comp.changed(scope)) 4 else 2)
    } else {
        dirty = changed
    }
    if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val shimmer = Shimmers.rememberShimmer(false, comp, 7)
        val colorsKey = ThemeDefaults.defaultStyle
        val baseColor = (comp.consume(colorsKey) as AppColors).surfaceColors.muted
        val highlightColor = (comp.consume(colorsKey) as AppColors).surfaceColors.mutedVariant
        val root = Modifier
        val columnModifier = ContentScope.fill(scope, root)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, UiConstants.start, comp, 0)
        // Emitting a layout node follows a fixed order. Read the compound key hash and local map,
        // then materialize the modifier. Start a reusable node, creating it on first insertion and
        // reusing it otherwise. Then set the measure policy, local map, key hash and modifier.
        // Each startReusableNode must be matched by an endNode, and the other layouts in this code
        // repeat the same sequence.
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, columnModifier)
        comp.startReusableNode()
        val inserting = comp.inserting
        val nodeConstructor = UiNodes.nodeConstructor
        if (inserting) {
            comp.createNode(nodeConstructor)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        Updaters.set(comp, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiConstants.setLocalMap
        Updaters.set(comp, localMap, setLocalMap)
        val setKeyHash = UiConstants.setKeyHash
        Updaters.set(comp, keyHash, setKeyHash)
        Updaters.finishKeyHash(comp)
        val setModifier = UiConstants.setModifier
        Updaters.set(comp, materialized, setModifier)
        Surfaces.surface(
            null, null, 0L, null, null, null, null,
            composableLambda(comp, -1504977876, true, ShimmerRowContent(shimmer, baseColor, highlightColor, 0)),
            comp, 12582912, 127
        )
        // This box is buttonHeight tall, centres its content and holds a 150 by 16 shimmer block.
        val boxModifier = Sizes.height(Sizes.fillMaxWidth(root, 1.0f), buttonHeight)
        val boxPolicy = Boxes.measurePolicy(UiConstants.center, false)
        val boxKeyHash = comp.compoundKeyHash.hashCode()
        val boxLocalMap = comp.currentCompositionLocalMap
        val boxMaterialized = Modifiers.materialize(comp, boxModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, boxPolicy, setMeasurePolicy)
        Updaters.set(comp, boxLocalMap, setLocalMap)
        KeyHashes.apply(boxKeyHash, comp, setKeyHash, comp)
        Updaters.set(comp, boxMaterialized, setModifier)
        Spacers.spacer(comp, Shimmers.shimmerBlock(8.0f, 390, 124, 0L, 0L, comp, Sizes.sizeOf(root, 150.0f, 16.0f), shimmer))
        // This endNode closes the box. The endNode after the second surface closes the column, so
        // the row and button that follow are siblings of the column, not its children.
        comp.endNode()
        Spacers.spacer(comp, Sizes.height(root, spacingXs))
        Surfaces.surface(
            null, null, 0L, null, null, null, null,
            composableLambda(comp, -2044995101, true, ShimmerRowContent(shimmer, baseColor, highlightColor, 1)),
            comp, 12582912, 127
        )
        comp.endNode()
        val rowModifier = Paddings.horizontal(root, paddingHorizontal, 0.0f, 2)
        val alignment = SpacingAlignment(2)
        val spacing = spacingTiny
        // SpacedArrangement puts spacingTiny between the boxes of this row.
        val rowPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(spacing, true, alignment), UiConstants.top, comp, 6)
        val rowKeyHash = comp.compoundKeyHash.hashCode()
        val rowLocalMap = comp.currentCompositionLocalMap
        val rowMaterialized = Modifiers.materialize(comp, rowModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, rowPolicy, setMeasurePolicy)
        Updaters.set(comp, rowLocalMap, setLocalMap)
        KeyHashes.apply(rowKeyHash, comp, setKeyHash, comp)
        Updaters.set(comp, rowMaterialized, setModifier)
        // The loop sits in its own replace group. Each of the four ShimmerBox calls has weight 1,
        // so the boxes split the row width equally, and each is spacingMd tall.
        comp.startReplaceGroup(-279275624)
        for (index in 0 until 4) {
            ShimmerBox(Sizes.height(WeightModifier(1.0f, true), spacingMd), shimmer, baseColor, highlightColor, comp, 0)
        }
        comp.endReplaceGroup()
        comp.endNode()
        val label = StringResources.string(comp, 2131951940)
        // The button's action is created once and never rebuilt.
        var action = comp.rememberedValue()
        if (action === Composer.Empty) {
            action = StaticAction(6)
            comp.updateRememberedValue(action)
        }
        Buttons.button(label, null, false, false, null, null, action as () -> Unit, comp, 1573248, 58)
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ScopeRestart(scope, changed, 0))
    }
}

/**
 * Shows a message screen. The header composable comes first, then a centred, vertically scrollable
 * title and a message formatted with the given text, then a retry button and a secondary close
 * button. Retry is enabled only when onRetry is non-null.
 */
fun EmptyState(
    scope: ContentScope,
    message: String?,
    header: ComposableContent,
    onRetry: (() -> Unit)?,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(1311454084)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(scope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(message)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changedInstance(header)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onRetry)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onClose)) 16384 else 8192)
    }
    // Five-slot skip check: bit 0 plus the 'same' bit of each slot (0x2493) compared with 9362.
    if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val root = Modifier
        val columnModifier = ContentScope.fill(scope, root)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, UiConstants.start, comp, 0)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, columnModifier)
        comp.startReusableNode()
        val inserting = comp.inserting
        val nodeConstructor = UiNodes.nodeConstructor
        if (inserting) {
            comp.createNode(nodeConstructor)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = UiConstants.setMeasurePolicy
        Updaters.set(comp, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiConstants.setLocalMap
        Updaters.set(comp, localMap, setLocalMap)
        val setKeyHash = UiConstants.setKeyHash
        Updaters.set(comp, keyHash, setKeyHash)
        Updaters.finishKeyHash(comp)
        val setModifier = UiConstants.setModifier
        Updaters.set(comp, materialized, setModifier)
        // header is invoked first, so it sits at the top of the column. (dirty shr 6) & 0xe moves
        // header's slot 2 bits down to slot 0 for this call.
        header.invoke(comp, (dirty shr 6) and 0xe)
        // The weighted box takes the remaining column height and centres the scrollable text
        // column inside it.
        val boxModifier = Sizes.fillMaxWidth(WeightModifier(1.0f, true), 1.0f)
        val boxPolicy = Boxes.measurePolicy(UiConstants.center, false)
        val boxKeyHash = comp.compoundKeyHash.hashCode()
        val boxLocalMap = comp.currentCompositionLocalMap
        val boxMaterialized = Modifiers.materialize(comp, boxModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, boxPolicy, setMeasurePolicy)
        Updaters.set(comp, boxLocalMap, setLocalMap)
        KeyHashes.apply(boxKeyHash, comp, setKeyHash, comp)
        Updaters.set(comp, boxMaterialized, setModifier)
        // The inner column scrolls vertically, is padded with rowHeight and 32 through
        // Paddings.symmetric, and spaces its children 4 dp apart.
        val innerModifier = Paddings.symmetric(Scrolls.verticalScroll(root, Scrolls.rememberScrollPosition(comp), 14), rowHeight, 32.0f)
        val centerHorizontally = UiConstants.centerHorizontally
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(4.0f.dp), centerHorizontally, comp, 54)
        val innerKeyHash = comp.compoundKeyHash.hashCode()
        val innerLocalMap = comp.currentCompositionLocalMap
        val innerMaterialized = Modifiers.materialize(comp, innerModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, innerPolicy, setMeasurePolicy)
        Updaters.set(comp, innerLocalMap, setLocalMap)
        KeyHashes.apply(innerKeyHash, comp, setKeyHash, comp)
        Updaters.set(comp, innerMaterialized, setModifier)
        val titleText = StringResources.string(comp, 2131951807)
        val typographyKey = AppTheme.localTypography
        val titleStyle = (comp.consume(typographyKey) as TypographyStyles).h3
        val colorsKey = ThemeDefaults.defaultStyle
        Texts.text(
            titleText, null, (comp.consume(colorsKey) as AppColors).textColors.primary, null, 0L, null, null, 0L,
            TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 130042
        )
        // message is passed as the only format argument of the string resource.
        val messageText = StringResources.formatted(2131951806, arrayOf<Any?>(message), comp)
        val bodyStyle = (comp.consume(typographyKey) as TypographyStyles).body1
        Texts.text(
            messageText, null, (comp.consume(colorsKey) as AppColors).textColors.secondary, null, 0L, null, null, 0L,
            TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, comp, 0, 0, 130042
        )
        // These three endNode calls close the inner column, the box and the outer column, so both
        // buttons are emitted after the column as siblings within the caller's scope.
        comp.endNode()
        comp.endNode()
        comp.endNode()
        val retryLabel = StringResources.string(comp, 2131951790)
        // The retry button is enabled exactly when onRetry is non-null. Its handler wraps the
        // possibly null callback and is rebuilt when onRetry's slot 3 (0x1c00) reports 2048.
        val retryEnabled = onRetry != null
        val buttonPadding = Paddings.values(16.0f, 0.0f, 8)
        val retryChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
        var retryHandler = comp.rememberedValue()
        if (retryChanged != 0 || retryHandler === Composer.Empty) {
            retryHandler = OptionalAction(onRetry, 3)
            comp.updateRememberedValue(retryHandler)
        }
        Buttons.button(retryLabel, null, retryEnabled, false, null, buttonPadding, retryHandler as () -> Unit, comp, 196608, 26)
        // (dirty shl 6) & 0x380000 moves onClose's slot 4 (bits 13-15) to slot 6 (bits 19-21), the
        // position of onClose among this call's arguments.
        Buttons.button(
            StringResources.string(comp, 2131951791), null, false, false, ButtonStyles.secondary(comp), null, onClose,
            comp, (dirty shl 6) and 0x380000, 46
        )
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ScopedContentRestart(scope, message, header, onRetry, onClose, changed, 1))
    }
}

/**
 * Shows a tappable option area whose body is drawn by payAccount. Taps go through a pointerInput
 * handler that reads the newest onTap. A shimmer fills the box when the option is unavailable and
 * not loading. The renderer's alpha reflects loading, availability and enabled state, and a
 * pointer-consuming overlay covers the area whenever the option is disabled or loading.
 */
fun OptionSelector(option: OptionState, payAccount: OptionRenderer, loading: Boolean, onTap: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(653539263)
    var dirty = (if (comp.changed(option)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changedInstance(payAccount)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(loading)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.changedInstance(onTap)) 2048 else 1024)
    }
    if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val shimmer = Shimmers.rememberShimmer(false, comp, 7)
        // onTap is wrapped in an updated state and the pointerInput key is Unit, so the gesture
        // handler is not restarted when only onTap changes. TapHandler is rebuilt only if the
        // updated-state object itself changes.
        val latestTap = AppUtils.rememberUpdatedState(onTap, comp)
        val key = Unit
        val tapChanged = comp.changed(latestTap)
        var tapHandler = comp.rememberedValue()
        val empty = Composer.Empty
        if (tapChanged || tapHandler === empty) {
            tapHandler = TapHandler(latestTap, 1)
            comp.updateRememberedValue(tapHandler)
        }
        val handler = tapHandler as PointerInputEventHandler
        val root = Modifier
        // The modifier chain applies, in order: tap handling, full width, padding of 16 and 17,
        // height iconSize, then a rounded clip of radius smallIconSize.
        val boxModifier = Clips.clip(
            Sizes.height(Paddings.symmetric(Sizes.fillMaxWidth(PointerInputs.pointerInput(root, key, handler), 1.0f), 16.0f, 17.0f), iconSize),
            Shapes.rounded(smallIconSize)
        )
        val boxPolicy = Boxes.measurePolicy(UiConstants.topStart, false)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, boxModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, boxPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        Updaters.set(comp, materialized, UiConstants.setModifier)
        val available = option.available
        val enabled = option.enabled
        // The shimmer appears only when option.available is false and loading is false; while
        // loading, no shimmer is drawn.
        if (!available && !loading) {
            comp.startReplaceGroup(-1221977423)
            val shimmerModifier = Sizes.fillMaxSize(root, 1.0f)
            val colorsKey = ThemeDefaults.defaultStyle
            ShimmerBox(
                shimmerModifier, shimmer, (comp.consume(colorsKey) as AppColors).surfaceColors.muted,
                (comp.consume(colorsKey) as AppColors).surfaceColors.mutedVariant, comp, 6
            )
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-1221750627)
            comp.endReplaceGroup()
        }
        // The renderer is interactive only when enabled and not loading. Alpha is 1.0 when not
        // loading, available and enabled; 0.48 when available but disabled; 0.01 when loading or
        // unavailable. For example, an available, enabled option that is loading gets alpha 0.01
        // and interactive false.
        payAccount.invoke(
            option.value, enabled && !loading,
            Arrangements.alpha(Sizes.fillMaxSize(root, 1.0f), if (!loading && option.available) (if (enabled) 1.0f else 0.48f) else 0.01f),
            comp, (dirty shl 6) and 0x1c00
        )
        // The overlay is emitted after the renderer, so it lies on top of it. Its pointer handler
        // is one shared instance, created once.
        if (enabled && !loading) {
            comp.startReplaceGroup(-1220733827)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-1221151862)
            val overlayModifier = Sizes.fillMaxSize(root, 1.0f)
            var blocker = comp.rememberedValue()
            if (blocker === empty) {
                blocker = ConsumingPointerHandler.instance
                comp.updateRememberedValue(blocker)
            }
            // Swallows taps while the option can't be used
            Boxes.box(PointerInputs.pointerInput(overlayModifier, key, blocker as PointerInputEventHandler), comp, 0)
            comp.endReplaceGroup()
        }
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(OptionSelectorRestart(option, payAccount, loading, onTap, changed))
    }
}

/**
 * Wraps SelectableItemContent in a Surface and passes it loading, the item, the item's details and
 * the selection callback. item is compared by identity through changedInstance.
 */
fun ExpandableSection(item: SelectableItem, loading: Boolean, onItemSelected: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1212909629)
    val dirty = changed or (if (comp.changedInstance(item)) 4 else 2) or (if (comp.changed(loading)) 32 else 16) or
        (if (comp.changedInstance(onItemSelected)) 256 else 128)
    // Three-slot skip check: bit 0 plus each 'same' bit (0x93) compared with 146.
    if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val details = item.details
        Surfaces.surface(
            null, null, 0L, null, null, null, null,
            composableLambda(comp, -2079049837, true, SelectableItemContent(loading, item, onItemSelected, details, 3)),
            comp, 12582912, 127
        )
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(TripleRestart(item, loading, onItemSelected, changed, 3))
    }
}

/**
 * Shows each notice as rich text in a padded, full-width column with 12 dp between items. Each
 * notice's text becomes a RichText in which every link range carries a URL annotation styled with
 * the theme's link color and an underline. Each RichText is cached per notice until the notice or
 * the link style changes.
 */
fun ColoredTextList(notices: List<*>, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1071176160)
    val dirty = (if (comp.changed(notices)) 4 else 2) or changed
    if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val colorsKey = ThemeDefaults.defaultStyle
        val textColor = (comp.consume(colorsKey) as AppColors).textColors.secondary
        // linkStyles is created anew on each run of the body, and the cached texts are rebuilt
        // whenever comp.changed reports it as different.
        val linkStyles = LinkStyles(
            SpanStyleSpec(
                (comp.consume(colorsKey) as AppColors).textColors.link, 0L, null, null, null, null, null, 0L, null, null, null,
                0L, Decorations.underline, null, 61438
            ),
            null, null, null
        )
        val small = (comp.consume(AppTheme.localTypography) as TypographyStyles).body3
        val smallChanged = comp.changed(small)
        var style = comp.rememberedValue()
        val empty = Composer.Empty
        // The notice style is body3 with defaultColor supplied to TextStyle.copy, and it is cached
        // until body3 itself changes.
        if (smallChanged || style === empty) {
            style = TextStyle.copy(small, 0L, 0L, null, null, 0L, defaultColor, null, null, 0, 16646143)
            comp.updateRememberedValue(style)
        }
        val noticeStyle = style as TextStyle
        val root = Modifier
        val columnModifier = Paddings.each(Sizes.fillMaxWidth(root, 1.0f), 16.0f, 12.0f, 16.0f, 0.0f, 8)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(12.0f.dp), UiConstants.start, comp, 6)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, columnModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, columnPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        // The group closed by the endReplaceGroup after the loop is opened inside this iterate
        // call. The call also receives the column modifier, a group key and the list.
        val iterator = LayoutIterators.iterate(comp, materialized, UiConstants.setModifier, 393577151, notices)
        while (iterator.hasNext()) {
            // Every element must be a NoticeItem; anything else fails the cast.
            val notice = iterator.next() as NoticeItem
            val invalid = comp.changed(notice) or comp.changed(linkStyles)
            var text = comp.rememberedValue()
            if (invalid || text === empty) {
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val ranges = ArrayList<Any?>()
                ArrayList<Any?>()
                builder.append(notice.text)
                // The builder starts with the notice's plain text, and each link's start and end
                // become a pending range carrying a UrlAnnotation. notice.links must be an
                // ArrayList of NoticeLink for this cast to succeed.
                for (link in notice.links as ArrayList<NoticeLink>) {
                    val annotation = UrlAnnotation(link.url, linkStyles, null)
                    val start = link.start
                    val end = link.end
                    ranges.add(PendingRange(annotation, start, end, 8))
                }
                val plain = builder.toString()
                val resolved = ArrayList<Any?>(ranges.size)
                val size = ranges.size
                // Each pending range is resolved against the final text length; for a 40-character
                // notice, every range gets toRange(40).
                for (index in 0 until size) {
                    resolved.add((ranges[index] as PendingRange).toRange(builder.length))
                }
                text = RichText(plain, resolved)
                comp.updateRememberedValue(text)
            }
            // Each notice fills the width and uses the secondary text color with the cached notice
            // style.
            Texts.richText(
                text as RichText, Sizes.fillMaxWidth(root, 1.0f), textColor, 0L, 0L, TextAlignment(5), 0L, 0, false, 0,
                0, null, null, noticeStyle, comp, 48, 0, 261112
            )
        }
        comp.endReplaceGroup()
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ListRestart(notices, changed, 1))
    }
}

/**
 * Puts ActionBannerContent, which receives onClick, inside a Surface.
 */
fun ActionBanner(onClick: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-109377935)
    val dirty = (if (comp.changedInstance(onClick)) 4 else 2) or changed
    if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        Surfaces.surface(
            null, null, 0L, null, null, null, null,
            composableLambda(comp, 1576155297, true, ActionBannerContent(onClick, 2)),
            comp, 12582912, 127
        )
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ActionRestart(onClick, changed, 2))
    }
}

/**
 * Shows a clickable row: a middle dot, a single-line label from a string resource and a trailing
 * icon, spaced 4 dp apart and vertically centred. The whole row triggers onClick.
 */
fun SeparatorLink(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(666445158)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(modifier)) 32 else 16)
    }
    if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        Indications.standard
        // The caller's modifier comes first in the chain, followed by the interaction modifier,
        // wrap-content sizing and then the click handler.
        val clickable = Clickables.clickable(modifier.then(InteractionModifiers.interactive).then(Sizes.wrapContent), false, null, null, onClick, 15)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(4.0f.dp), UiConstants.centerVertically, comp, 54)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, clickable)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, rowPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        Updaters.set(comp, materialized, UiConstants.setModifier)
        val typographyKey = AppTheme.localTypography
        val caption = (comp.consume(typographyKey) as TypographyStyles).body4Caps
        val colorsKey = ThemeDefaults.defaultStyle
        Texts.text(
            "\u00b7", null, (comp.consume(colorsKey) as AppColors).textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0,
            false, 1, 0, null, caption, comp, 6, 24576, 114682
        )
        val label = StringResources.string(comp, 2131951792)
        // The label style is a copy of body4Caps made through TextStyle.copy, and the label takes
        // a weight of 1 in the row.
        val labelStyle = TextStyle.copy((comp.consume(typographyKey) as TypographyStyles).body4Caps, 0L, 0L, null, null, 0L, 0L, null, null, 0, 16773119)
        val labelColor = (comp.consume(colorsKey) as AppColors).textColors.secondary
        Texts.text(
            label, WeightModifier(1.0f, false), labelColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
            labelStyle, comp, 0, 24960, 110584
        )
        Icons.icon(Painters.painter(2131231185, comp, 0), null, null, (comp.consume(colorsKey) as AppColors).iconColors.tertiary, comp, 56, 4)
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ActionModifierRestart(onClick, modifier, changed, 1))
    }
}

/**
 * Draws a pill-shaped button at least minWidth wide and spacingMd tall. While loading it shows
 * only a shimmer, with no label and no click handling. Otherwise it has the theme's button
 * container background and is clickable when enabled. Its text then uses the button content color
 * when enabled and the tertiary text color when disabled.
 */
fun TextButtonRow(text: String?, minWidth: Float, loading: Boolean, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(784386924)
    val dirty = changed or (if (comp.changed(text)) 4 else 2) or (if (comp.changed(minWidth)) 32 else 16) or
        (if (comp.changed(loading)) 256 else 128) or (if (comp.changed(enabled)) 2048 else 1024) or
        (if (comp.changedInstance(onClick)) 16384 else 8192)
    if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The outer replace group surrounds the loading choice, so both variants sit inside one
        // group, and each branch inside it has its own key.
        comp.startReplaceGroup(-2118400505)
        val base = Clips.clip(Sizes.height(Sizes.widthIn(Modifier, minWidth, 0.0f, 2), spacingMd), Shapes.pill)
        val styled: Modifier
        if (loading) {
            comp.startReplaceGroup(-2139636833)
            styled = Shimmers.shimmer((Shimmers.rememberShimmer(false, comp, 7).value as Number).toFloat(), 0.0f, 0, 126, 0L, 0L, comp, base)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-2139520521)
            styled = Clickables.clickable(
                Backgrounds.background(base, (comp.consume(ThemeDefaults.defaultStyle) as AppColors).buttonColors.container, ShapeDefaults.rectangle),
                enabled, null, null, onClick, 14
            )
            comp.endReplaceGroup()
        }
        comp.endReplaceGroup()
        // The 12 dp horizontal padding follows the background and click modifiers in the chain, so
        // the label is inset inside the pill while the padding area still belongs to it.
        val padded = Paddings.horizontal(styled, 12.0f, 0.0f, 2)
        val boxPolicy = Boxes.measurePolicy(UiConstants.center, false)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, padded)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, boxPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        Updaters.set(comp, materialized, UiConstants.setModifier)
        if (!loading) {
            comp.startReplaceGroup(2032257839)
            val labelStyle = (comp.consume(AppTheme.localTypography) as TypographyStyles).label1
            val color: Long
            if (enabled) {
                comp.startReplaceGroup(2032370338)
                color = (comp.consume(ThemeDefaults.defaultStyle) as AppColors).buttonColors.content
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(2032464981)
                color = (comp.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.tertiary
                comp.endReplaceGroup()
            }
            // dirty & 0xe forwards text's slot 0 bits to Texts.text, whose first argument is that
            // same text.
            Texts.text(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, comp, dirty and 0xe, 24576, 114682)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(2032587772)
            comp.endReplaceGroup()
        }
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(TextButtonRowRestart(text, minWidth, loading, enabled, onClick, changed))
    }
}

/**
 * Lays out promo-code chips in a full-width flow row through PromoCodeListContent. The lambda
 * receives the item count, the options, whether an extra item exists, the enabled flag, the custom
 * code and onSelect.
 */
fun PromoCodeList(options: PromoCodeOptions, enabled: Boolean, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1660394460)
    // options and onSelect are compared by identity, and enabled by equality.
    val dirty = (if (comp.changedInstance(options)) 4 else 2) or changed or (if (comp.changed(enabled)) 32 else 16) or
        (if (comp.changedInstance(onSelect)) 256 else 128)
    var hasExtra = 0
    if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val customCode = options.customCode
        if (customCode != null || options.allowCustom) {
            hasExtra = 1
        }
        // One extra item is counted when a custom code exists or custom entry is allowed. Three
        // codes with allowCustom true give an itemCount of 4; three codes with neither give 3.
        val itemCount = options.codes.size + hasExtra
        FlowLayouts.flowRow(
            Sizes.fillMaxWidth(Modifier, 1.0f), null,
            composableLambda(comp, 1288439950, true, PromoCodeListContent(itemCount, options, hasExtra != 0, enabled, customCode, onSelect)),
            comp, 3078
        )
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(TripleRestart(options, enabled, onSelect, changed, 4))
    }
}

/**
 * Shows a full-width row, buttonHeight tall, with its children spread apart and content chosen by
 * globalState's type. Null shows nothing. GlobalStateReady shows a spinner while refreshing or
 * otherwise a ProgressRing, then a link formatted from its first and second values, then a
 * separator link when onMore is non-null. GlobalStateLoading shows a spinner and loading text.
 * GlobalStateFailed shows a failure text and a clickable retry text.
 */
fun AmountSection(
    globalState: GlobalState?,
    progress: Float?,
    onDetailsClick: () -> Unit,
    onRetry: () -> Unit,
    onMore: (() -> Unit)?,
    composer: Composer,
    changed: Int
) {
    val comp = composer as Composer
    comp.startRestartGroup(920849529)
    val dirty = changed or (if (comp.changed(globalState)) 4 else 2) or (if (comp.changed(progress)) 32 else 16) or
        (if (comp.changedInstance(onDetailsClick)) 256 else 128) or (if (comp.changedInstance(onRetry)) 2048 else 1024) or
        (if (comp.changedInstance(onMore)) 16384 else 8192)
    if (comp.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val root = Modifier
        val rowModifier = Sizes.height(Sizes.fillMaxWidth(root, 1.0f), buttonHeight)
        val centerVertically = UiConstants.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, comp, 54)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, rowModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, rowPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        Updaters.set(comp, materialized, UiConstants.setModifier)
        if (globalState == null) {
            comp.startReplaceGroup(-2052156903)
            comp.endReplaceGroup()
        } else if (globalState is GlobalStateReady) {
            comp.startReplaceGroup(805917230)
            if (globalState.refreshing) {
                comp.startReplaceGroup(805940728)
                LoadingSpinner(comp, 0)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(805999349)
                // (dirty shr 3) & 0xe moves progress from slot 1 down to slot 0 for ProgressRing.
                ProgressRing(progress, comp, (dirty shr 3) and 0xe)
                comp.endReplaceGroup()
            }
            // (dirty shr 3) & 0x70 moves onDetailsClick from slot 2 to slot 1, the position of
            // LinkItem's onClick.
            LinkItem(
                StringResources.formatted(2131951801, arrayOf<Any?>(globalState.first, globalState.second), comp),
                onDetailsClick, comp, (dirty shr 3) and 0x70
            )
            if (onMore != null) {
                comp.startReplaceGroup(806224316)
                // (dirty shr 12) & 0xe moves onMore from slot 4 down to SeparatorLink's slot 0.
                SeparatorLink(onMore, WeightModifier(1.0f, false), comp, (dirty shr 12) and 0xe)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(806425165)
                comp.endReplaceGroup()
            }
            comp.endReplaceGroup()
        } else if (globalState is GlobalStateLoading) {
            comp.startReplaceGroup(806491412)
            LoadingSpinner(comp, 0)
            val textModifier = Paddings.each(root, 6.0f, 0.0f, 0.0f, 0.0f, 14)
            val loadingText = StringResources.string(comp, 2131951803)
            val caption = (comp.consume(AppTheme.localTypography) as TypographyStyles).body4Caps
            Texts.text(
                loadingText, textModifier, (comp.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary, null, 0L, null,
                null, 0L, null, 0L, 0, false, 1, 0, null, caption, comp, 48, 24576, 114680
            )
            comp.endReplaceGroup()
        } else {
            // A GlobalState that is none of the three handled types reaches
            // ComposeErrors.noBranch, and its result is thrown.
            if (globalState !is GlobalStateFailed) {
                throw ComposeErrors.noBranch(comp, -2052213065, false)
            }
            comp.startReplaceGroup(806916236)
            val failedText = StringResources.string(comp, 2131951802)
            val typographyKey = AppTheme.localTypography
            val caption = (comp.consume(typographyKey) as TypographyStyles).body4Caps
            val colorsKey = ThemeDefaults.defaultStyle
            Texts.text(
                failedText, null, (comp.consume(colorsKey) as AppColors).textColors.secondary, null, 0L, null, null, 0L, null,
                0L, 0, false, 1, 0, null, caption, comp, 0, 24576, 114682
            )
            Indications.standard
            // Only the retry text is clickable, with 4 of horizontal padding around it, and it
            // calls onRetry.
            val retryModifier = Paddings.horizontal(Clickables.clickable(InteractionModifiers.interactive, false, null, null, onRetry, 15), 4.0f, 0.0f, 2)
            val retryText = StringResources.string(comp, 2131953334)
            val retryStyle = (comp.consume(typographyKey) as TypographyStyles).body4Caps
            Texts.text(
                retryText, retryModifier, (comp.consume(colorsKey) as AppColors).brandColors.primary, null, 0L, null, null, 0L,
                null, 0L, 0, false, 1, 0, null, retryStyle, comp, 0, 24576, 114680
            )
            comp.endReplaceGroup()
        }
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(FiveArgRestart(globalState, progress, onDetailsClick, onRetry, onMore, changed, 1))
    }
}

/**
 * Draws a 16-sized indeterminate progress indicator with stroke width 2, using the primary icon
 * color for the indicator and the secondary icon color for the track.
 */
fun LoadingSpinner(composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1816311525)
    // With no parameters, only the caller's changed value decides: any non-zero value runs the
    // body, and zero lets the runtime skip it.
    if (comp.shouldExecute(changed != 0, changed and 1)) {
        val spinnerModifier = Sizes.size(Modifier, 16.0f)
        val colorsKey = ThemeDefaults.defaultStyle
        val trackColor = (comp.consume(colorsKey) as AppColors).iconColors.secondary
        ProgressIndicators.indeterminate(spinnerModifier, (comp.consume(colorsKey) as AppColors).iconColors.primary, 2.0f, trackColor, 0, 0.0f, comp, 390, 48)
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(IntRestart(changed))
    }
}

/**
 * Draws a 16-sized determinate progress ring whose value animates toward progress. An effect keyed
 * on progress drives an Animatable, and the indicator reads that Animatable through a provider
 * lambda.
 */
fun ProgressRing(progress: Float?, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1736659187)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (comp.changed(progress)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (comp.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The Animatable starts at 1.0 and is created only once for this call site.
        var anim = comp.rememberedValue()
        val empty = Composer.Empty
        if (anim === empty) {
            anim = Animatables.animatable(1.0f)
            comp.updateRememberedValue(anim)
        }
        val animatable = anim as FloatAnimatable
        // The effect is rebuilt when progress's slot reports a change or the animatable instance
        // differs, and Effects.launched receives progress as its key.
        val effectInvalid = ((dirty and 0xe) == 4) or comp.changedInstance(animatable)
        var effect = comp.rememberedValue()
        if (effectInvalid || effect === empty) {
            effect = ProgressEffect(progress, animatable, null, 9)
            comp.updateRememberedValue(effect)
        }
        Effects.launched(comp, progress, effect as Function2<Any?, Any?, Any?>)
        val ringModifier = Sizes.size(Modifier, 16.0f)
        val colorsKey = ThemeDefaults.defaultStyle
        val trackColor = (comp.consume(colorsKey) as AppColors).iconColors.secondary
        val ringColor = (comp.consume(colorsKey) as AppColors).iconColors.primary
        // The provider lambda captures the animatable and is rebuilt only if that instance
        // changes.
        val providerInvalid = comp.changedInstance(animatable)
        var provider = comp.rememberedValue()
        if (providerInvalid || provider === empty) {
            provider = AnimatableProgress(animatable, 0)
            comp.updateRememberedValue(provider)
        }
        ProgressIndicators.determinate(provider as () -> Any?, ringModifier, ringColor, 2.0f, trackColor, 0, 0.0f, comp, 1575984)
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(FloatRestart(progress, changed, 1))
    }
}

/**
 * Shows a clickable row of caption text and a trailing icon, with 4 dp spacing and vertical
 * centring, padded through Paddings.each; the whole row triggers onClick.
 */
fun LinkItem(text: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(-1937117483)
    val dirtyStart: Int
    if ((changed and 6) == 0) {
        dirtyStart = changed or (if (comp.changed(text)) 4 else 2)
    } else {
        dirtyStart = changed
    }
    val dirty = if ((changed and 0x30) == 0) dirtyStart or (if (comp.changedInstance(onClick)) 32 else 16) else dirtyStart
    if (comp.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val padded = Paddings.each(Modifier, 6.0f, 0.0f, 0.0f, 0.0f, 14)
        Indications.standard
        val clickable = Clickables.clickable(padded.then(InteractionModifiers.interactive).then(Sizes.wrapContent), false, null, null, onClick, 15)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(4.0f.dp), UiConstants.centerVertically, comp, 54)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, clickable)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, rowPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        Updaters.set(comp, materialized, UiConstants.setModifier)
        val caption = (comp.consume(AppTheme.localTypography) as TypographyStyles).body4Caps
        val colorsKey = ThemeDefaults.defaultStyle
        // dirty & 0xe forwards text's slot 0 bits to Texts.text, which receives the same text
        // first.
        Texts.text(
            text, null, (comp.consume(colorsKey) as AppColors).textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0, false,
            1, 0, null, caption, comp, dirty and 0xe, 24576, 114682
        )
        Icons.icon(Painters.painter(2131231304, comp, 0), null, null, (comp.consume(colorsKey) as AppColors).iconColors.tertiary, comp, 56, 4)
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(TextActionRestart(text, onClick, changed, 0))
    }
}

/**
 * Draws a pill-shaped chip for a payment-details state. Its modifier is clickable only when
 * onClick is non-null; it gets a 1.5 border when not loading and a shimmer when loading. Inside a
 * sheetHeight-tall row it shows either a payment icon (badged with a currency image when an icon
 * URL resolves), an optional label and the title, or a placeholder string when title is null. A
 * trailing image follows when onClick is set.
 */
fun PaymentDetails(item: PaymentDetailsState, loading: Boolean, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1806401805)
    val dirty = changed or (if (comp.changed(item)) 4 else 2) or (if (comp.changed(loading)) 32 else 16) or
        (if (comp.changedInstance(onClick)) 256 else 128)
    if (comp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Two nested replace groups surround the modifier building. The inner one, started second,
        // ends after the border choice; the outer one ends after the shimmer choice. Both must
        // stay paired because each contains conditional groups.
        comp.startReplaceGroup(785363040)
        comp.startReplaceGroup(785354934)
        val pill = Shapes.pill
        val root = Modifier
        val clipped = Clips.clip(root, pill)
        val clickEnabled = onClick != null
        // The click wrapper is rebuilt when onClick's slot 2 (0x380) reports 256. With a null
        // onClick the wrapper still exists, but clickable is disabled.
        val clickChanged = if ((dirty and 0x380) == 256) 1 else 0
        var handler = comp.rememberedValue()
        val empty = Composer.Empty
        if (clickChanged != 0 || handler === empty) {
            handler = OptionalAction(onClick, 4)
            comp.updateRememberedValue(handler)
        }
        var cardModifier = Clickables.clickable(clipped, clickEnabled, null, null, handler as () -> Unit, 14)
        if (!loading) {
            comp.startReplaceGroup(-767392174)
            cardModifier = Borders.border(cardModifier, 1.5f, (comp.consume(ThemeDefaults.defaultStyle) as AppColors).surfaceColors.muted, pill)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-767257045)
            comp.endReplaceGroup()
        }
        comp.endReplaceGroup()
        if (loading) {
            comp.startReplaceGroup(-636406491)
            val shimmerProgress = (Shimmers.rememberShimmer(false, comp, 7).value as Number).toFloat()
            val colorsKey = ThemeDefaults.defaultStyle
            // The shimmer is added on top of the clickable modifier, so click handling stays in
            // place while loading whenever onClick is non-null.
            cardModifier = Shimmers.shimmer(
                shimmerProgress, 0.0f, 0, 114, (comp.consume(colorsKey) as AppColors).surfaceColors.muted,
                (comp.consume(colorsKey) as AppColors).surfaceColors.mutedVariant, comp, cardModifier
            )
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-636076279)
            comp.endReplaceGroup()
        }
        comp.endReplaceGroup()
        val rowModifier = Paddings.horizontal(Sizes.height(cardModifier, sheetHeight), 16.0f, 0.0f, 2)
        val centerVertically = UiConstants.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, comp, 48)
        val keyHash = comp.compoundKeyHash.hashCode()
        val localMap = comp.currentCompositionLocalMap
        val materialized = Modifiers.materialize(comp, rowModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(UiNodes.nodeConstructor)
        } else {
            comp.useNode()
        }
        Updaters.set(comp, rowPolicy, UiConstants.setMeasurePolicy)
        Updaters.set(comp, localMap, UiConstants.setLocalMap)
        Updaters.set(comp, keyHash, UiConstants.setKeyHash)
        Updaters.finishKeyHash(comp)
        Updaters.set(comp, materialized, UiConstants.setModifier)
        if (item.title != null) {
            comp.startReplaceGroup(-239146293)
            val currency = item.currency
            var badge: ComposableContent? = null
            val icon: IconSource?
            if (currency == null) {
                comp.startReplaceGroup(-239106397)
                comp.endReplaceGroup()
                icon = null
            } else {
                comp.startReplaceGroup(-239106396)
                // The icon source is built from the currency alone and cached until the currency
                // changes.
                val currencyChanged = comp.changed(currency)
                var source = comp.rememberedValue()
                if (currencyChanged || source === empty) {
                    Amounts.defaultAmount
                    source = CurrencyIconRequest(currency, "", "", 0, "").build()
                    comp.updateRememberedValue(source)
                }
                icon = source as IconSource
                comp.endReplaceGroup()
            }
            val url: String?
            if (icon == null) {
                comp.startReplaceGroup(-239060548)
                comp.endReplaceGroup()
                url = null
            } else {
                comp.startReplaceGroup(-423353627)
                url = IconUrls.resolve(icon, comp)
                comp.endReplaceGroup()
            }
            // The badge lambda exists only when a URL resolved; otherwise badgedBox receives a
            // null badge.
            if (url == null) {
                comp.startReplaceGroup(-239035748)
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-239035747)
                badge = composableLambda(comp, -2074889071, true, ImageContent(url, 10))
                comp.endReplaceGroup()
            }
            Badges.badgedBox(
                null, BadgePosition.EndBottom, 1.0f, badge,
                composableLambda(comp, -874453754, true, PaymentIconContent(item, 12)), comp, 25008, 1
            )
            Spacers.spacer(comp, Sizes.width(root, 6.0f))
            if (item.label != null) {
                comp.startReplaceGroup(-238619634)
                val label = item.label
                val bodyStyle = (comp.consume(AppTheme.localTypography) as TypographyStyles).body1
                val labelColor: Long
                // A muted label uses the secondary text color and any other label the primary one;
                // the title below always uses the secondary color.
                if (item.muted) {
                    comp.startReplaceGroup(-238465471)
                    labelColor = (comp.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary
                    comp.endReplaceGroup()
                } else {
                    comp.startReplaceGroup(-238380221)
                    labelColor = (comp.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.primary
                    comp.endReplaceGroup()
                }
                Texts.text(label, null, labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, comp, 0, 0, 131066)
                Spacers.spacer(comp, Sizes.width(root, 4.0f))
                comp.endReplaceGroup()
            } else {
                comp.startReplaceGroup(-238216975)
                comp.endReplaceGroup()
            }
            val title = item.title
            val titleStyle = Theme.typography(comp).body
            Texts.text(title, null, AppTheme.colors.textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 131066)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-238071151)
            val placeholder = StringResources.string(comp, 2131951840)
            val placeholderStyle = Theme.typography(comp).body
            Texts.text(placeholder, null, AppTheme.colors.textColors.secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, placeholderStyle, comp, 0, 0, 131066)
            comp.endReplaceGroup()
        }
        if (onClick != null) {
            comp.startReplaceGroup(-237902852)
            Spacers.spacer(comp, Sizes.width(root, 4.0f))
            Images.image(Painters.painter(2131231308, comp, 0), null, 0.0f, AppTheme.colors.iconColors.secondary, null, comp, 8, 54)
            comp.endReplaceGroup()
        } else {
            comp.startReplaceGroup(-237728911)
            comp.endReplaceGroup()
        }
        comp.endNode()
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(TripleRestart(item, loading, onClick, changed, 5))
    }
}

/**
 * Draws a shimmer block as a spacer sized by modifier, animated by the shared shimmer state
 * between baseColor and highlightColor.
 */
fun ShimmerBox(modifier: Modifier, shimmer: State<Any?>, baseColor: Long, highlightColor: Long, composer: Composer, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1370640097)
    // modifier is compared only when the caller left its slot empty; shimmer and both colors are
    // compared every time.
    val dirty = (if ((changed and 6) == 0) changed or (if (comp.changed(modifier)) 4 else 2) else changed) or
        (if (comp.changed(shimmer)) 32 else 16) or (if (comp.changed(baseColor)) 256 else 128) or
        (if (comp.changed(highlightColor)) 2048 else 1024)
    // Four-slot skip check: bit 0 plus each 'same' bit (0x493) compared with 1170.
    if (comp.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val shifted = dirty shl 3
        // The flags keep modifier's slot 0 and shimmer's slot 1 bits in place and fix 0x180 in
        // slot 2. dirty shl 3 moves each color up one slot: baseColor's bits 7-9 become 10-12, and
        // highlightColor's bits 10-12 become 13-15.
        Spacers.spacer(
            comp,
            Shimmers.shimmerBlock(
                999.0f,
                (dirty and 0xe) or 0x180 or (dirty and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000),
                112, baseColor, highlightColor, comp, modifier, shimmer
            )
        )
    } else {
        comp.skipToGroupEnd()
    }
    val recomposeScope = comp.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(ShimmerBoxRestart(modifier, shimmer, baseColor, highlightColor, changed))
    }
}
