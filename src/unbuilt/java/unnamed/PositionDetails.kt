/*
 * Renders the detail view of a transaction that may carry a perps position. PositionHeader draws
 * the market label, a primary amount line, a status and time line, and leverage and direction
 * chips. PositionSummary builds labelled value rows and an optional share card inside a
 * more-actions menu. Both read tx.perps and tx.action: isPerps decides which action states count
 * as settled, and pnlLabel chooses between the swap amount and the realized P&L. Whenever the hide
 * flag is set, hiddenPlaceholder replaces money values.
 */
package unnamed
import unnamed.Pricing as PositionSide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach

import com.peldevex.tonkeeper.R
@JvmField
val defaultIndex = 0

private val lighterUsdc = AssetInfo("lighter/mainnet/3", "USDC", "USDC", 6, "")

/**
 * Three asterisks separated by thin spaces (U+2009), shown in place of any amount while values are
 * hidden.
 */
private const val hiddenPlaceholder = "*\u2009*\u2009*"

/**
 * pnl is passed to pnlLabel as its hidden flag, so true masks the primary line.
 */
@Composable
fun PositionHeader(tx: TransactionItemData, token: String?, pnl: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val perps = tx.perps
        // Asset icon of the perps market
        val side = perps?.symbol
        // The market label and its 20dp spacer appear only when the position has a symbol, with
        // token shown as the other value.
        if (side != null) {
            LabeledValue(
                value = side,
                valueOther = token,
                width = 96.dp,
            )
            Spacer(Modifier.height(20.dp))
        }

        // Primary line: P&L or swap amount, falling back to the transaction title
        val actionText =
            tx.pnlLabel(pnl) ?: ErrorUiHelper.subtitle(tx) ?: stringResource(ErrorUiHelper.titleRes(tx))
        // The chain stops at the first non-null value. For example, a pending transaction with a
        // realized P&L of 12.5 shows formatFiatChange of 12.5, or the placeholder when masked,
        // before any subtitle is tried.
        Text(actionText, textAlign = TextAlign.Center, style = AppTheme.localTypography.current.h3)
        Spacer(Modifier.height(4.dp))

        // Secondary line: status and time
        val statusText =
            when (tx.action) {
                // Only UnknownState and TimeoutState get their own status texts. Every other
                // state, including a null action, falls back to the title resource that the
                // primary line uses as its last resort.
                UnknownState -> stringResource(R.string.status_timeout)
                TimeoutState -> stringResource(R.string.error_timeout_long)
                is RetryState,
                is PendingState,
                is SuccessState,
                is ReviewState,
                is FailedState,
                NoneState,
                CancelledState,
                null,
                -> stringResource(ErrorUiHelper.titleRes(tx))
            }
        // status_separator takes two arguments: the status text first, then the formatted
        // createdAt.
        Text(
            stringResource(R.string.status_separator, statusText, formatDateTime(tx.createdAt)),
            color = ThemeDefaults.defaultStyle.current.textColors.secondary,
            textAlign = TextAlign.Center,
            style = AppTheme.localTypography.current.body4Caps,
        )

        // Leverage and direction labels
        val collScale = perps?.leverage
        // Maps the pricing side one-to-one onto TradeDirection, and a missing perps or side gives
        // null, which hides the direction label.
        val type =
            when (perps?.side) {
                PositionSide.LONG -> TradeDirection.LONG
                PositionSide.SHORT -> TradeDirection.SHORT
                null -> null
            }
        // The chip row and its 12dp spacer appear when leverage or direction exists, and each chip
        // inside is added on its own.
        if (collScale != null || type != null) {
            Spacer(Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (collScale != null) {
                    InfoChip(stringResource(R.string.industry_collaterals, collScale))
                }
                if (type != null) {
                    PerpsTradeTypeLabel(type)
                }
            }
        }
    }
}

/**
 * Signed swap amount, or the perps P&L while the transaction is retrying or pending.
 * Masked when [hidden]; null when there is nothing to show.
 */
@Composable
fun TransactionItemData.pnlLabel(hidden: Boolean): String? {
    // Outside RetryState and PendingState the label comes from the swap. It needs both swapResult
    // and amountText, or it returns null, and masking is applied only after that. For example,
    // base text X gives a plus sign, a thin space and then X for a positive swap; any other swap
    // gets the U+2212 minus sign.
    if (action !is RetryState && action !is PendingState) {
        val swap = swapResult ?: return null
        val base = ErrorUiHelper.amountText(this) ?: return null
        if (hidden) return hiddenPlaceholder
        val sign = if (swap.isPositive) "+\u2009" else "\u2212\u2009"
        return sign + base
    }
    // Retrying and pending transactions show the realized P&L instead, and return null when there
    // is none.
    val profit = perps?.realizedPnl ?: return null
    return if (hidden) {
        hiddenPlaceholder
    } else {
        // Keyed on profit, so the formatting runs again only when the value changes.
        remember(profit) { NumberFormatter.formatFiatChange("USD", profit) }
    }
}

/**
 * Counts success, review, failed, unknown and timeout as settled. Retry, pending, none, cancelled
 * and a null action are not. PositionSummary uses this both to choose rows and to decide whether a
 * share card exists.
 */
fun isPerps(value: TransactionItemData): Boolean =
    when (value.action) {
        is SuccessState,
        is ReviewState,
        is FailedState,
        UnknownState,
        TimeoutState,
        -> true
        is RetryState,
        is PendingState,
        NoneState,
        CancelledState,
        null,
        -> false
    }

/**
 * result supplies the share card's name and image, pnlHidden masks the money rows, and the wrapped
 * onClose becomes the menu's first argument.
 */
@Composable
fun TransactionItemData.PositionSummary(result: CoinInfo?, pnlHidden: Boolean, onClose: () -> Unit) {
    val pos = perps
    val logEventAction = rememberLaunchScope(onClose)

    val context = LocalContext.current

    val menuItems =
        remember(this, pnlHidden) {
            val symbol = pos?.symbol
            val settled = isPerps(this)
            // feeAmount is parsed as a decimal and shifted left by the fee asset's decimals, so
            // "1500000" with 6 decimals gives 1.5. An unparsable amount or a missing asset drops
            // the fee row.
            val fee =
                feeAmount?.toBigDecimalOrNull()?.let { amount ->
                    feeAsset?.let { amount.movePointLeft(it.decimals) }
                }
            // Unlike the markPrice and pnl rows, the position-value row also shows for pending
            // transactions.
            val pendingOrSettled = settled || action is PendingState
            val closed = activityType == ActivityType.perpsPeriodPosition_closed
            buildList {
                pos?.entryPrice?.let {
                    add(PerpsDetailsRow(R.string.available, NumberFormatter.formatFiat("USD", it), null))
                }
                // The markPrice row appears only when isPerps counts the transaction as settled.
                if (settled) {
                    pos?.markPrice?.let {
                        add(PerpsDetailsRow(R.string.collateral, NumberFormatter.formatFiat("USD", it), null))
                    }
                }
                if (pendingOrSettled) {
                    pos?.positionValue?.let { value ->
                        if (pnlHidden) {
                            // When values are hidden, the value is masked and no size hint is
                            // attached.
                            add(PerpsDetailsRow(R.string.review_from, hiddenPlaceholder, null))
                        } else {
                            // A hint needs both size and symbol, and pairs the normalized,
                            // formatted size with the symbol.
                            val size = pos.size
                            val hint =
                                if (size != null && symbol != null) {
                                    PriceHint(NumberFormatter.formatNumber(NumberFormatter.normalize(size)), symbol)
                                } else {
                                    null
                                }
                            add(PerpsDetailsRow(R.string.review_from, NumberFormatter.formatFiatChange("USD", value), hint))
                        }
                    }
                }
                if (settled) {
                    // The label resource depends on the sign: a negative pnl picks one, and zero
                    // or a positive pnl picks the other. This row's value is not swapped for the
                    // placeholder when pnlHidden is set.
                    pos?.pnl?.let { pnl ->
                        add(
                            PerpsDetailsRow(
                                if (pnl.signum() < 0) R.string.close_at_price else R.string.limit_close,
                                NumberFormatter.formatChange(pnl),
                                null,
                            ),
                        )
                    }
                }
                if (fee != null) {
                    add(
                        PerpsDetailsRow(
                            R.string.gas_price,
                            if (pnlHidden) hiddenPlaceholder else NumberFormatter.formatFiatChange("USD", fee),
                            null,
                        ),
                    )
                }
                // ROE appears only for closed-position activity, and it is masked when values are
                // hidden.
                if (closed) {
                    pos?.roe?.let {
                        add(
                            PerpsDetailsRow(
                                R.string.position_closed,
                                if (!pnlHidden) NumberFormatter.formatAmount(it) else hiddenPlaceholder,
                                null,
                            ),
                        )
                    }
                }
            }
        }

    val orderId = pos?.orderId

    // Share card is only available for settled positions with complete price data
    val shareCard =
        remember(this, result) {
            if (!isPerps(this) || pos == null) return@remember null
            val ticker = pos.symbol ?: return@remember null
            val side = pos.side ?: return@remember null
            val basis =
                when (side) {
                    PositionSide.LONG -> TradeDirection.LONG
                    PositionSide.SHORT -> TradeDirection.SHORT
                }
            val pnl = pos.pnl
            val entryPrice = pos.entryPrice
            val markPrice = pos.markPrice
            if (pnl == null || entryPrice == null || markPrice == null) return@remember null
            // The name falls back to the ticker when result or its name is null. The profit flag
            // is true for a zero P&L, and the timestamp is createdAt in epoch milliseconds.
            PerpsShareCard(
                result?.name ?: ticker,
                ticker,
                result?.imageUrl,
                basis,
                pos.leverage,
                pnl,
                pnl.signum() >= 0,
                entryPrice,
                null,
                createdAt.toInstant().toEpochMilli(),
                markPrice,
            )
        }
    // The flag lives in remember, so it resets if this composable leaves the composition.
    var showShareDialog by remember { mutableStateOf(false) }

    MoreActionsMenu(logEventAction, null, false) {
        // These rows are plain label and value lines, not clickable items. Only the share entry
        // below acts as a menu item.
        menuItems.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = stringResource(row.labelRes))
                Text(text = row.value, maxLines = 1)
            }
        }
        // The share entry exists only when a card could be built, and choosing it opens the
        // preview dialog.
        if (shareCard != null) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.perps_share_position_title)) },
                onClick = { showShareDialog = true },
            )
        }
    }

    // Both conditions must hold. The first callback does nothing, and the second clears the flag
    // to close the dialog.
    if (showShareDialog && shareCard != null) {
        PerpsSharePreviewDialog(
            shareCard,
            { },
            { showShareDialog = false },
        )
    }
}

@Composable
fun PositionList(items: List<@JvmSuppressWildcards TransactionItemData>) {
    SectionCard {
        Column {
            ListDivider()
            // key(item.id) ties each row's composition state to its id, so reordering the list
            // does not move state between rows.
            items.fastForEach { item ->
                key(item.id) {
                    PositionListItem(item = item)
                }
            }
            ListDivider()
        }
    }
}
