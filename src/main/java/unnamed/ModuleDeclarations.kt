package unnamed

import com.peldevex.deposit.screens.method.DepositMethodViewModel
import com.peldevex.tonkeeper.App
import com.peldevex.tonkeeper.manager.ledger.LedgerLegacyTwinReplacer
import com.peldevex.tonkeeper.manager.migration.LegacyBip39WalletMigrator
import com.peldevex.tonkeeper.ui.screen.collectibles.main.CollectiblesViewModel
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel
import com.peldevex.tonkeeper.ui.screen.send.main.SendViewModel
import com.peldevex.tonkeeper.ui.screen.token.picker.TokenPickerViewModel
import com.peldevex.tonkeeper.ui.screen.settings.currency.CurrencyViewModel
import com.peldevex.tonkeeper.ui.screen.wallet.manage.TokensManageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Declaration lambdas of the program's modules, picked by kind.
 * - 18, [KoinAppModules]: the activity in front, handed out as DiLambdaAdapter's kind 18 does, and
 *   the screens' view models; each screen's data (InitArgs, the wallet, QrAssetData, the event and
 *   its position, the ramp's data) is passed as a parameter and found by type, as DependencyFactory3's
 *   kind 25 and KoinDefinitionFactory3 look them up.
 * - 29, [DataModule]: the state store and the request trackers (KoinDefinitionFactory4's kinds 2, 3
 *   and 25); the settings [AccountRef] and the connectivity monitor (DependencyFactory3's kinds 18
 *   and 19) on the one scope, HTTP client and API facade that the program's definitions take; the
 *   balances and the remote config; the ramp's repository on the ramp clients as ServiceFactory4's
 *   kinds 4 and 1 build them.
 */
class ModuleDeclarations(@JvmField val kind: Byte) : (Module) -> Unit {

    override fun invoke(module: Module) {
        when (kind.toInt()) {
            18 -> {
                module.single { (androidApplication() as App).foregroundActivityTracker }
                module.viewModel { InitViewModel(get(), get(), get(), get(), get()) }
                module.viewModel { SendViewModel(get(), get(), get()) }
                module.viewModel { TokenPickerViewModel(get(), get(), get(), get(), get(), get(), get()) }
                module.viewModel { ReceiveViewModel(get(), get(), get(), get(), get()) }
                module.viewModel { TxEventsViewModel(get(), get(), get()) }
                module.viewModel { CollectiblesViewModel(get(), get()) }
                module.viewModel { TxDetailsViewModel(get(), get(), get(), get()) }
                module.viewModel { DepositMethodViewModel(get(), get(), get(), get(), get()) }
                module.viewModel { DepositViewModel(get(), get(), get()) }
                module.viewModel { RampAmountViewModel(get(), get(), get(), get()) }
                module.viewModel { CurrencyViewModel(get(), get(), get()) }
                module.viewModel { TokensManageViewModel(get(), get(), get(), get(), get()) }
                // The multichain receive: the wallet id, ramp mode, opened-from, utm and screen are its parameters.
                module.viewModel { ReceiveTokensViewModel(get(), get(), get(), get(), get(), get()) }
            }
            else -> {
                module.single { StateStore() }
                module.single { RecentRequestTracker() }
                module.single { ClientOrderIndex(get()) }
                // As AppCoroutines' scopes: a supervisor job, and uncaught failures logged (LoggingExceptionHandler).
                module.single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default + LoggingExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key)) }
                module.single { OkHttpClient() }
                module.single { ApiClient(get(), "") }
                // Credentials is not in the build yet; AccountRef keeps it untyped.
                module.single { AccountRef(get(), androidContext(), Any(), get()) }
                module.single { ConnectivityMonitor(get(), get()) }
                module.single { BalanceUseCase() }
                module.single { EthereumRpcClient(nodeHttpClient(RpcJson), RpcJson) }
                module.single { SolanaRpcClient(nodeHttpClient(RpcJson), RpcJson) }
                module.single { BitcoinApi(nodeHttpClient(RpcJson)) }
                module.single { RemoteSettings() }
                // The ramp clients' service (ServiceFactory4's URL), or where the setting ramp.baseUrl points (the ramp replacement).
                module.single { System.getProperty("ramp.baseUrl", "https://swap.service.example").let { MerchantRegistry(OnrampClient(it, get<OkHttpClient>()), OnrampExchangeClient(it, get<OkHttpClient>())) } }
                // The legacy wallets' migration as DiLambdaAdapter's kind 21 declares it (lazy battery and replacer).
                module.single { ApiClient4(get()) }
                module.single { BackupStore(get(), androidContext(), get()) }
                module.single { ZelleStore(androidContext()) }
                module.single { LedgerLegacyTwinReplacer(androidContext(), get()) }
                module.single { WalletRepository2(get()) }
                module.single { LegacyBip39WalletMigrator(get(), get(), get(), get(), lazy { get<AssetRepository2>() }, lazy { get<LedgerLegacyTwinReplacer>() }) }
            }
        }
    }
}
