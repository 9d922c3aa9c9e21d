/*
 * Composables for a wallet's transaction detail views and its token swap screen, plus a few plain
 * helpers for JSON arrays, modifiers and network grouping. The transaction views
 * showTransactionItem and showDefaultTokenCard each draw a header and then call
 * showTransactionStatus for the shared status line. showTransactionDetails builds its detail rows
 * once inside remember and hands them to a sheet. showSwapScreen collects many StateFlows from its
 * view model and derives the text for both swap sides through the formatAmountText and
 * formatAmountValue extensions. It passes all of that, with its own dialog flags, positionally
 * into SwapContent.
 */
package unnamed
import unnamed.AmountSide as AssetSource

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

@JvmField
var sharedState: ServiceFactory7? = null

@Composable
fun showTokenLabel(asset: AssetSource) {
    val badgeIcon = assetLabel(asset.chain())
    // The badge lambda exists only when assetLabel finds an icon for the asset's chain; otherwise
    // BadgedIcon receives a null badge.
    val badge: (@Composable () -> Unit)? = if (badgeIcon != null) {
        { NetworkBadge(badgeIcon) }
    } else {
        null
    }
    BadgedIcon(
        alignment = BadgeAlignment.StartBottom,
        badge = badge,
        content = { ShowAssetIcon(asset = asset) }
    )
}

@Composable
fun showFeeText(fee: FeeInfo, onClick: () -> Unit) {
    // Only FeeType.Warning maps to orange; every other fee type falls through else to red.
    val color = when (fee.type) {
        FeeType.Warning -> AppTheme.colors.accentColors.orange
        else -> AppTheme.colors.accentColors.red
    }
    // The same color drives the text and the underline drawn behind it, so a warning fee is orange
    // throughout and any other fee is red.
    Text(
        text = stringResource(2131953571, fee.label),
        modifier = Modifier
            .clickable(onClick = onClick)
            .drawBehind { drawUnderline(color) },
        color = color,
        maxLines = 1,
        style = AppTheme.typography.label1
    )
}

@Composable
fun showTransactionItem(
    item: TransactionItemData,
    amount: AmountInfo?,
    hidden: Boolean
) {
    val context = LocalContext.current
    // Keyed on the context, so the resource URI is resolved once rather than on every
    // recomposition.
    val txIcon = remember(context) {
        resourceUri(2131231341, context)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With an amount, the header is the amount icon, shifted 8dp by 4dp inside a badge box;
        // without one it is only the transaction icon at 72dp.
        if (amount != null) {
            OffsetBadgeBox(offsetX = 8.dp, offsetY = 4.dp) {
                AmountIcon(amount, txIcon)
            }
        } else {
            AsyncIcon(url = txIcon, size = 72.dp)
        }
        Spacer(Modifier.height(20.dp))
        if (amount != null) {
            // Hidden mode shows three asterisks joined by thin spaces (U+2009). Otherwise the
            // amount gets a true minus sign (U+2212) plus a thin space, for example "− 1.5 ETH".
            val amountText = if (hidden) {
                "*\u2009*\u2009*"
            } else {
                "\u2212\u2009".plus(formatAmount(amount.value, amount.asset.symbol, amount.asset.decimals))
            }
            Text(
                text = amountText,
                textAlign = TextAlign.Center,
                style = AppTheme.localTypography.current.h3
            )
        }
        val fiat = item.fiat()
        if (fiat != null) {
            val currency = fiat.currency
            val fiatText = if (hidden) {
                AnnotatedString("*\u2009*\u2009*")
            } else {
                val colors = ThemeDefaults.defaultStyle.current
                val primary = colors.textColors.primary
                val secondary = colors.textColors.secondary
                // The currency is appended separately in the secondary color.
                val value = formatAmount(fiat.coins.value, currency, fiat.coins.decimals).removeSuffix(" $currency")
                buildAnnotatedString {
                    withStyle(SpanStyle(color = primary)) {
                        append("+\u2009")
                        append(value)
                    }
                    withStyle(SpanStyle(color = secondary)) {
                        append(" ")
                        append(currency)
                    }
                }
            }
            Text(
                text = fiatText,
                textAlign = TextAlign.Center,
                style = AppTheme.localTypography.current.h3
            )
        }
        // The spacer sits inside let, so no 4dp gap is added when showTransactionLabel returns
        // null.
        showTransactionLabel(item, hidden)?.let { label ->
            Spacer(Modifier.height(4.dp))
            Text(
                text = label,
                color = ThemeDefaults.defaultStyle.current.textColors.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.localTypography.current.body2
            )
        }
        // Runs for every item, whether or not an amount or fiat value was shown above.
        showTransactionStatus(item)
    }
}

@Composable
fun showTransactionStatus(item: TransactionItemData) {
    Spacer(Modifier.height(4.dp))
    // A status resource is picked only when the state is non-null and the item is final. Confirmed
    // items get one of two fixed strings, depending on whether the state is Done, and unconfirmed
    // ones go through statusTextRes.
    val statusRes: Int? = item.state?.takeIf { item.isFinal() }?.let { state ->
        if (item.confirmation == ConfirmationState.confirmed) {
            if (state == ResultState.Done) 2131952132 else 2131952160
        } else {
            statusTextRes(state)
        }
    }
    // When no status resource was picked (null state or non-final item), the line falls back to
    // the item's title resource.
    val status = statusRes?.let { stringResource(it) } ?: stringResource(resolveTitle(item))
    val typography = AppTheme.localTypography.current
    val colors = ThemeDefaults.defaultStyle.current
    // A single formatted string carries both the status text and the formatted timestamp.
    Text(
        text = stringResource(2131952136, status, formatDate(item.timestamp)),
        color = colors.textColors.secondary,
        textAlign = TextAlign.Center,
        style = typography.body2
    )
    // Failed items get one extra centered row: the resolveStatusText output next to a 14dp
    // LoadingIndicator with an unspecified color.
    if (item.isFailed) {
        Spacer(Modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = resolveStatusText(item),
                color = colors.textColors.secondary,
                style = typography.body2
            )
            LoadingIndicator(size = 14.dp, color = Color.Unspecified)
        }
    }
}

@Composable
fun showTransactionDetails(
    item: TransactionItemData,
    status: ApiStatus?,
    amount: AmountInfo?,
    hidden: Boolean,
    onClick: () -> Unit
) {
    val sheetState = rememberDetailsSheetState(onClick)
    val clipboard = rememberClipboard()
    val context = LocalContext.current
    val txInfo = item.txHash
    // This flag selects which of the two row layouts below is built.
    val statusOk = item.state == ResultState.Done
    // Falls back to the first tag whose value after the last ':' is not blank.
    val counterparty = remember(item) {
        // Remembered per item. For example, a tag "net:abc " yields "abc", while a tag ending in
        // ":" or ": " is skipped.
        formatCounterparty(item) ?: item.tags.firstNotNullOfOrNull { tag ->
            tag.substringAfterLast(':').trim().takeIf { it.isNotEmpty() }
        }
    }
    // statusOk and txInfo come from item, so the item key covers them. listOfNotNull drops each
    // row whose input is missing and keeps the remaining rows in argument order.
    val result = remember(item, hidden, counterparty, status) {
        // In this branch, a non-null sendResult produces exactly one of StatusRow or CompletedRow,
        // and a null one produces neither. The hash row comes before the fee row.
        if (statusOk) {
            val message = status?.message
            listOfNotNull(
                item.sendResult()?.takeIf { it != SendResult.Done }?.let { StatusRow(it) },
                message?.takeIf { !it.isBlank() }?.let { MessageRow(it) },
                if (item.sendResult() == SendResult.Done) CompletedRow else null,
                txInfo?.takeIf { !it.isBlank() }?.let { HashRow(it) },
                item.feeFiat?.let { FeeRow(if (!hidden) formatFiat(it) else "*\u2009*\u2009*") },
                counterparty?.let { RecipientRow(it) }
            )
        } else {
            // Unlike the Done branch, any non-null sendResult, Done included, becomes a StatusRow
            // here.
            val statusRow = item.sendResult()?.let { StatusRow(it) }
            // Each state pairs a row title resource with its fiat source: Refunded reads
            // refundFiat, and states outside the two listed produce no amount row.
            val amountSource = when (item.state) {
                ResultState.Done -> 2131952161 to item.fiat()
                ResultState.Refunded -> 2131953218 to item.refundFiat
                else -> null
            }
            val amountRow = amountSource?.let { (titleRes, fiat) ->
                fiat?.let {
                    if (hidden) {
                        AmountRow(titleRes, "*\u2009*\u2009*", null)
                    } else {
                        AmountRow(
                            titleRes,
                            formatAmount(it.coins.value, it.currency, it.coins.decimals),
                            item.usdAmount?.let { usd ->
                                CurrencyFormatter.format("USD", BigDecimal.valueOf(usd.toDouble())).toString()
                            }
                        )
                    }
                }
            }
            // The row order here differs from the Done branch: the recipient comes before the
            // hash, and the hash is last.
            listOfNotNull(
                statusRow,
                amountRow,
                item.feeFiat?.let { FeeRow(if (!hidden) formatFiat(it) else "*\u2009*\u2009*") },
                counterparty?.let { RecipientRow(it) },
                txInfo?.takeIf { !it.isBlank() }?.let { HashRow(it) }
            )
        }
    }
    // The precomputed rows, counterparty, clipboard and context are passed down, so the sheet
    // content does not rebuild them.
    DetailsSheet(sheetState, null, false) {
        TransactionDetailsContent(sheetState, statusOk, item, amount, hidden, result, clipboard, counterparty, context)
    }
}

@Composable
fun showDefaultTokenCard(item: TransactionItemData, hidden: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Without a usable incoming asset the card shows USDC on Ethereum.
        val tokenSrc = item.inAsset?.takeIf { item.refundFiat != null && it.contractAddress() != null }
            ?: run {
                val context = LocalContext.current
                // Remembered per context, so recompositions reuse one fallback AssetSource instead
                // of building a new one each time.
                remember(context) {
                    AssetSource(
                        "eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                        "USDC",
                        "USDC",
                        6,
                        resourceUri(2131231341, context)
                    )
                }
            }
        ShowAssetIcon(asset = tokenSrc)
        Spacer(Modifier.height(20.dp))
        // The transaction label wins when present; otherwise the item's title resource is used,
        // exactly as in the status fallback.
        val title = showTransactionLabel(item, hidden) ?: stringResource(resolveTitle(item))
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = AppTheme.localTypography.current.h3
        )
        showTransactionStatus(item)
    }
}

@Composable
fun showItemList(items: List<Any>, action: (Any) -> Unit) {
    // An empty list emits nothing at all, not even the surrounding card.
    if (items.isEmpty()) return
    SurfaceCard {
        ItemList(items, action)
    }
}

@Composable
fun showProcessingStatus(result: SendResult) {
    // The choice depends on the declaration order of SendResult. Ordinals 0 to 2 map to fixed
    // titles and colors, and any higher ordinal throws NoWhenBranchMatchedException during
    // composition.
    val (titleRes, color) = when (result.ordinal) {
        0 -> 2131952031 to ThemeDefaults.defaultStyle.current.accentColors.blue
        1 -> 2131952081 to ThemeDefaults.defaultStyle.current.accentColors.orange
        2 -> 2131952135 to ThemeDefaults.defaultStyle.current.accentColors.orange
        else -> throw NoWhenBranchMatchedException()
    }
    StatusBadge(style = BadgeStyles.Small) {
        StatusLabel(titleRes, color)
    }
}

@Composable
fun showActionCard(
    title: String,
    asset: AssetSource,
    subtitle: String,
    hint: String,
    description: String,
    amount: String,
    enabled: Boolean,
    loading: Boolean,
    fee: FeeInfo? = null,
    onClick: () -> Unit = {},
    debug: Boolean = false,
    readOnly: Boolean,
    hasError: Boolean = false,
    value: String,
    onValueChange: (String) -> Unit,
    onMaxClick: (() -> Unit)? = null,
    onAssetClick: () -> Unit,
    onInfoClick: (() -> Unit)? = null,
) {
    // The asset is resolved into an icon URL and a chain label icon before everything is
    // forwarded.
    val iconUrl = assetIconUrl(asset)
    val networkIcon = assetLabel(asset.chain())
    // Arguments bind by position, not name. iconUrl fills showActionContent's title slot,
    // networkIcon its subtitle slot, title its hint slot and so on, so the callee's parameter
    // names do not describe what this caller puts in them.
    showActionContent(
        iconUrl, networkIcon, title, asset.symbol, subtitle, hint, description, amount, fee, onClick,
        enabled, loading, debug, readOnly, hasError, value, onValueChange, onMaxClick, onAssetClick, onInfoClick
    )
}

@Composable
fun showActionContent(
    title: String,
    subtitle: String?,
    hint: String,
    description: String,
    error: String,
    amount: String,
    label: String,
    value: String,
    fee: FeeInfo?,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    debug: Boolean,
    readOnly: Boolean,
    hasError: Boolean,
    text: String,
    onValueChange: (String) -> Unit,
    onMaxClick: (() -> Unit)?,
    onAssetClick: () -> Unit,
    onInfoClick: (() -> Unit)?,
) {
    // The 1.5dp accent border is applied only while loading; otherwise the chain starts from a
    // bare Modifier.
    val borderModifier = if (!loading) {
        null
    } else {
        Modifier.border(1.5.dp, ThemeDefaults.defaultStyle.current.accentColors.main, LocalAppShapes.current.medium)
    }
    // Clipping comes before padding, so the padding lies inside the rounded medium shape.
    SurfaceCard(
        modifier = (borderModifier ?: Modifier)
            .clip(LocalAppShapes.current.medium)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp)
    ) {
        // ActionCardBody also takes its nineteen arguments positionally, in an order that differs
        // from this function's own parameter list.
        ActionCardBody(
            hint, value, error, hasError, debug, label, enabled, amount, onValueChange, readOnly,
            onAssetClick, text, subtitle, description, title, onMaxClick, onInfoClick, fee, onClick
        )
    }
}

@Composable
fun showSectionTitle(title: String, icon: State<Float>) {
    val colors = ThemeDefaults.defaultStyle.current
    val contentTint = colors.backgroundColors.contentTint
    val highlight = colors.backgroundColors.highlight
    val shape = LocalAppShapes.current.medium
    SurfaceCard(
        modifier = Modifier
            .clip(shape)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 20.dp)
    ) {
        // Fills a card with skeleton content for the title, driven by the animated float state
        // together with the theme's tint and highlight colors.
        SectionTitleSkeleton(title, icon, contentTint, highlight)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showSwapScreen(
    swap: SwapViewModel2,
    onBack: () -> Unit,
    onSwap: () -> Unit,
    onRevert: () -> Unit,
    onFromChange: (String) -> Unit,
    onToChange: (String) -> Unit,
    onMaxClick: (String) -> Unit,
    onSubmit: (String, String) -> Unit,
) {
    // Every collectAsState below subscribes for the lifetime of this composition, so an emission
    // from any of these flows recomposes the whole screen.
    val base = swap.selectedAssets.collectAsState()
    val quote = swap.selectedAssetsCache.collectAsState()
    val fee = swap.feeState.collectAsState()
    val selection = swap.quoteState.collectAsState()
    val distribution = swap.swapState.collectAsState()
    val amount = swap.uiState.collectAsState()
    val error = swap.readyState.collectAsState()
    val validity = swap.confirmState.collectAsState()
    val route = swap.routeState.collectAsState()
    val preset = swap.presetState.collectAsState()
    val provider = swap.providerState.collectAsState()
    val loading = swap.loadingState.collectAsState()
    val priceImpact = swap.priceImpactState.collectAsState()
    val minReceived = swap.minReceivedState.collectAsState()
    val fromAmount = swap.fromAmountState.collectAsState()
    val toAmount = swap.toAmountState.collectAsState()
    val details = swap.detailsState.collectAsState()
    val warning = swap.warningState.collectAsState()
    val link = swap.linkState.collectAsState()
    val providers = swap.providersState.collectAsState()
    val transaction = swap.transactionState.collectAsState()
    val sendButton = swap.sendButtonState.collectAsState()
    val sheetContent = swap.sheetContentState.collectAsState()
    val sheetTitle = swap.sheetTitleState.collectAsState()

    val txStatus = transaction.value?.status
    // A null transaction or a null status counts as not busy; only Working and Done block the
    // screen.
    val busy = txStatus == TxStatus.Working || txStatus == TxStatus.Done
    val isReady = validity.value.isReady
    val linkService = AppServices.get().settings.linkService
    // The key is the null check, not the link itself, so the effect restarts only when the link
    // switches between null and non-null. trackLink receives the State object and can read later
    // values through it.
    LaunchedEffect(link.value != null) {
        trackLink(linkService, link)
    }
    // The wallet config is looked up once per view model instance.
    val walletConfig = remember(swap) {
        AppServices.get().forWallet(swap.wallet.id).config
    }
    // rememberSaveable keeps this flag across configuration changes. The Unit-keyed effect runs
    // syncSheet once per entry into composition.
    val sheetVisible = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        syncSheet(walletConfig, sheetVisible)
    }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val keyboardVisible = LocalKeyboardVisible.current
    // Whenever the keyboard is reported hidden, focus is cleared, so no field stays focused
    // without a keyboard.
    LaunchedEffect(keyboardVisible) {
        if (!keyboardVisible) focusManager.clearFocus()
    }
    val store = rememberCoroutineStore()
    val scope = rememberCoroutineScope()
    val errorColor = ThemeDefaults.defaultStyle.current.accentColors.red
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Restarts only when swap or lifecycle changes. The callbacks, context, store and scope are
    // captured at launch, and the running effect keeps those instances.
    LaunchedEffect(swap, lifecycle) {
        observeSwapEvents(swap, lifecycle, keyboard, onFromChange, onToChange, context, store, scope, errorColor)
    }

    // The destination side counts as ready only when the source is ready and a destination asset
    // is selected.
    val toReady = if (isReady) distribution.value?.asset != null else false
    val side = validity.value.side
    val sheetOpen = remember { mutableStateOf(false) }
    val confirmOpen = remember { mutableStateOf(false) }
    val imeVisible = WindowInsets.isImeVisible
    val fromBalance = selection.value.formatAmountText(fromAmount.value, isReady)
    val toBalance = distribution.value.formatAmountText(toAmount.value, toReady)
    // The side the user typed into shows the raw input, the other one the computed amount.
    val fromText = when {
        // Example: on the Sell side the from-field shows exactly what was typed, while the
        // to-field below shows the formatted computed amount once toReady holds.
        side == SwapDirection.Sell -> validity.value.amount
        isReady -> selection.value.formatAmountValue(fromAmount.value)
        else -> preset.value?.fromText ?: ""
    }
    // This mirrors fromText. The Buy side shows raw input, then the computed value, then the
    // preset text, and finally an empty string.
    val toText = when {
        side == SwapDirection.Buy -> validity.value.amount
        toReady -> distribution.value.formatAmountValue(toAmount.value)
        else -> preset.value?.toText ?: ""
    }
    // The warning is suppressed while loading or while a preset is active. The two flags below
    // tell SwapContent which side should show it.
    val warningRes = warning.value.takeIf { !loading.value && preset.value == null }
    val warningText = stringResource(2131953563).takeIf { warningRes != null }
    val buyWarning = warningRes != null && side == SwapDirection.Buy
    val sellWarning = warningRes != null && side == SwapDirection.Sell

    Box(Modifier.fillMaxSize()) {
        ScreenScaffold(
            modifier = Modifier
                .insetsPadding(ScreenInsets.navigation)
                .insetsPadding(ScreenInsets.ime),
            topBar = { SwapTopBar(onBack, link, onMaxClick, linkService) },
            content = {
                SwapContent(
                    swap, keyboard, busy, quote, fee, base, focusManager, warningRes, warningText, side,
                    onSwap, fromText, fromBalance, onRevert, toText, toBalance, imeVisible, amount, buyWarning,
                    selection, isReady, loading, details, providers, error, sellWarning, distribution, toReady,
                    provider, confirmOpen, sheetOpen, priceImpact, route, onSubmit, sendButton, sheetTitle,
                    sheetContent, minReceived
                )
            }
        )
        // Placed after the scaffold in the Box, so its content is drawn above the screen.
        CoroutineStoreHost(store, null, null)
    }
    // Dismissing hides the keyboard and resets both sheetOpen and confirmOpen, so the dialog
    // cannot reopen from a stale flag.
    if (sheetOpen.value) {
        ConfirmSwapDialog(
            onDismiss = {
                keyboard?.hide()
                sheetOpen.value = false
                confirmOpen.value = false
            }
        )
    }
}

/**
 * Launches a store message unless the message currently shown already has the same text. Calling
 * it twice with "X" therefore shows "X" only once.
 */
fun refreshAmount(
    hub: CoroutineStore,
    scope: CoroutineScope,
    timestamp: Long,
    symbol: String,
    type: FeedbackType
) {
    val result = hub.state.value
    if (result?.text == symbol) return
    scope.launch {
        hub.show(symbol, timestamp, type)
    }
}

/**
 * Builds a placeholder layout: two shimmering section cards with a 40dp circle centered over them,
 * a 150 by 12dp shimmer bar, and a button whose click does nothing.
 */
@Composable
fun showErrorScreen(wallet: ColumnScope) {
    val shimmer = rememberShimmer()
    // The ColumnScope parameter exists only to apply weight(1f), so this column takes the free
    // height and scrolls while the button stays below it.
    Column(
        modifier = with(wallet) { Modifier.weight(1f) }.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                showSectionTitle(stringResource(2131953364), shimmer)
                showSectionTitle(stringResource(2131953289), shimmer)
            }
            // The circle is centered across both stacked cards and uses the surface container
            // color.
            Box(
                Modifier
                    .align(Alignment.Center)
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(ThemeDefaults.defaultStyle.current.surfaceColors.container, RectangleShape)
            )
        }
        Spacer(Modifier.height(14.dp))
        Box(
            modifier = Modifier.heightIn(min = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Spacer(Modifier.size(150.dp, 12.dp).shimmer(shimmer, cornerRadius = 8.dp))
        }
    }
    PrimaryButton(text = stringResource(2131951940), loading = false, onClick = {})
}

@Composable
fun SwapToken?.formatAmountText(
    amount: FiatAmount?,
    hidden: Boolean
): String? {
    // Returns null when the receiver or its asset is missing, which is different from
    // formatAmountValue, which returns an empty string in that case.
    val side = this ?: return null
    val tokenInfo = side.asset ?: return null
    val token = side.token
    // A missing amount is replaced by a FiatAmount built from AmountUnits.Base and the chain's
    // decimals, so text is still produced.
    val safeAmount = amount ?: FiatAmount(AmountUnits.Base, token.chain().decimals())
    return remember(safeAmount, tokenInfo, hidden, token) {
        // showSwapScreen passes isReady or toReady as this hidden flag. True gives the plain
        // number followed by the token symbol, and false gives the currency format.
        if (hidden) {
            "${formatPlain(safeAmount)} ${token.symbol}"
        } else {
            formatCurrency(safeAmount, tokenInfo.decimals)
        }
    }
}

@Composable
fun SwapToken?.formatAmountValue(amount: FiatAmount?): String {
    val side = this ?: return ""
    val tokenInfo = side.asset ?: return ""
    val safeAmount = amount ?: return ""
    // Rounding is half-ceiling at the asset's decimals, applied before digit grouping. The result
    // is cached until the amount or the asset changes.
    return remember(safeAmount, tokenInfo) {
        groupDigits(toDecimal(safeAmount.value, tokenInfo.decimals, Rounding.ROUND_HALF_CEILING))
    }
}

/**
 * Keeps array order; an empty array gives an empty list. JSONArray.getJSONObject throws
 * JSONException for any element that is not an object.
 */
fun mapJsonArray(array: JSONArray, transform: (JSONObject) -> Any): ArrayList<Any> = ArrayList<Any>().apply {
    repeat(array.length()) { i ->
        val obj = array.getJSONObject(i)
        add(transform(obj))
    }
}

/**
 * The painter element is appended after the existing modifiers, centered, with the given alpha and
 * optional color filter.
 */
fun applyBrushBackground(
    modifier: Modifier,
    painter: Painter,
    alpha: Float = 1f,
    colorFilter: ColorFilterWrapper?,
): Modifier {
    return modifier.then(PainterElement(painter, Alignment.Center, alpha, colorFilter))
}

/**
 * Names map each chain key to a network; with duplicate keys, associate keeps the last one.
 * Entries with empty item lists or an unknown chain are dropped.
 */
fun groupByNetwork(data: NetworkData): Map<Chain, List<Any>> {
    val idMap = data.names.associate { it.chainKey to it.network }
    return data.entries
        .mapNotNull { (chainKey, items) ->
            if (items.isEmpty()) return@mapNotNull null
            // Keys with no matching name default to "mainnet".
            val walletId = idMap[chainKey] ?: "mainnet"
            val chain = WalletRegistry.findByChainAndName(chainKey, walletId)
                ?: return@mapNotNull null
            // If two keys resolve to the same chain, toMap keeps the later pair.
            chain to items
        }
        .toMap()
}

/**
 * Keeps order and length. For example, [1, "a", true] becomes ["1", "a", "true"], and
 * JSONObject.NULL turns into the text "null".
 */
fun toStringList(array: JSONArray): ArrayList<String> = ArrayList<String>().apply {
    repeat(array.length()) { i ->
        val value = array.get(i)
        add(if (value is String) value else value.toString())
    }
}
