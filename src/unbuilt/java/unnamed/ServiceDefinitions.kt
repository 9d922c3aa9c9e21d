/*
 * Builds the objects behind a set of Koin definitions and a few list-key and composable lambdas,
 * choosing the branch by the kind byte fixed at construction. Most branches take p1 as a Koin
 * Scope and pull each dependency with scope.get, so the hub, scanner, USB and storage classes are
 * wired by resolving one another. Kinds 4 and 5 also read caller-supplied parameters from p2. The
 * key branches use only p2, the content branch uses p1 as a Composer, and any kind without its own
 * branch builds a SyncService.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

import androidx.compose.runtime.Composer
/**
 * Koin definitions for the device connection stack, plus a few item-key and content
 * lambdas, selected by [kind].
 */
internal class ServiceDefinitions(val kind: Byte) : Function2<Any?, Any?, Any?> {

    // The int constructor ignores its argument and always selects the content entry.
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this(28.toByte())

    /**
     * Dispatch happens on every call; a kind from 29 to 127 or any negative value falls through to
     * the final branch, so kind -1 yields a SyncService.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // The index and offset reach ListFactory.of in that order; p1 is ignored.
            val position = p2 as ScrollPosition
            ListFactory.of(position.index(), position.offset())
        }

        1 -> {
            // An empty collection of values becomes null rather than being returned.
            val map = (p2 as StateMap).values()
            if (!map.isEmpty()) map else null
        }

        2 -> Unit

        3 -> {
            val scope = p1 as Scope
            DeviceStatusMonitor(scope.get<DeviceHub>())
        }

        4 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            // Parameters are looked up by type, not position; a missing SessionParams throws
            // DefinitionParameterException naming its full class before any dependency is
            // resolved.
            val params = holder.getOrNull<SessionParams>(SessionParams::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + SessionParams::class.getFullName() + "'")
            val scanner = scope.get<DeviceScanner>()
            val registry = scope.get<DeviceRegistry>()
            val manager = scope.get<UsbDeviceManager>()
            val hub = scope.get<DeviceHub>()
            val eventLog = scope.get<DeviceEventLog>()
            val operations = scope.get<DeviceOperations>()
            val environment = scope.get<AppEnvironment>()
            val sessionStore = scope.get<SessionStore>()
            DeviceSession(params, scanner, registry, manager, hub, eventLog, operations, environment, sessionStore)
        }

        5 -> {
            val scope = p1 as Scope
            val holder = p2 as ParametersHolder
            val name = holder.getOrNull<String>(String::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + String::class.getFullName() + "'")
            // Both parameters must be present; the String is checked first, so when both are
            // missing the exception names String.
            val requestContext = holder.getOrNull<RequestContext>(RequestContext::class)
                ?: throw DefinitionParameterException(
                    "No value found for type '" + RequestContext::class.getFullName() + "'")
            val environment = scope.get<AppEnvironment>()
            val operations = scope.get<DeviceOperations>()
            val accountLoader = scope.get<AccountLoader>()
            val coordinator = scope.get<ConnectionCoordinator>()
            DeviceRequest(name, requestContext, environment, operations, accountLoader, coordinator)
        }

        6 -> {
            val scope = p1 as Scope
            val source = scope.get<UsbDeviceSource>()
            val context = scope.get<Context>()
            // A bound reference, so the manager reads source.usbDevices each time it invokes it
            // instead of holding one snapshot.
            val devices = source::usbDevices
            // The timeout is built unconditionally, then dropped when the app's flags, read
            // through source.context, lack FLAG_DEBUGGABLE; in that case the manager gets null.
            val timeout = DebugTimeout(UsbDebugDefaults.timeout)
            // Only debuggable builds get the debug timeout.
            val debugTimeout =
                if ((source.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) timeout else null
            UsbDeviceManager(context, devices, debugTimeout)
        }

        7 -> {
            val scope = p1 as Scope
            val manager = scope.get<UsbDeviceManager>()
            val adapter = UsbTransportAdapter(manager)
            val context = scope.get<Context>()
            val scanner = scope.get<DeviceScanner>()
            val registry = scope.get<DeviceRegistry>()
            val discovery = DeviceDiscovery(context, scanner, registry)
            val callback = UsbManagerCallback(manager, 19.toByte())
            val task = UsbManagerTask(manager, null, 6.toByte())
            DeviceTransportImpl(adapter, discovery, callback, task)
        }

        8 -> {
            val scope = p1 as Scope
            val source = scope.get<UsbDeviceSource>()
            // Asks for the instance registered under the DeviceTransportImpl class, the same type
            // kind 12 requests, while kind 9 asks for DeviceTransport.
            val transport = scope.get<DeviceTransport>(DeviceTransportImpl::class)
            UsbAttachHandler(source, transport)
        }

        9 -> {
            val scope = p1 as Scope
            val transport = scope.get<DeviceTransport>()
            // Each hub gets a new scope on Dispatchers.Default; the SupervisorJob keeps one failed
            // child coroutine from cancelling the others in that scope.
            val hubScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            DeviceHub(transport, hubScope)
        }

        10 -> {
            val scope = p1 as Scope
            val hub = scope.get<DeviceHub>()
            val watcherScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val context = scope.get<Context>()
            ConnectionWatcher(hub, watcherScope, ContextProvider(context))
        }

        11 -> {
            val scope = p1 as Scope
            // Resolving this definition also replaces the global FallbackHooks.onFallback, and
            // does so before the hub is fetched.
            FallbackHooks.onFallback = FallbackReporter::recordFallback
            val hub = scope.get<DeviceHub>()
            val syncScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val stateHolder = DeviceStateHolder(0.toByte())
            // launch returns at once, so the holder is returned without waiting for
            // DeviceStateSyncTask to run.
            syncScope.launch(block = DeviceStateSyncTask(hub, stateHolder, null, 24.toByte()))
            stateHolder
        }

        12 -> {
            val scope = p1 as Scope
            val hub = scope.get<DeviceHub>()
            val environment = scope.get<AppEnvironment>()
            val watcher = scope.get<ConnectionWatcher>()
            val scanner = scope.get<DeviceScanner>()
            val registry = scope.get<DeviceRegistry>()
            val source = scope.get<UsbDeviceSource>()
            val manager = scope.get<UsbDeviceManager>()
            val transport = scope.get<DeviceTransportImpl>()
            // DeviceSources bundles five dependencies; the transport here is the
            // DeviceTransportImpl instance, matching kind 8.
            val sources = DeviceSources(scanner, registry, source, manager, transport)
            ConnectionCoordinator(hub, environment, watcher, sources)
        }

        13 -> {
            val scope = p1 as Scope
            DeviceScanner(scope.get<Context>())
        }

        14 -> {
            val scope = p1 as Scope
            // Kinds 14 and 15 both wrap the same CoreModule.storage value in different types.
            KeyStorage(scope.get<CoreModule>().storage)
        }

        15 -> {
            val scope = p1 as Scope
            TokenStorage(scope.get<CoreModule>().storage)
        }

        16 -> {
            val scope = p1 as Scope
            KeyCache(scope.get<KeyStorage>())
        }

        17 -> {
            val scope = p1 as Scope
            val hub = scope.get<DeviceHub>()
            val environment = scope.get<AppEnvironment>()
            val config = scope.get<ConfigRepository>()
            val keyStorage = scope.get<KeyStorage>()
            val keyCache = scope.get<KeyCache>()
            val tokenStorage = scope.get<TokenStorage>()
            val api = scope.get<ApiService>()
            AccountLoader(hub, environment, config, keyStorage, keyCache, tokenStorage, api)
        }

        18 -> {
            val scope = p1 as Scope
            DeviceEventLog(scope.get<DeviceHub>())
        }

        19 -> {
            val scope = p1 as Scope
            val hub = scope.get<DeviceHub>()
            val eventLog = scope.get<DeviceEventLog>()
            val environment = scope.get<AppEnvironment>()
            val wallets = scope.get<WalletRepository>()
            DeviceWalletSync(hub, eventLog, environment, wallets)
        }

        20 -> {
            val scope = p1 as Scope
            UsbDeviceSource(scope.get<Context>())
        }

        21 -> {
            val scope = p1 as Scope
            val scanner = scope.get<DeviceScanner>()
            val source = scope.get<UsbDeviceSource>()
            // The registry gets a bound reference to source.devices rather than the current device
            // list.
            DeviceRegistry(scanner, source::devices)
        }

        // Kinds 22 to 27 derive a key from p2 alone and ignore p1; kind 24 passes "usb:" and the
        // item id to StringConcat.join, and kind 27 passes the id with the "activity_" prefix to
        // KeyFormat.withPrefix.
        22 -> (p2 as DeviceItem).key
        23 -> (p2 as StatusItem).status.name
        24 -> StringConcat.join("usb:", (p2 as UsbItem).id)
        25 -> (p2 as ScannedItem).key
        26 -> (p2 as DeviceEntry).key
        27 -> KeyFormat.withPrefix((p2 as ActivityItem).id, "activity_")
        28 -> {
            // p1 must be the Composer; the rendering result is discarded and Unit is returned.
            ScreenContent.render(p1 as Composer, ChangeFlags.update(1))
            Unit
        }

        else -> {
            // Reached by any kind without its own branch; unlike kinds 9 to 11, the coroutine
            // scope comes from AppScopeFactory.create rather than a new SupervisorJob scope.
            val scope = p1 as Scope
            val accounts = scope.get<AccountRepository>()
            val networkMonitor = scope.get<NetworkMonitor>()
            val currencies = scope.get<CurrencyProvider>()
            val environment = scope.get<AppEnvironment>()
            val transactions = scope.get<TransactionRepository>()
            val notifications = scope.get<NotificationHub>()
            val api = scope.get<ApiService>()
            val serviceScope = AppScopeFactory.create()
            SyncService(accounts, networkMonitor, currencies, environment, transactions, notifications, api, serviceScope)
        }
    }
}
