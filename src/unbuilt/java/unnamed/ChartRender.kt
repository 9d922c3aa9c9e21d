/*
 * Renders the cards held in a StateStore as Compose UI. ShowDialogFlow watches the store and draws
 * only while its own remembered token is the store's owner. For each item it picks one of three
 * outcomes by layout ordinal: a near-invisible inline card, a full-screen Dialog, or nothing.
 * ShowCardBlock hosts the card's Android view and wires its factory, release, update, back
 * handling and a state effect keyed on the created view. ShowCardContent adds a loading overlay
 * and a close button, and ActivityFlowHolder gives every card a PermissionRequester with
 * permission and file launchers attached.
 */
package unnamed

import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.ButtonLayout as InputActionKind10

@Suppress("UNCHECKED_CAST")
@Composable
fun ObserveWindowFlow(flow: StateFlow<*>) {
    // A window is found only when this is composed inside a dialog's view; anywhere else the
    // function returns before launching anything.
    var window: Window? = null
    val parent = LocalView.current.parent
    if (parent is DialogWindowProvider) {
        window = parent.window
    }
    if (window == null) return
    // The effect restarts whenever the window or flow changes, and the task is remembered under
    // the same keys so it is rebuilt only then.
    LaunchedEffect(
        window,
        flow,
        remember(flow, window) { WindowFlowTask(flow, window, null, 1) } as suspend CoroutineScope.() -> Unit
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ShowCardBlock(
    holder: ViewConfig,
    requester: PermissionRequester,
    modifier: Modifier,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    enabled: Boolean
) {
    val spec = holder.spec
    val scope = rememberCoroutineScope()
    // Inline cards get ARGB 0, which is fully transparent, so the host shows through; every other
    // layout is painted with the theme color.
    val backgroundColor =
        if (spec.layout == InputActionKind10.Inline) 0 else AppTheme.current.colors.value.toArgb()
    // Shared by the view factory, the back handler and the state effect, so all three see the same
    // CardView instance.
    val cardView = remember { mutableStateOf<CardView?>(null) }
    AndroidView(
        factory = remember(holder, scope, requester, onAction, onDismiss, backgroundColor) {
            CardViewFactory(holder, scope, requester, onAction, onDismiss, backgroundColor, cardView)
        },
        modifier = modifier,
        onRelease = remember(holder) { CardViewRelease(holder, 21) },
        update = remember(enabled) { CardViewUpdate(9, enabled) }
    )
    // Back presses are intercepted only for the Modal layout; other layouts leave back handling to
    // the host.
    BackHandler(
        enabled = spec.layout == InputActionKind10.Modal,
        onBack = remember(holder) { CardBackHandler(holder, cardView, 29) }
    )
    // Keyed on cardView.value, so the effect restarts whenever a different view instance is
    // published.
    LaunchedEffect(
        cardView.value,
        remember(holder) { CardStateEffect(holder, cardView, null, 4) } as suspend CoroutineScope.() -> Unit
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ShowCardContent(holder: ViewConfig, requester: PermissionRequester) {
    // The loaded and dismissed flags reach the card through StateFlagAction as onAction and
    // onDismiss respectively.
    val loaded = remember { mutableStateOf(false) }
    val dismissed = remember { mutableStateOf(false) }
    // Restarts whenever dismissed changes, and hands both flags to CardStateEffect.
    LaunchedEffect(
        dismissed.value,
        remember { CardStateEffect(dismissed, loaded, null, 5) } as suspend CoroutineScope.() -> Unit
    )
    Box(Modifier.fillMaxSize().background(AppTheme.current.colors.value)) {
        ShowCardBlock(
            holder,
            requester,
            ContentModifiers.withDefaults(Modifier.fillMaxSize(), ContentModifiers.Default),
            remember { StateFlagAction(loaded, 12) },
            remember { StateFlagAction(dismissed, 13) },
            true
        )
        // The overlay and spinner stay up until loaded becomes true.
        if (!loaded.value) {
            val spec = holder.spec
            // The loading overlay swallows touches unless the card lets them through
            Box(
                Modifier.fillMaxSize().then(
                    if (spec !is NonBlockingSpec && spec !is PassThroughSpec) {
                        Modifier.pointerInput(Unit, TouchBlocker.handler)
                    } else {
                        Modifier
                    }
                ),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator()
            }
        }
        // The inset padding keeps the close button below the status bar and clear of horizontal
        // system bars, plus a fixed 12dp and 16dp margin.
        IconActionButton(
            painterResource(2131231108),
            holder::onClose,
            AppTheme.colors.iconColors.primary,
            Modifier.align(Alignment.TopEnd)
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                )
                .padding(top = 12.dp, end = 16.dp),
            contentDescription = stringResource(2131951857)
        )
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun ShowDialogFlow(store: StateStore, flow: StateFlow<*>) {
    val context = LocalContext.current
    // A fresh object remembered for this composition acts as an identity token; the ownership
    // check below compares it by reference.
    val holder = remember { Any() }
    val sink = ProviderUtils.provideStateHolder(store.state)
    val requester = ActivityFlowHolder()
    LaunchedEffect(
        store,
        holder,
        remember(store, holder, context) {
            StoreSyncTask(store, holder, context, null, 10)
        } as suspend CoroutineScope.() -> Unit
    )
    // The disposer is keyed on the same store and token, so it runs when this composition leaves
    // or either key changes.
    DisposableEffect(store, holder, remember(store, holder) { StoreDisposer(store, holder, 2) })
    // Only the composition that currently owns the store renders its cards
    if (sink.value.owner !== holder) return
    sink.value.items.forEach { item ->
        key(item) {
            // Ordinal 0 draws a disabled card at 0.01 alpha with no-op callbacks, 1 opens a
            // full-screen dialog, and 2 draws nothing.
            when (item.spec.layout.ordinal) {
                0 -> ShowCardBlock(item, requester, Modifier.fillMaxWidth().alpha(0.01f), {}, {}, false)
                // Back presses do not dismiss the dialog; any other dismiss request goes to
                // item.onClose.
                1 -> Dialog(
                    onDismissRequest = item::onClose,
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false
                    )
                ) {
                    ObserveWindowFlow(flow)
                    ShowCardContent(item, requester)
                }
                2 -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

@Composable
fun FindByName(store: StateStore, transactionId: String, enabled: Boolean, modifier: Modifier) {
    val state = ProviderUtils.provideStateHolder(store.state).value
    // Items whose spec is not a BuyButtonConfig yield null, which never equals the non-null
    // transactionId. If nothing matches, nothing is drawn.
    val registrationState = state.items.firstOrNull { item ->
        val config = item.spec as? BuyButtonConfig
        config?.externalTransactionId == transactionId
    } ?: return
    val requester = ActivityFlowHolder()
    key(registrationState) {
        ShowCardBlock(registrationState, requester, modifier, {}, {}, enabled)
    }
}

@Composable
fun WindowFlowEffect(value: Long) {
    val parent = LocalView.current.parent
    var win: Window? = null
    if (parent is DialogWindowProvider) {
        win = parent.window
    }
    // SideEffect runs after every successful composition, while ThemeSync is rebuilt only when the
    // window, value or light mode changes. The window may be null here.
    val isLight = AppTheme.current.mode == ThemeMode2.Light
    SideEffect(
        remember(win, value, isLight) {
            ThemeSync(win, value, isLight)
        }
    )
}

@Composable
fun ActivityFlowHolder(): PermissionRequester {
    val context = LocalContext.current
    // The requester survives recomposition for the same context, but both launchers are reassigned
    // to it on every composition.
    val holder = remember(context) { PermissionRequester(LauncherForwarder(context, 2)) }
    val permissionsContract = ContractHolder(1)
    val launcher1 = rememberLauncherForActivityResult(permissionsContract, holder::onPermissionsResult)
    holder.permissionsLauncher = launcher1
    val filesContract = ContractHolder(3)
    val launcher2 = rememberLauncherForActivityResult(filesContract, holder::onFilesResult)
    holder.filesLauncher = launcher2
    return holder
}

val ChartRenderBlank: Int = 0

val ChartRenderTimeout: Duration = 10.toDuration(DurationUnit.SECONDS)
