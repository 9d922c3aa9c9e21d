/*
 * Renders the progress screen for a device connection and signing flow, driven by the state held
 * in a LedgerProgressView. showTransactionCard is the entry point. It reads the screen state once
 * and builds a list of step rows (connect, app, then one or more confirm rows), which it hands to
 * UiHelpers2Rows. Below the rows it adds showErrorDetail for active states, which delegates to
 * showAmountDetail for submit details, and showAddressRow for failed states, which uses
 * reasonStringRes to label its resolution button. The order of calls inside the Column is the
 * top-to-bottom order on screen, and each action button reports back only through the callbacks
 * passed in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale

import com.peldevex.tonkeeper.R
// Extra content below the steps for the current action
@Composable
fun showErrorDetail(action: ScreenAction) {
    // A cancel action shows its message in a detail box with no title, spaced 16dp below the
    // steps.
    if (action is ActionCancel) {
        Spacer(Modifier.height(16.dp))
        DetailBox(null, action.message)
    }
    // The safe cast gives null for any action that is not a submit, and a submit may also carry no
    // detail; in both cases no amount block is drawn.
    val detail = (action as? ActionSubmit)?.detail
    if (detail != null) {
        Spacer(Modifier.height(16.dp))
        showAmountDetail(detail)
    }
}

@Composable
fun showAmountDetail(detail: SubmitDetail) {
    // Each when branch assigns both vals exactly once, so this only compiles because the three
    // branches cover every SubmitDetail.
    val amt: String
    val title: String

    when (detail) {
        is TextAmount -> {
            // Groups of 8 characters separated by spaces
            amt = detail.value.uppercase(Locale.ROOT).chunked(8).joinToString(" ")
            title = stringResource(R.string.connection_content_amount)
        }
        is AddressAmount -> {
            // Addresses are grouped the same way as text amounts but keep their case. For example,
            // an address of 20 characters becomes two 8-character groups and one 4-character
            // group.
            amt = detail.address.chunked(8).joinToString(" ")
            title = stringResource(R.string.connection_content_address)
        }
        is BtcAmount -> {
            // Satoshis to BTC
            val btc = BigDecimal.valueOf(detail.satoshis).movePointLeft(8)
            // Zero is rebuilt with scale 0 so that it always prints as "0" and never as a zero
            // with eight decimal places.
            val btcText = (
                if (btc.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                else btc.stripTrailingZeros()
            ).toPlainString()
            title = stringResource(
                R.string.connection_content_amount_btc,
                btcText + " BTC"
            )
            // For BTC the converted amount goes into the title, and the box shows the separate
            // details text instead.
            amt = detail.details
        }
    }

    // The centered title sits above the box, with an 8dp gap between them.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        color = ThemeDefaults.defaultStyle.current.contentColors.secondary,
        textAlign = TextAlign.Center,
        style = AppTheme.localTypography.current.body1
    )
    Spacer(Modifier.height(8.dp))
    DetailBox(null, amt)
}

// Action buttons shown for a failed connection
@Composable
fun showAddressRow(
    failure: Failed4,
    onRetry: () -> Unit,
    onOpen: (FailureResolution) -> Unit,
    onCopy: ((String) -> Unit)?
) {
    // Draws up to three full-width buttons in a fixed order (resolution, copy address, retry), and
    // each one is followed by a 16dp spacer.
    val reason = failure.reason
    val retryable = failure.retryable
    val address = failure.request.address

    // When resolutionFor returns null, no resolution button is drawn, and the copy and retry
    // buttons can still appear.
    val resolution = resolutionFor(reason)

    if (resolution != null) {
        val text = stringResource(reasonStringRes(resolution))
        // A retryable failure makes the resolution button primary; otherwise it is drawn with the
        // secondary style.
        val buttonStyle = if (retryable) AppButtonDefaults.primaryStyle() else AppButtonDefaults.secondaryStyle()
        val buttonColors = AppButtonDefaults.colors()

        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = text,
            color = buttonColors,
            style = buttonStyle,
            onClick = { onOpen(resolution) }
        )

        Spacer(Modifier.height(16.dp))
    }

    // Copy address button for these failure reasons
    if (address != null && (reason == SignatureMissing
                || reason == MissingWallet
                || reason == MissingInputWallet
                || reason is Synchronizing
                )) {
        // onCopy may be null, and then this button is still shown but tapping it does nothing.
        val text = stringResource(R.string.generic_copy_address)
        val buttonStyle = AppButtonDefaults.primaryStyle()
        val buttonColors = AppButtonDefaults.colors()

        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = text,
            color = buttonColors,
            style = buttonStyle,
            onClick = { onCopy?.invoke(address) }
        )

        Spacer(Modifier.height(16.dp))
    }

    // The retry button shows only for retryable failures and calls onRetry directly.
    if (retryable) {
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.generic_retry),
            color = AppButtonDefaults.colors(),
            onClick = onRetry
        )

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun showTransactionCard(
    screen: LedgerProgressView,
    onDone: () -> Unit,
    onRetry: () -> Unit,
    onOpen: (FailureResolution) -> Unit,
    onCopy: ((String) -> Unit)?
) {
    // The state is read once so that every branch below works from the same snapshot.
    val screenState = screen.state

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeDefaults.defaultStyle.current.backgroundColors.primary)
            .windowPadding(defaultWindowPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar has an empty title, and its navigation icon calls the same onDone as the
        // bottom button.
        AppTopBar(
            title = "",
            navigationIconRes = 2131231108,
            onNavigationClick = onDone,
            colors = TopBarColors.plain
        )
        Spacer(Modifier.height(8.dp))

        // mode is the step currently in progress. isConnect and the per-row states are all derived
        // from it.
        val mode = currentStep(screen)
        val isConnect = mode == Mode2.Connect
        val isAwaitingResult = screen.isAwaitingResult
        val headline = stateTitle(screenState)
        val isDone = screenState is DoneResult
        val isFailed = screenState is Failed4

        // One description is computed for the whole screen and passed unchanged to every stepRow
        // call below.
        val localDescription: String? =
            if (screenState is Active) {
                when (val action = screenState.action) {
                    // An idle action shows the connect wording while a result is awaited and the
                    // sign wording otherwise.
                    ActionIdle -> if (isAwaitingResult) {
                        stringResource(R.string.connection_steps_unknown_connect)
                    } else {
                        stringResource(R.string.connection_steps_unknown_sign)
                    }

                    ActionLoaded -> stringResource(2131952345)
                    ActionError -> stringResource(R.string.connection_steps_unknown_connect)
                    ActionNone -> stringResource(2131952351)
                    ActionBack -> stringResource(2131952347)
                    ActionDismiss -> stringResource(2131952349)
                    is ActionNavigate -> stringResource(2131952343)

                    is ClosingApp -> stringResource(
                        R.string.connection_steps_closing,
                        action.appName
                    )

                    ActionRetry -> stringResource(2131952348)

                    is ActionSetEvent -> null

                    is ActionSubmit -> {
                        // Wallet requests with more than one step get a counted string formatted
                        // with current and total, for example 2 and 3. A single wallet step gets a
                        // plain string. Other non-transaction types are counted only when total >
                        // 1. Transaction requests, and any other single-step type, get no
                        // description here.
                        val current = action.current
                        val total = action.total
                        val type = action.type
                        when {
                            type == SignRequestType.Wallet && total > 1 ->
                                stringResource(2131952329, current, total)
                            type == SignRequestType.Wallet ->
                                stringResource(2131952336)
                            type != SignRequestType.Transaction && total > 1 ->
                                stringResource(2131952332, current, total)
                            else -> null
                        }
                    }

                    is ActionCancel -> stringResource(R.string.connection_cancel_status)
                }
            } else if (screenState is Failed4) {
                // For a failed state, the description comes from the failure reason, not from an
                // action.
                failureDescription(screenState.reason)
            } else {
                null
            }

        val app = screen.app
        // The app step names the app when one is known and uses a fallback string otherwise.
        val txCopy = if (app != null) {
            stringResource(
                R.string.connection_tx_id,
                app.name
            )
        } else {
            stringResource(R.string.connection_tx_missing)
        }

        val steps = screen.signRequest

        // The purpose only matters further down, when the sign request has no type.
        val confirmPurpose = purposeInfo(screenState)?.purpose

        // Rows are always added in the order connect, app, and then the confirm row or rows. The
        // first two are always present.
        val modes = buildList {
            add(
                stepRow(
                    stepState(isDone, mode, isFailed, Mode2.Connect),
                    localDescription,
                    stringResource(
                        if (isAwaitingResult) 2131952380
                        else R.string.connection_steps_connect_ledger
                    )
                )
            )

            add(
                stepRow(
                    stepState(isDone, mode, isFailed, Mode2.App),
                    localDescription,
                    txCopy
                )
            )

            // The confirm phase state is computed once and reused for every confirm row.
            val links = stepState(isDone, mode, isFailed, Mode2.Confirm)

            if (
                steps != null
                && steps.type == SignRequestType.Transaction
                && steps.total > 1
            ) {
                // One row per transaction step. For example, with total 3, current 2 and links
                // Current, the rows are Done, Current and Pending. When links is Done or Pending,
                // all three rows take that same state.
                for (i in 1..steps.total) {
                    // Steps before the current one are done, later ones pending
                    val state = when {
                        links == ModeState.Current || links == ModeState.Failed -> {
                            when {
                                (i < steps.current) -> ModeState.Done
                                (i > steps.current) -> ModeState.Pending
                                else -> links
                            }
                        }
                        else -> links
                    }

                    add(stepRow(
                        state,
                        localDescription,
                        stringResource(
                            R.string.connection_steps_initiate_count,
                            i
                        )
                    ))
                }
            } else {
                // Without a multi-step transaction, at most one confirm row is added.
                val typeRequest = steps?.type

                // A cancel action overrides the type-based wording.
                val msg = when {
                    (screen.action is ActionCancel) -> {
                        stringResource(R.string.connection_steps_cancelling)
                    }
                    else -> when {
                        (typeRequest == null) -> when (confirmPurpose) {
                            LedgerPurpose.Connect -> {
                                stringResource(R.string.connection_steps_connect_to_sign)
                            }
                            LedgerPurpose.Sign -> {
                                stringResource(R.string.connection_steps_to_confirm)
                            }
                            LedgerPurpose.Confirm -> {
                                stringResource(R.string.connection_steps_confirm_address)
                            }
                            LedgerPurpose.Export -> {
                                stringResource(R.string.connection_steps_export_descriptor)
                            }
                            LedgerPurpose.Verify -> {
                                stringResource(R.string.connection_steps_cancelling)
                            }
                            else -> null
                        }
                        else -> when (typeRequest) {
                            SignRequestType.Wallet -> {
                                stringResource(R.string.connection_steps_connect_to_sign)
                            }
                            SignRequestType.Transaction -> {
                                stringResource(R.string.connection_steps_to_confirm)
                            }
                            SignRequestType.Message -> {
                                stringResource(R.string.connection_steps_connect_to_confirm)
                            }
                            SignRequestType.Address -> {
                                stringResource(R.string.connection_steps_confirm_address)
                            }
                            SignRequestType.Descriptor -> {
                                stringResource(R.string.connection_steps_export_descriptor)
                            }
                        }
                    }
                }
                // A null message adds no confirm row, which leaves only the connect and app rows.
                if (msg != null) add(stepRow(links, localDescription, msg))
            }
        }

        // The connect flag, the awaiting flag, the headline and the built rows go to the shared
        // row renderer, with the last argument left null.
        UiHelpers2Rows(
            isConnect,
            isAwaitingResult,
            headline,
            modes,
            null
        )

        // The amount or cancel detail under the steps appears only while the flow is active.
        if (screenState is Active) {
            showErrorDetail(
                screenState.action
            )
        }

        Spacer(Modifier.height(16.dp))

        // The failure buttons appear only for a failed state, between the steps and the bottom
        // button.
        if (screenState is Failed4) {
            showAddressRow(
                screenState,
                onRetry = onRetry,
                onOpen = onOpen,
                onCopy = onCopy
            )
        }

        // Bottom button, shown until the flow is done
        if (screenState !is DoneResult) {
            // The label reads try again after a failure and sign another otherwise. Both labels
            // run onDone.
            val title = stringResource(
                if (isFailed) R.string.generic_try_again
                else R.string.connection_sign_another
            )
            val buttonStyle = AppButtonDefaults.primaryStyle()

            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = title,
                color = AppButtonDefaults.colors(),
                style = buttonStyle,
                onClick = onDone
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Maps a resolution to the string id for its button by ordinal position. It therefore depends on
 * the declaration order of FailureResolution's constants, and only positions 0 to 4 are handled.
 */
fun reasonStringRes(resolution: FailureResolution): Int {
    return when (resolution.ordinal) {
        0 -> 2131952367
        1 -> 2131952317
        2 -> 2131952368
        3 -> 2131952319
        4 -> 2131952318
        else -> throw NoWhenBranchMatchedException()
    }
}
