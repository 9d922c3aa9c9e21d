/*
 * Renders an earn vault card and its status messages in Compose, and also holds a pooled
 * key-agreement helper and a special-member check. VaultScreen collects each of the view model's
 * state flows, starts a screen effect keyed on underscore, and passes the values and callbacks to
 * VaultCard. VaultCard formats the fiat value and the rate change, pads itself for the combined
 * system insets, and hands everything to ContentSurface through lambda objects. StatusContent
 * picks one message layout for each status value, and ProgressBox stacks caller content above an
 * animated badge.
 */
package unnamed
import androidx.compose.foundation.layout.union

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import com.peldevex.mvi.contract.MviAction
import java.math.BigDecimal
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import javax.crypto.KeyAgreement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.collectAsState
// Composables

@Composable
private fun VaultCard(
    clickable: Boolean,
    token: PerpsOpenPosition?,
    fiat: BigDecimal?,
    fiatCode: String?,
    apy: String?,
    fee: PerpsLiquidationChange?,
    config: ExchangeResult2?,
    status: Int?,
    sort: Boolean,
    listener: (MviAction) -> Unit,
    subscription: () -> Unit,
    fromData: () -> Unit,
    scenario: () -> Unit
) {
    // Both rate and source start as a dash, and the card shows that dash when fee is null or has
    // no current value.
    var rate = "—"
    var source: CharSequence = rate

    // A null fiat amount shows the same dash placeholder instead of a formatted currency.
    val dest = fiat?.let { DecimalFormats.formatCurrency("USD", it) } ?: "—"

    if (fee != null) {
        fee.current?.let {
            rate = it
            source = it
        }
    }

    // The next rate is read separately because the two-rate label below is only built when both
    // fee and next are present.
    val handle = fee?.next

    if (fee != null && handle != null) {
        val from = DecimalFormats.formatRate(rate)
        val to = DecimalFormats.formatRate(handle)
        // The styled range below expects this formatted string to start with from and end with to.
        val tts = UtilHelpers.formatString(2131953185, from, to)
        val color = ThemeDefaults.defaultStyle.current.textColors.secondary

        // Colours the text between the two rates
        source = buildAnnotatedString {
            append(tts)
            // For example, if from and to are each 3 characters and tts is 12, indices 3 to 9 get
            // the secondary colour, and both rate values keep the default colour.
            addStyle(SpanStyle(color = color), from.length, tts.length - to.length)
        }
    }
    val isDarkWireframe = WalletUtils3.rememberInsetsState().statusBars
    val insetsState = WalletUtils3.rememberInsetsState().navigationBars
    val insetsState1 = WalletUtils3.rememberInsetsState().ime
    // union covers every edge that any of the three insets covers, so the card is padded clear of
    // the status bar, the navigation bar and the keyboard together.
    val verticalInsetsState = isDarkWireframe.union(insetsState)
    val union = verticalInsetsState.union(insetsState1)

    // The click handler captures scenario, clickable and the formatted fiat text, and the content
    // lambda captures every other value, so the surface only gets what it needs.
    WalletUtils3.ContentSurface(
        modifier = NativeLoader.insetsPadding(Modifier, union),
        onClick = ContentLambda3(scenario, clickable, dest),
        content = ComposableContentLambda(sort, subscription, fiatCode, listener, status, config, clickable, apy, fromData, source, fee)
    )
}

@Composable
internal fun VaultScreen(
    amount: EarnViewModel,
    underscore: Int?,
    hint: () -> Unit,
    manage: (Any?) -> Unit,
    onClick: () -> Unit,
    onCancel: () -> Unit
) {
    // Each collectAsState subscribes to one view-model flow, and a new emission on any of them
    // recomposes the whole screen.
    val startOffset by amount.token.collectAsState()
    val status by amount.fiat.collectAsState()
    // The State object is kept and not just delegated, because it is passed into SwitchFunction03
    // and used as one of its remember keys.
    val visualState = amount.fiatCode.collectAsState()
    val visual by visualState
    val font by amount.apy.collectAsState()
    val change by amount.fee.collectAsState()
    val exchange by amount.config.collectAsState()
    val progress by amount.sort.collectAsState()
    val loop by amount.status.collectAsState()

    // The effect object is rebuilt only when underscore or amount changes, and a new hint lambda
    // alone does not replace it.
    val effect = remember(underscore, amount) { ScreenEffect(underscore, amount, hint) }
    AppUtils.launchedEffect(underscore, effect)

    // clickable is read as a plain property, not a collected flow, so a change to it alone does
    // not trigger recomposition.
    val desc = amount.clickable

    VaultCard(
        clickable = desc,
        token = startOffset,
        fiat = status,
        fiatCode = visual,
        apy = font,
        fee = change,
        config = exchange,
        status = loop,
        sort = progress,
        listener = amount::sendAction,
        subscription = remember(manage, amount, visualState) { SwitchFunction03(manage, amount, visualState) },
        fromData = onClick,
        scenario = onCancel
    )
}

//region UI Components

@Composable
fun ProgressBox(
    bar: Modifier = Modifier,
    content: @Composable () -> Unit,
    handleCancel: () -> Unit
) {
    // The column fills the width at a fixed 32 dp height, and the weighted spacer pushes the badge
    // to the bottom below the caller's content.
    Column(
        modifier = (SizeModifiers.fillMaxWidth(bar, 1.0f)).height(Dp(32.0f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = UiStyleHelper.HORIZONTAL_START
    ) {

        content()
        Spacer(modifier = WeightModifier(1.0f, fill = true))

        val phase = ProgressAnimator.animate(LazyDescriptors.lazyProvider3.value)
        ViewUtils3.RenderBadge(phase, handleCancel)
    }
}

/**
 * A shared zero-length array that callers can reuse wherever an empty stack trace is needed.
 */
@JvmField
val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()

// Crypto

private fun deriveSharedSecret(
    source: ObjectPool,
    type: RequestBuilder,
    send: PrivateKey,
    out: PublicKey
): ByteArray {
    // The pooled object is cast to KeyAgreement, so the pool must hand out KeyAgreement instances
    // and type.target must be a SecureRandom.
    val span = source.acquire()

    try {
        val i = span as KeyAgreement
        i.init(send, type.target as SecureRandom)
        // With lastPhase set to true, this single phase completes a two-party agreement, so
        // generateSecret can follow at once.
        i.doPhase(out, true)
        return i.generateSecret()
    } finally {
        // The agreement goes back to the pool even when init or doPhase throws.
        source.release(span)
    }
}
//endregion

//region Helper: Status Content
@Composable
private fun StatusContent(
    success: ExchangeResult2?,
    gesture: Boolean,
    args: String,
    init: () -> Unit,
    node: () -> Unit
) {
    when (success) {
        // A null status shows the formatted message with args, and the retry link bound to node
        // only when gesture is true.
        null -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = UiStyleHelper.HORIZONTAL_CENTER
            ) {
                IconWidgets.selectableText(
                    text = UtilHelpers.formatString(2131952866, args),
                    color = ThemeDefaults.defaultStyle.current.textColors.secondary
                )
                if (gesture) {
                    Spacer(modifier = Modifier.size(Dp(4.0f)))
                    IconWidgets.selectableText(
                        text = UtilHelpers.stringResource(2131953084),
                        color = ThemeDefaults.defaultStyle.current.textColors.secondary
                    )
                    Spacer(modifier = Modifier.size(Dp(4.0f)))
                    Text(
                        text = UtilHelpers.stringResource(2131952890),
                        modifier = ClickableModifiers.withClickAction(Modifier, onClick = node),
                        color = ThemeDefaults.defaultStyle.current.textColors.accent,
                        style = AppTheme.localTypography.current.body2
                    )
                }
            }
        }

        // Idle renders nothing, so the slot takes no space.
        Idle -> {
            // No content in idle state
        }

        is Failed3 -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = UiStyleHelper.HORIZONTAL_CENTER
            ) {
                IconWidgets.selectableText(
                    text = UtilHelpers.stringResource(
                        if (success.error == ServiceUnavailableError) {
                            2131953172
                        } else {
                            2131953016
                        }
                    ),
                    color = ThemeDefaults.defaultStyle.current.statusColors.error
                )
                Spacer(modifier = Modifier.size(Dp(4.0f)))
                // In the failed state the clickable text calls init, while the null and Pending
                // branches wire node.
                Text(
                    text = UtilHelpers.stringResource(2131953106),
                    modifier = ClickableModifiers.withClickAction(Modifier, onClick = init),
                    color = ThemeDefaults.defaultStyle.current.textColors.accent,
                    style = AppTheme.localTypography.current.body2
                )
            }
        }

        // Every branch except null uses the error colour for its main message.
        Disabled -> {
            IconWidgets.selectableText(
                text = UtilHelpers.stringResource(2131953134),
                color = ThemeDefaults.defaultStyle.current.statusColors.error
            )
        }

        Unavailable -> {
            IconWidgets.selectableText(
                text = UtilHelpers.stringResource(2131953088),
                color = ThemeDefaults.defaultStyle.current.statusColors.error
            )
        }

        is MinAmount -> {
            IconWidgets.selectableText(
                text = UtilHelpers.formatString(2131953079, DecimalFormats.formatAmount(success.amount)),
                color = ThemeDefaults.defaultStyle.current.statusColors.error
            )
        }

        is ExceedsMargin -> {
            IconWidgets.selectableText(
                text = UtilHelpers.formatString(2131953019, success.maxFormat),
                color = ThemeDefaults.defaultStyle.current.statusColors.error
            )
        }

        is InvalidInput -> {
            IconWidgets.selectableText(
                text = UtilHelpers.formatString(2131953078, success.value),
                color = ThemeDefaults.defaultStyle.current.statusColors.error
            )
        }

        Expired -> {
            IconWidgets.selectableText(
                text = UtilHelpers.stringResource(2131953020),
                color = ThemeDefaults.defaultStyle.current.statusColors.error
            )
        }

        // Pending uses the same secondary line and node link as the null branch, but its headline
        // is in the error colour.
        Pending -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = UiStyleHelper.HORIZONTAL_CENTER
            ) {
                IconWidgets.selectableText(
                    text = UtilHelpers.stringResource(2131953074),
                    color = ThemeDefaults.defaultStyle.current.statusColors.error
                )
                Spacer(modifier = Modifier.size(Dp(4.0f)))
                IconWidgets.selectableText(
                    text = UtilHelpers.stringResource(2131953084),
                    color = ThemeDefaults.defaultStyle.current.textColors.secondary
                )
                Spacer(modifier = Modifier.size(Dp(4.0f)))
                Text(
                    text = UtilHelpers.stringResource(2131952890),
                    modifier = ClickableModifiers.withClickAction(Modifier, onClick = node),
                    color = ThemeDefaults.defaultStyle.current.textColors.accent,
                    style = AppTheme.localTypography.current.body2
                )
            }
        }

    }
}
//endregion

// True when the member has a special name and either matches a special signature
// without parameters or overrides a member that does.
fun hasSpecialSignature(member: CallableMember): Boolean {
    // For example, a member whose name is in the set but which takes parameters or has an unlisted
    // signature returns true only if it can inherit and some overridden member passes this check
    // itself; the recursion walks up the override chain.
    if (SpecialMembers.names.contains(member.name)) {
        if (!SpecialMembers.signatures.contains(Signatures.compute(member)) || member.parameters().isNotEmpty()) {
            if (!MemberChecks.canInherit(member)) {
                return false
            }
            return member.overriddenMembers().any { hasSpecialSignature(it) }
        }
        return true
    }
    return false
}
