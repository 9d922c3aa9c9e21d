/*
 * Draws the device-connection flow in Jetpack Compose. ShowLedgerConnectScreen collects state and
 * message flows from the view model and builds the recovery callback from the current Context.
 * ShowAppBarContent then picks the title, the back button and one of three step bodies from
 * state.step. Each step body goes through ShowLoadingIndicator, which pins an optional bottom bar
 * under a full-size LazyColumn. The smaller composables draw single rows, buttons and status icons
 * inside those lists and bars.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.peldevex.tonkeeper.R
// Sample address for every supported app.
private val initialAddresses = listOf(
    LedgerAppAddress(BlockchainType.Ton, "UQBx4D1dAyHOVRsqVHpcu6ZbBiWxFM4pm6l3yH1OtCE5XjE_"),
    LedgerAppAddress(BlockchainType.Ethereum, "0xdaB2c1D0e9F8a7Cba2faCF3b5E1d2A0B7C9d397a"),
    LedgerAppAddress(BlockchainType.Tron, "TPcjJ3mJ1rWbZ9n3XoNqWz8Kc5mVdT1jzo6"),
    LedgerAppAddress(BlockchainType.Bitcoin, "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhr39d"),
    LedgerAppAddress(BlockchainType.Solana, "HDYQ7mZ5eXw1nQk3pV9tBq2fL8sR4uY6cH1oA3NzR"),
)

/**
 * Shows the 0-based step.index as a 1-based number, so index 0 is formatted as 1. The row is only
 * given a click handler when the step is not the last one. StepIndicator always receives onClick.
 */
@Composable
fun ShowStepButton(step: WalletStep, enabled: Boolean, onClick: () -> Unit) {
    SectionWrapper(
        title = stringResource(R.string.wallet_step_fmt, step.index + 1),
        startContent = { StepIndicator(step, enabled, onClick) },
        endContent = { StepStatus(step) },
        onClick = if (!step.isLast) onClick else null,
    )
}

/**
 * Draws the Confirm step: the list comes from confirmItems and ConfirmActions is pinned as the
 * bottom bar. Both read the same state and actions.
 */
@Composable
fun ShowTopBar(state: LedgerConnectState, actions: LedgerConnectActions) {
    ShowLoadingIndicator(
        bottomBar = { ConfirmActions(state, actions) },
        content = { confirmItems(state, actions) },
    )
}

/**
 * Draws one row. The app label takes the remaining width on the left, then an 8dp gap, then the
 * formatted address on the right; each is one line.
 */
@Composable
fun ShowWalletAddress(item: LedgerAppAddress) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // This when is used as a value, so it must cover every BlockchainType. Adding a chain
        // fails to compile until a label is added here and in ShowAccountType.
        val name = stringResource(
            when (item.app) {
                BlockchainType.Ton -> R.string.type_ton_app
                BlockchainType.Ethereum -> R.string.type_ethereum_app
                BlockchainType.Tron -> R.string.type_tron_app
                BlockchainType.Bitcoin -> R.string.type_btc_app
                BlockchainType.Solana -> R.string.type_solana_app
            }
        )
        // weight(1f) makes the label absorb the width the address leaves over. The address keeps
        // its natural width and the label is cut to one line.
        TextComponent(
            name,
            Modifier.weight(1f),
            color = ThemeDefaults.defaultStyle.current.textColors.secondary,
            maxLines = 1,
            style = AppTheme.localTypography.current.body1,
        )
        Spacer(Modifier.width(8.dp))
        TextComponent(
            formatAddress(item.address),
            color = ThemeDefaults.defaultStyle.current.textColors.primary,
            maxLines = 1,
            style = AppTheme.localTypography.current.body1,
        )
    }
}

/**
 * Draws one account row: the chain name as title, a line describing the account type as subtitle,
 * and a status icon at the end. Other types get an error-colored subtitle and the disconnected
 * icon.
 */
@Composable
fun ShowAccountType(
    app: BlockchainType,
    type: AccountType,
) {
    val name = stringResource(
        when (app) {
            BlockchainType.Ton -> R.string.type_ton_app
            // Ethereum uses its short label here, unlike the long one in ShowWalletAddress.
            BlockchainType.Ethereum -> R.string.type_ethereum_app_short
            BlockchainType.Tron -> R.string.type_tron_app
            BlockchainType.Bitcoin -> R.string.type_btc_app
            BlockchainType.Solana -> R.string.type_solana_app
        }
    )
    // Standard, Legacy and Segwit are matched by equality. Other is matched by type and branches
    // on its failure: Network and Device get their own text, and any other failure falls back to
    // the generic connect error.
    val desc = when (type) {
        Standard -> R.string.status_ton_standard_account
        Legacy -> R.string.status_btc_legacy_account
        Segwit -> R.string.status_btc_segwit_account
        is Other -> when (type.failure) {
            is FailureType2.Network -> R.string.status_network_error
            is FailureType2.Device -> R.string.status_device_error
            else -> R.string.status_connect_error
        }
    }
    val descText = stringResource(desc)
    SectionWrapper(
        title = name,
        subtitle = descText,
        subtitleColor = if (type is Other) {
            ThemeDefaults.defaultStyle.current.statusColors.error
        } else {
            ThemeDefaults.defaultStyle.current.textColors.secondary
        },
        endIcon = { ShowStatusIcon(type !is Other) },
        subtitleMaxLines = 2,
    )
}

/**
 * Draws at most one full-width button for the current connection status. Searching cancels through
 * onCancel. Bluetooth or location off, or permissions already denied, route to onRecover. Ready
 * draws nothing.
 */
@Composable
fun ShowActionButtons(
    state: LedgerConnectState,
    onRecover: (RecoveryAction) -> Unit,
    onRequestPermissions: (ConnectionStatus.PermissionsRequired) -> Unit,
    onCancel: () -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()
    when (val status = state.status) {
        ConnectionStatus.Searching -> {
            val text = stringResource(R.string.ledger_cancel_search)
            AppButton(
                modifier,
                text,
                style = AppButtonDefaults.secondaryStyle(),
                colors = AppButtonDefaults.colors(),
                onClick = onCancel,
            )
        }

        is ConnectionStatus.PermissionsRequired -> if (state.permissionsDenied) {
            AppButton(
                modifier,
                stringResource(R.string.ledger_open_app_settings),
                AppButtonDefaults.colors(),
                onClick = { onRecover(RecoveryAction.OpenAppSettings) },
            )
        } else {
            AppButton(
                modifier,
                stringResource(R.string.ledger_grant_permissions),
                AppButtonDefaults.colors(),
                onClick = { onRequestPermissions(status) },
            )
        }

        ConnectionStatus.BluetoothDisabled -> AppButton(
            modifier,
            stringResource(R.string.ledger_enable_bluetooth),
            AppButtonDefaults.colors(),
            onClick = { onRecover(RecoveryAction.EnableBluetooth) },
        )

        ConnectionStatus.LocationDisabled -> AppButton(
            modifier,
            stringResource(R.string.ledger_enable_location),
            AppButtonDefaults.colors(),
            onClick = { onRecover(RecoveryAction.EnableLocation) },
        )

        ConnectionStatus.Ready -> Unit
    }
}

/**
 * Draws the Connect step. It derives flags from the state, mirrors the idle flag into a remembered
 * state, and picks the bottom bar before handing everything to connectItems.
 */
@Composable
fun ShowConnectStep(
    state: LedgerConnectState,
    actions: LedgerConnectActions,
    onRecover: (RecoveryAction) -> Unit,
    onRequestPermissions: (ConnectionStatus.PermissionsRequired) -> Unit,
    onCancel: () -> Unit,
) {
    val error = state.error
    val ready = state.status == ConnectionStatus.Ready
    val noDevices = state.devices.isEmpty()
    val hasDevices = !noDevices
    // Nothing found yet while the connection is ready.
    val idle = ready && error == null && state.accounts.isEmpty() && noDevices
    // remember keeps this holder across recompositions. LaunchedEffect is keyed on idle, so it
    // reruns and copies the flag only when idle flips. The write lands after the composition that
    // changed idle.
    val searching = remember { mutableStateOf(false) }
    LaunchedEffect(idle) {
        searching.value = idle
    }
    // Not ready with devices listed gives no bar. Not ready with no devices gives the status
    // buttons; for example BluetoothDisabled with an empty list shows "enable Bluetooth". Ready
    // with an error shows the error actions, and ready without an error shows nothing.
    val bottomBar: (@Composable () -> Unit)? = if (!ready && hasDevices) {
        null
    } else if (!ready) {
        { ShowActionButtons(state, onRecover, onRequestPermissions, onCancel) }
    } else if (error != null) {
        { ConnectErrorActions(error, actions, onRecover) }
    } else {
        null
    }
    ShowLoadingIndicator(bottomBar) {
        // The state holder is passed, not its value, so connectItems reads the current value when
        // it is composed.
        connectItems(state, hasDevices, error, searching, actions)
    }
}

/**
 * Draws one clickable Bluetooth device row: the device name as title and its model's displayName
 * as subtitle.
 */
@Composable
fun ShowListItem(
    item: LedgerDevice,
    onClick: () -> Unit,
) {
    SectionWrapper(
        title = item.name,
        subtitle = item.model.displayName,
        icon = { BluetoothIcon() },
        endIcon = { ChevronIcon() },
        onClick = onClick,
    )
}

/**
 * Draws the Accounts step: accountItems builds the list from state and message, and AccountActions
 * supplies the bottom bar.
 */
@Composable
fun ShowContent(
    state: LedgerConnectState,
    message: LedgerMessage,
    actions: LedgerConnectActions,
    onRecover: (RecoveryAction) -> Unit,
) {
    ShowLoadingIndicator(
        bottomBar = { AccountActions(message, actions, onRecover) },
        content = { accountItems(state, message) },
    )
}

/**
 * Places up to three buttons in the caller's Row, in the order cancel, recovery, close; weight(1f)
 * splits the width equally.
 */
@Composable
fun RowScope.ShowErrorButtons(
    error: FailureType2,
    showClose: Boolean,
    onClose: () -> Unit,
    onRecover: (RecoveryAction) -> Unit,
    onCancel: (() -> Unit)? = null,
) {
    val action = recoveryActionOf(error)
    // Cancel appears only when a handler is given and either no recovery exists or close is
    // hidden. Example: a recovery action, showClose true and a cancel handler give just recovery
    // plus close.
    if (onCancel != null && (action == null || !showClose)) {
        AppButton(
            Modifier.weight(1f),
            stringResource(R.string.action_cancel),
            AppButtonDefaults.colors(),
            AppButtonDefaults.secondaryStyle(),
            onClick = onCancel,
        )
    }
    // When close is also shown, recovery uses the secondary style so close is the main button.
    // Otherwise recovery is primary.
    if (action != null) {
        AppButton(
            Modifier.weight(1f),
            stringResource(recoveryActionLabel(action)),
            AppButtonDefaults.colors(),
            if (showClose) AppButtonDefaults.secondaryStyle() else AppButtonDefaults.primaryStyle(),
            onClick = { onRecover(action) },
        )
    }
    if (showClose) {
        AppButton(
            Modifier.weight(1f),
            stringResource(R.string.action_close),
            AppButtonDefaults.colors(),
            onClick = onClose,
        )
    }
}

/**
 * The view model is passed on as the LedgerConnectActions.
 */
@Composable
fun ShowLedgerConnectScreen(viewModel: LedgerConnectViewModel, onClose: () -> Unit) {
    val state by viewModel.state.collectAsState()
    val message by viewModel.message.collectAsState()
    val context = LocalContext.current
    // Recovery actions need a Context, so the one from LocalContext is captured here.
    val onRecover: (RecoveryAction) -> Unit = { action -> performRecoveryAction(context, action) }
    ShowAppBarContent(state, message, viewModel, onClose, onRecover)
}

/**
 * Chooses the title, back button and body from state.step, and owns the permission launcher for
 * the whole flow.
 */
@Composable
fun ShowAppBarContent(
    state: LedgerConnectState,
    message: LedgerMessage,
    actions: LedgerConnectActions,
    onClose: () -> Unit,
    onRecover: (RecoveryAction) -> Unit,
) {
    // The launcher must be registered during composition before any launch. Its result goes back
    // to actions.onPermissionsResult, which closes the loop started by onRequestPermissions.
    val launcher = rememberLauncherForActivityResult(PermissionsContract()) { result ->
        actions.onPermissionsResult(result)
    }
    val onRequestPermissions: (ConnectionStatus.PermissionsRequired) -> Unit = { status ->
        launcher.launch(status.permissions)
    }
    // The Connect step has an empty title. The Accounts title depends on whether this is a
    // reconnect.
    val title = when (state.step) {
        LedgerStep.Connect -> ""
        LedgerStep.Accounts -> if (state.isReconnect) {
            stringResource(R.string.ledger_reconnect_title)
        } else {
            stringResource(R.string.ledger_accounts_title)
        }

        LedgerStep.Confirm -> stringResource(R.string.ledger_confirm_title)
    }
    val onBack = actions::back
    // onBack is null on the Connect step, so the first step only offers close.
    LedgerScaffold(
        Modifier.fillMaxSize(),
        title,
        onClose = onClose,
        onBack = if (state.step == LedgerStep.Connect) null else onBack,
    ) {
        when (state.step) {
            // onClose is also passed as the cancel handler, so cancelling a search closes the
            // screen.
            LedgerStep.Connect -> ShowConnectStep(state, actions, onRecover, onRequestPermissions, onClose)
            LedgerStep.Accounts -> ShowContent(state, message, actions, onRecover)
            LedgerStep.Confirm -> ShowTopBar(state, actions)
        }
    }
}

/**
 * connected picks both the image and the tint: success for true, error for false.
 */
@Composable
fun ShowStatusIcon(connected: Boolean) {
    val painter = painterResource(if (connected) R.drawable.img_connected else R.drawable.img_disconnected)
    val tint = if (connected) ThemeDefaults.defaultStyle.current.statusColors.success else ThemeDefaults.defaultStyle.current.statusColors.error
    IconWidgets.iconButton(painter, tint = tint)
}

/**
 * Draws the text filling the row with a status icon after it. highlighted is passed as the
 * connected flag, so true shows the success icon.
 */
@Composable
fun ShowCopyableText(
    text: String,
    highlighted: Boolean,
) {
    SurfaceCompose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextComponent(text, Modifier.weight(1f))
            ShowStatusIcon(highlighted)
        }
    }
}

/**
 * Maps each message kind to a title and body, each capped at two lines. Idle shows the error title
 * with its failure described and highlighted. Failed shows the done title with no body. Error uses
 * the text built for UnknownDetails.
 */
@Composable
fun ShowMessageBody(event: LedgerMessage) {
    when (event) {
        is Done -> {
            val text = messageText(event.details)
            TextBlock(text.title, text.body, maxLines = 2)
        }

        is Idle -> TextBlock(
            stringResource(R.string.ledger_error_title),
            errorDescription(event.failure),
            highlighted = true,
            maxLines = 2,
        )

        is Failed -> TextBlock(stringResource(R.string.ledger_done_title), null, maxLines = 2)

        Error -> {
            val text = messageText(UnknownDetails)
            TextBlock(text.title, text.body, maxLines = 2)
        }
    }
}

/**
 * The spinner and final title are always drawn. The description is added only when visible is
 * true.
 */
@Composable
fun ShowWarningCard(visible: Boolean) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LoadingSpinner(Modifier.size(16.dp))
            TextComponent(
                stringResource(R.string.stepper_final_title),
                color = ThemeDefaults.defaultStyle.current.textColors.primary,
                style = AppTheme.localTypography.current.h3,
            )
        }
        if (visible) {
            Spacer(Modifier.height(8.dp))
            // A polite live region lets accessibility services announce this text when it appears,
            // without interrupting current speech.
            TextComponent(
                stringResource(R.string.stepper_final_description),
                Modifier.semantics { liveRegion = LiveRegionMode.Polite },
                color = ThemeDefaults.defaultStyle.current.textColors.secondary,
                textAlign = TextAlign.Center,
                style = AppTheme.localTypography.current.body1,
            )
        }
    }
}

// Full-size list; an optional bottom bar is pinned to the bottom and the list is padded to stay clear of it.
@Composable
fun ShowLoadingIndicator(
    bottomBar: (@Composable () -> Unit)?,
    content: LazyListScope.() -> Unit,
) {
    // Pads the list so its last item can scroll above the bar. For example, a 72dp bar gives 88dp
    // of bottom padding; with no bar the padding is 16dp.
    val bottomBarHeight = if (bottomBar != null) bottomActionBarHeight() else 0.dp
    Box(Modifier.fillMaxSize()) {
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = bottomBarHeight + 16.dp),
            content = content,
        )
        // The bar is drawn after the list inside the Box, so it sits on top of list content at the
        // bottom edge.
        if (bottomBar != null) {
            BottomActionBar(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), content = bottomBar)
        }
    }
}

/**
 * Draws one clickable USB device row. When the device has no known type, the title falls back to a
 * fixed string.
 */
@Composable
fun ShowLedgerItem(
    device: LedgerUsbDevice,
    onClick: () -> Unit,
) {
    val type = device.type
    SectionWrapper(
        title = type?.displayName ?: "Ledger",
        subtitle = stringResource(R.string.event_service_bound),
        icon = { UsbIcon() },
        endIcon = { ChevronIcon() },
        onClick = onClick,
    )
}
