/*
 * Jetpack Compose screens and rows for a deposit status flow, built from a PerpsDepositStatusUi
 * and StepStatus values. StatusDialog, ProgressBar, StepSummary and StepRow wrap the state in a
 * sheet or Scaffold and pass it to content composables. StepItem and StepIcon both pick colours
 * and icons from a step's StepStatus, so a status looks the same in its text and in its icon.
 * DepositStatusHeader shows back and close buttons, a title and a refund line when one is given.
 * StatusDialog keeps a remembered flag that decides whether a confirmation dialog is shown over
 * the sheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.peldevex.tonkeeper.R
/**
 * Sample steps with one in each of the DONE, CURRENT and WAITING statuses, in that order.
 */
private val previewSteps = listOf(
    DepositStep(StepState.SENDING, StepStatus.DONE),
    DepositStep(StepState.CONVERTING, StepStatus.CURRENT),
    DepositStep(StepState.ADDING, StepStatus.WAITING),
)

@Composable
fun SendingStep(title: String, subtitle: String) {
    // heightIn keeps the row at least 36dp tall. The subtitle's weight(1f) takes all width the
    // title leaves free, and End alignment pushes its text to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 36.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is capped at one line, but the subtitle has no maxLines, so only the subtitle
        // can wrap.
        Text(title, color = AppTheme.colors.textColors.secondary, maxLines = 1, style = MaterialTheme.typography.body2)
        Text(
            subtitle,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textColors.primary,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.body2,
        )
    }
}

@Composable
fun StatusDialog(state: PerpsDepositStatusUi, onDismiss:() -> Unit){
    // remember keeps the flag across recompositions. The close click sets it instead of calling
    // onDismiss, so closing shows the confirmation first.
    var confirmVisible by remember { mutableStateOf(false) }
    StatusSheet(content = {
        StatusSheetContent(state, onDismiss, onCloseClick = { confirmVisible = true })
    })
    // Confirm and cancel both only clear the flag, which hides the dialog again. onDismiss is
    // never called from this branch.
    if (confirmVisible) {
        ConfirmDialog(
            stringResource(R.string.confirm_delete_title),
            stringResource(R.string.confirm_delete_subtitle),
            stringResource(R.string.ok),
            onConfirm = { confirmVisible = false }, onCancel = {
                confirmVisible = false
            })
    }
}
@Composable
fun ProgressBar(state: PerpsDepositStatusUi, onClick: () -> Unit) {
    // rememberUpdatedState lets the sheet read the latest onClick through the state holder without
    // being recreated. The content gets the value current at this composition.
    val currentOnClick = rememberUpdatedState(onClick)
    DismissibleSheet(currentOnClick, null, false, content = {
        ProgressContent(state, currentOnClick.value)
    })
}
@Composable
fun StepSummary(state: PerpsDepositStatusUi) {
    Scaffold(content = {
        StepSummaryContent(state)
    })
}
@Composable
fun DepositStatusHeader(refund: RefundState?, onBack: () -> Unit, onClose: () -> Unit) {
    // The fixed 84dp box overlaps three children, anchored top-start, top-centre and top-end.
    Box(modifier = Modifier.fillMaxWidth().height(84.dp)) {
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp, top = 16.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.buttonColors.background)
                .clickable(onClick = onBack),
            contentAlignment = Alignment.Center,
        ) {
            Icon(painterResource(R.drawable.ic_arrow_back), size = 16.dp, tint = AppTheme.colors.buttonColors.icon)
        }
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 72.dp, top = 18.dp, end = 72.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(R.string.confirm_delete_title),
                color = AppTheme.colors.textColors.primary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h5,
            )
            // The refund subtitle is shown only when a refund state is given. Otherwise the column
            // holds only the title.
            if (refund != null) {
                Text(
                    describeRefund(refund),
                    color = AppTheme.colors.textColors.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium),
                )
            }
        }
        ClickableIcon(
            painterResource(R.drawable.ic_close),
            onClose,
            AppTheme.colors.buttonColors.icon,
            Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 16.dp),
        )
    }
}
@Composable
fun StepItem(status: StepStatus, isEnd: Boolean, title: String, subtitle: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon keeps its fixed 44dp size. The text column takes the remaining width.
        StepIcon(status, isEnd)
        Column(modifier = Modifier.weight(1f).padding(16.dp)) {
            // Waiting steps get a dimmer title. Every other status uses the primary colour.
            val titleColor = if (status == StepStatus.WAITING) {
                AppTheme.colors.textColors.secondary
            } else {
                AppTheme.colors.textColors.primary
            }
            Text(
                title,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6,
            )
            // This when has no else, so adding a StepStatus value stops it compiling until the new
            // value is mapped here.
            val subtitleColor = when (status) {
                StepStatus.WAITING -> AppTheme.colors.textColors.tertiary
                StepStatus.CURRENT, StepStatus.DONE -> AppTheme.colors.textColors.secondary
                StepStatus.FAILED -> AppTheme.colors.statusColors.error
            }
            Text(
                subtitle,
                color = subtitleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
@Composable
fun StepRow(state: PerpsDepositStatusUi) {
    // Steps that are done get the success colour at 32% alpha. Every other status gets the
    // secondary fill.
    val doneColor = AppTheme.colors.statusColors.success.copy(alpha = 0.32f)
    // For example, the DONE, CURRENT, WAITING steps drop the first step and give two pendingColor
    // entries. The first step's status never affects the colours, and n steps give n-1 colours.
    val pendingColor = AppTheme.colors.fill.secondary
    // One colour per step after the first
    val steps = state.steps.drop(1).map { if (it.status == StepStatus.DONE) doneColor else pendingColor }
    // The info text formats deposit_info with the source amount text and the source symbol.
    val info = stringResource(R.string.deposit_info, state.sourceFormat, state.sourceSymbol)

    Scaffold(content = {
        StepList(steps, state, info)
    })
}
@Composable
fun StepIcon(status: StepStatus, isEnd: Boolean) {
    // A null tint means no coloured overlay, so waiting and current steps show only their base
    // background.
    val tint: Color? = when (status) {
        StepStatus.WAITING, StepStatus.CURRENT -> null
        StepStatus.DONE -> AppTheme.colors.statusColors.success
        StepStatus.FAILED -> AppTheme.colors.statusColors.error
    }
    val background = when (status) {
        StepStatus.WAITING -> AppTheme.colors.backgroundColors.secondary
        StepStatus.CURRENT, StepStatus.DONE, StepStatus.FAILED -> AppTheme.colors.fill.secondary
    }
    // The two background calls stack: the base colour first, then the tint at 12% alpha on top.
    // Without a tint, the top layer is transparent.
    Box(
        modifier = Modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(background)
            .background(tint?.copy(alpha = 0.12f) ?: Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // Waiting steps draw nothing inside the circle, and current steps show a spinner.
        when (status) {
            StepStatus.WAITING -> {}
            StepStatus.CURRENT -> Spinner(size = 28.dp, radius = 10.5.dp, strokeWidth = 3.dp)
            StepStatus.DONE -> Icon(
                painterResource(R.drawable.ic_check),
                size = 28.dp,
                tint = AppTheme.colors.statusColors.success,
            )
            StepStatus.FAILED -> Icon(
                painterResource(
                    if (isEnd) R.drawable.ic_step_failed_last
                    else R.drawable.ic_step_failed
                ),
                size = 28.dp,
                tint = AppTheme.colors.statusColors.error,
            )
        }
    }
}
@Composable
fun formatInfo(state: PerpsDepositStatusUi): String {
    // When the amount is approximate, receivedFormat is wrapped in the approximately_info string.
    // Otherwise it is returned unchanged.
    return state.receivedFormat.let {
        if (state.approximate) stringResource(R.string.approximately_info, it) else it
    }
}
@Composable
fun describeRefund(status: RefundState): String {
    // EtaMinutes is matched by type and formats its minutes into the string. The other branches
    // compare the status against single values.
    return when (status) {
        is EtaMinutes -> stringResource(R.string.in_progress_minutes, status.minutes)
        WaitingDeposit -> stringResource(R.string.waiting_deposit)
        Swapping -> stringResource(R.string.swapping)
        Bridging -> stringResource(R.string.bridging)
        Failed -> stringResource(R.string.failed)
        Sent -> stringResource(R.string.sent)
    }
}
