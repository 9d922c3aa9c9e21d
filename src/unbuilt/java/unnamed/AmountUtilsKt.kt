/*
 * Compose helpers and small pure functions for amounts, text and registrations. ShowAmountRow
 * shows a label cut to a line limit. Once the label's layout reports overflow, it draws a fade and
 * the value text over the end, and a tap expands the label to its full length. ShowSheet collects
 * paging items and a selection flow and passes them, with derived loading and empty flags, into a
 * sheet with a confirm action. The registration functions build on updateAccount, which copies a
 * Registration with one account replaced; withAccountAddress and applyAddressResult then also set
 * the registration-level status. The rest convert strings and big integers and share no state.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale

/**
 * Tapping is enabled only while the label is collapsed and overflowing. A tap sets isShowAll,
 * which lifts the line limit, hides the overlay and disables the click, so this code offers no way
 * back to the collapsed view.
 */
@Composable
fun ShowAmountRow(
    modifier: Modifier = Modifier,
    backgroundColor: Color = ThemeDefaults.defaultStyle.current.backgroundColors.primary,
    label: String, labelStyle: TextStyle, labelColor: Color,
    valueText: String,
    valueColor: Color = ThemeDefaults.defaultStyle.current.textColors.primary,
    maxLines: Int
) {
    // Any limit below one is clamped, so maxLines 0 or -3 still shows one line rather than none.
    val lines = if (maxLines < 1) 1 else maxLines
    val interactionSource = remember { MutableInteractionSource() }
    var isShowAll by remember { mutableStateOf(false) }
    // Keyed on label and maxLines, so a new text or limit starts from no overflow until its own
    // layout reports otherwise; isShowAll has no keys and is not reset this way.
    val hasOverflow = remember(label, maxLines) { mutableStateOf(false) }
    val enabled = !isShowAll && hasOverflow.value
    Box(
        modifier = modifier
            .animateContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = { isShowAll = true }
            )
    ) {
        Text(
            text = label,
            color = labelColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isShowAll) Int.MAX_VALUE else lines,
            onTextLayout = { result ->
                if (!isShowAll) {
                    // Overflow is recorded only from the collapsed layout, which is the one that
                    // decides whether the overlay and the click are offered.
                    hasOverflow.value = result.hasVisualOverflow
                }
            },
            style = labelStyle,
        )
        // The "show more" label is drawn over the end of the truncated text
        if (!isShowAll && hasOverflow.value) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .wrapContentSize()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 24dp gradient from transparent into the background colour blends the cut-off
                // label into the value text instead of ending at a hard edge.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(24.dp)
                        .background(Brush.horizontalGradient(listOf(Color.Transparent, backgroundColor)))
                )
                // Painted on the solid background colour with the label style, so it hides the
                // label text underneath it at the bottom end.
                Text(
                    text = valueText,
                    modifier = Modifier
                        .background(backgroundColor)
                        .padding(start = 4.dp),
                    color = valueColor,
                    style = labelStyle,
                )
            }
        }
    }
}

@Composable
fun ShowSheet(
    state: InputState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // The items, selection and derived flags are handed to ShowSheetContent, together with the
    // list state that the effect below scrolls.
    val items = state.items.collectAsLazyPagingItems()
    // rememberSaveable keeps the nested sheet's visibility across activity recreation, not only
    // across recomposition.
    val nestedSheetShown = rememberSaveable { mutableStateOf(false) }
    val selected = state.selection.collectAsState()
    val listState = rememberLazyListState()
    val isRefreshing = items.loadState.refresh is LoadState.Loading
    // isEmpty and isLoading both need zero items but split on whether a refresh is running, so at
    // most one is true; with items present, both are false even during a refresh.
    val isEmpty = !isRefreshing && items.itemCount == 0
    val isLoading = isRefreshing && items.itemCount == 0
    // Runs on first composition and again whenever the selection or the nested-sheet flag changes,
    // returning the list to its first item.
    LaunchedEffect(selected.value, nestedSheetShown.value) {
        listState.scrollToItem(0)
    }
    WalletActionButton(
        modifier = Modifier.fillMaxWidth().withSheetInsets(DefaultSheetInsets),
        title = stringResource(2131951840),
        onClick = onConfirm,
        onDismiss = onDismiss
    ) {
        ShowSheetContent(nestedSheetShown, state, listState, isLoading, isEmpty, items, onValueChange, selected)
    }
}

fun capitalizeAscii(s: String): String {
    // Empty input is returned as is, which also keeps s[0] below from throwing.
    if (s.length == 0) {
        return s
    }
    val first = s[0]
    // Only ASCII a to z are raised: "abc" becomes "Abc", while "éclair" or "1a" come back
    // unchanged.
    if (first in 'a'..'z') {
        return StringBuilder(s.length).append(first.uppercaseChar()).append(s, 1, s.length).toString()
    }
    return s
}

@Composable
fun amountLabel(symbol: String, amount: BigDecimal?): String {
    // A null amount uses a format that takes only the symbol.
    return if (amount == null) {
        stringResource(2131952909, symbol)
    } else {
        // toPlainString gives the parser digits without exponent notation, e.g. "1000" rather than
        // "1E+3".
        val value = Amount.parse(amount.toPlainString())
        // A negative scale is clamped to zero: BigDecimal("1E+3") has scale -3, so 0 is passed to
        // the format instead.
        val scale = if (amount.scale() < 0) 0 else amount.scale()
        stringResource(
            2131952910,
            symbol,
            AmountFormatter.format(value, AmountFormat(6, scale, Rounding.CEILING))
        )
    }
}

fun isAsciiUpperCaseAt(index: Int, s: String): Boolean {
    // Throws for an index outside 0 until s.length; otherwise true only for ASCII A to Z, so
    // accented capitals give false.
    val c = s[index]
    return c in 'A'..'Z'
}

fun withAccountAddress(registration: Registration, accountId: String, address: String): Registration {
    val updated = updateAccount(registration, accountId) { it.copy(address = address) }
    // first throws NoSuchElementException when no account has accountId, because updateAccount
    // leaves the list unchanged in that case.
    val account = updated.accounts.first { it.id == accountId }
    // Only a MAIN account also changes the registration; any other type keeps the new address on
    // the account and leaves the registration status alone.
    if (account.type != AccountType.MAIN) {
        return updated
    }
    // Branches on the position of addressType in its enum. Position 0 stores a copy lowercased
    // with Locale.ROOT, which avoids locale-specific casing, in normalizedAddress. Position 1
    // stores the address as given. Both mark the registration pending.
    return when (registration.addressType.ordinal) {
        0 -> updated.copy(
            status = RegistrationStatus.REGISTRATION_PENDING,
            normalizedAddress = address.lowercase(Locale.ROOT)
        )
        1 -> updated.copy(status = RegistrationStatus.REGISTRATION_PENDING, address = address)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * AddressFailed and AddressUnknown set the same status on the account and on the registration;
 * only the failure case also records the error.
 */
fun applyAddressResult(registration: Registration, accountId: String, result: AddressResult): Registration =
    when (result) {
        is AddressResolved -> withAccountAddress(registration, accountId, result.address)
        is AddressFailed -> updateAccount(registration, accountId) { it.copy(status = RegistrationStatus.FAILED) }
            .copy(status = RegistrationStatus.FAILED, error = result.error)
        AddressUnknown -> updateAccount(registration, accountId) { it.copy(status = RegistrationStatus.SOURCE_UNKNOWN) }
            .copy(status = RegistrationStatus.SOURCE_UNKNOWN)
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Converts through decimal text, so the sign and digits carry over unchanged, e.g. -42 passes as
 * "-42".
 */
fun toBigInt(value: BigInteger): BigInt = BigInt.parse(value.toString())

/**
 * The radix 10 is given explicitly so the text matches the base-10 form the BigInteger(String)
 * constructor parses.
 */
fun toJavaBigInteger(value: BigInt): BigInteger = BigInteger(value.toString(10))

fun lowercaseAscii(s: String): String {
    val builder = StringBuilder(s.length)
    // Only ASCII A to Z change; every other character, including non-ASCII letters, is copied as
    // is, so the output is as long as the input.
    for (i in 0 until s.length) {
        var c = s[i]
        if (c in 'A'..'Z') {
            c = c.lowercaseChar()
        }
        builder.append(c)
    }
    return builder.toString()
}

fun updateAccount(
    registration: Registration,
    accountId: String,
    transform: (RegistrationAccount) -> RegistrationAccount
): Registration {
    // Every account whose id matches is transformed, so duplicate ids all change; with no match,
    // the copy holds the same accounts.
    val accounts = registration.accounts.map { account ->
        if (account.id == accountId) transform(account) else account
    }
    return registration.copy(accounts = accounts)
}
