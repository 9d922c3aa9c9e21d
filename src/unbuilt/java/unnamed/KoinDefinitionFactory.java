/*
 * One Koin definition function that builds one of many app components, chosen by the byte id fixed
 * at construction. invoke treats its first argument as the Koin Scope and resolves each
 * constructor dependency from it by Kotlin class, with no qualifier and no parameters. It then
 * returns the new instance; the second argument is never read. Ids 0 through 28 each map to one
 * type, and any other value reaches the default branch, so an unlisted id builds an
 * AccountNameResolver instead of failing. Several products are themselves dependencies of others
 * built here, such as ApiClient2 for PairingStore and BrowserMainViewModel.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.screen.add.AddWalletViewModel;
import com.peldevex.tonkeeper.ui.screen.browser.main.BrowserMainViewModel;
import com.peldevex.tonkeeper.ui.screen.country.CountryPickerViewModel;
import com.peldevex.tonkeeper.ui.screen.dev.DevViewModel;
import com.peldevex.tonkeeper.ui.screen.init.WalletImportAnalytics;
import com.peldevex.tonkeeper.ui.screen.ledger.steps.LedgerConnectionViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.currency.CurrencyViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.language.LanguageViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.passcode.ChangePasscodeViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.security.SecurityViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.theme.ThemeViewModel;
import com.peldevex.tonkeeper.ui.screen.start.StartFeature;
import com.peldevex.tonkeeper.ui.screen.stories.w5.W5StoriesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.scope.Scope;

public final class KoinDefinitionFactory implements Function2 {
    /**
     * Selects the branch invoke takes; it is set once in the constructor and never changes.
     */
    public final byte id;

    public KoinDefinitionFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In each branch, dependencies resolve left to right in argument order, so when a
        // definition is missing, Koin fails at the first type it cannot find and nothing later is
        // resolved.
        switch (this.id) {
            // Id 0 builds LedgerConnectionViewModel from nine dependencies, ending with a
            // SavedStateHandle that the scope must be able to supply.
            case 0:
                Scope single = (Scope) obj;
                return new LedgerConnectionViewModel((Application) single.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletRepository5) single.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BalanceUseCase) single.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (CollectiblesDataSource) single.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (AccountRef) single.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) single.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (WalletImportAnalytics) single.get(Reflection.getOrCreateKotlinClass(WalletImportAnalytics.class), null, null), (RequestCoordinator) single.get(Reflection.getOrCreateKotlinClass(RequestCoordinator.class), null, null), (SavedStateHandle) single.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            // Id 1 builds W5StoriesViewModel from five dependencies, including a BackupStore of
            // the kind id 15 constructs.
            case 1:
                Scope single2 = (Scope) obj;
                return new W5StoriesViewModel((Application) single2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletRepository5) single2.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (EventTracker) single2.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (BackupStore) single2.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null), (Credentials) single2.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null));
            // Id 2 builds DevViewModel from nine dependencies, among them PairingStore (id 23) and
            // the Dispatcher2 and ApiRequests services.
            case 2:
                Scope viewModel = (Scope) obj;
                return new DevViewModel((Application) viewModel.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (Credentials) viewModel.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), (WalletRepository5) viewModel.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (PairingStore) viewModel.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null), (CountryRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (ApiClient) viewModel.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (AccountRef) viewModel.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (Dispatcher2) viewModel.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (ApiRequests) viewModel.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
            // Id 3 resolves a Boolean by its class like any other dependency and then unboxes it,
            // so the scope must yield a non-null Boolean or booleanValue throws
            // NullPointerException.
            case 3:
                Scope viewModel2 = (Scope) obj;
                return new AddWalletViewModel((Application) viewModel2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), ((Boolean) viewModel2.get(Reflection.getOrCreateKotlinClass(Boolean.class), null, null)).booleanValue(), (ApiClient) viewModel2.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Id 4 wraps the resolved Application in a HostContext.ApplicationHost.
            case 4:
                Scope single3 = (Scope) obj;
                return new HostContext.ApplicationHost((Application) single3.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            // Id 5 needs only the DeviceAuthManager.
            case 5:
                Scope single4 = (Scope) obj;
                return new StartFeature((DeviceAuthManager) single4.get(Reflection.getOrCreateKotlinClass(DeviceAuthManager.class), null, null));
            // Id 6 builds ChangePasscodeViewModel, which, like id 0, needs a SavedStateHandle from
            // the scope.
            case 6:
                Scope viewModel3 = (Scope) obj;
                return new ChangePasscodeViewModel((Application) viewModel3.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (EventTracker) viewModel3.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (SavedStateHandle) viewModel3.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            // Id 7 builds CountryPickerViewModel from four dependencies, including the
            // CountryRepository also used by ids 2 and 12.
            case 7:
                Scope viewModel4 = (Scope) obj;
                return new CountryPickerViewModel((Application) viewModel4.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AccountRef) viewModel4.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) viewModel4.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (CountryRepository) viewModel4.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null));
            // Id 8 builds CurrencyViewModel from the Application, AccountRef and ApiClient.
            case 8:
                Scope viewModel5 = (Scope) obj;
                return new CurrencyViewModel((Application) viewModel5.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AccountRef) viewModel5.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) viewModel5.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Ids 9 and 10 take the same two dependencies, the Application and the AccountRef.
            case 9:
                Scope viewModel6 = (Scope) obj;
                return new ThemeViewModel((Application) viewModel6.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AccountRef) viewModel6.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            case 10:
                Scope viewModel7 = (Scope) obj;
                return new LanguageViewModel((Application) viewModel7.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AccountRef) viewModel7.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            // Id 11 builds SecurityViewModel from four dependencies, including Credentials and
            // EventTracker.
            case 11:
                Scope viewModel8 = (Scope) obj;
                return new SecurityViewModel((Application) viewModel8.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AccountRef) viewModel8.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (Credentials) viewModel8.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), (EventTracker) viewModel8.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null));
            // Id 12 has the longest list at ten dependencies; it needs both ApiClient and
            // ApiClient2, plus the BrowserRepository from id 18 and the PairingStore from id 23.
            case 12:
                Scope viewModel9 = (Scope) obj;
                return new BrowserMainViewModel((Application) viewModel9.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) viewModel9.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (AccountRef) viewModel9.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) viewModel9.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (TonConnectManager) viewModel9.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null), (BrowserRepository) viewModel9.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null), (ApiRequests) viewModel9.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (CountryRepository) viewModel9.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (ApiClient2) viewModel9.get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null), (PairingStore) viewModel9.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null));
            // Ids 13 and 14 each need only a Context.
            case 13:
                Scope single5 = (Scope) obj;
                return new ClipboardHelper((Context) single5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 14:
                Scope single6 = (Scope) obj;
                return new DeepLinkHandler((Context) single6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // Id 15 builds a BackupStore.
            case 15:
                Scope single7 = (Scope) obj;
                // Resolved in this order before the credentials dependency
                CoroutineScope backupScope = (CoroutineScope) single7.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                Context backupContext = (Context) single7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The constructor takes Credentials first and then the Context and CoroutineScope
                // resolved above, so resolution order and argument order differ here.
                return new BackupStore((Credentials) single7.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), backupContext, backupScope);
            case 16:
                Scope single8 = (Scope) obj;
                return new BannerRepository((Context) single8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) single8.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (AccountRef) single8.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            // Id 17 builds BatteryRepository from four dependencies, including a CoroutineScope
            // and the PriceService.
            case 17:
                Scope single9 = (Scope) obj;
                return new BatteryRepository((Context) single9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) single9.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (CoroutineScope) single9.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (PriceService) single9.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null));
            // Id 18 builds the BrowserRepository that id 12 depends on.
            case 18:
                Scope single10 = (Scope) obj;
                return new BrowserRepository((Context) single10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) single10.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Id 19 builds TransactionGateway from the chain client provider and the token pricing
            // service.
            case 19:
                Scope single11 = (Scope) obj;
                return new TransactionGateway((ChainClientProvider) single11.get(Reflection.getOrCreateKotlinClass(ChainClientProvider.class), null, null), (TokenPricing) single11.get(Reflection.getOrCreateKotlinClass(TokenPricing.class), null, null));
            // Ids 20, 25 and 26 never cast or read the first argument, so they are the only
            // branches that work when it is not a Scope; every other branch throws
            // ClassCastException in that case.
            case 20:
                return new KeyDeriver();
            case 21:
                Scope single13 = (Scope) obj;
                return new CollectiblesDataSource((Context) single13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) single13.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Id 21 builds the CollectiblesDataSource that id 0 depends on.
            case 22:
                Scope single14 = (Scope) obj;
                // Resolved in this order before the credentials dependency
                Context contactsContext = (Context) single14.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Unlike id 15, this branch resolves the Context before the CoroutineScope, though
                // both constructors take them in the order Credentials, Context, CoroutineScope.
                CoroutineScope contactsScope = (CoroutineScope) single14.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                return new ContactsLookup((Credentials) single14.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), contactsContext, contactsScope);
            // Id 23 builds PairingStore from eight dependencies, one of them the ApiClient2 that
            // id 24 constructs.
            case 23:
                Scope single15 = (Scope) obj;
                return new PairingStore((CoroutineScope) single15.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Credentials) single15.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), (ApiClient) single15.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (AppDao) single15.get(Reflection.getOrCreateKotlinClass(AppDao.class), null, null), (RemoteConfig) single15.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (HistoryStore) single15.get(Reflection.getOrCreateKotlinClass(HistoryStore.class), null, null), (AppSettings) single15.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null), (ApiClient2) single15.get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null));
            // Id 24 builds ApiClient2 from five dependencies, including the SwapRouter that id 25
            // creates without any arguments.
            case 24:
                Scope single16 = (Scope) obj;
                return new ApiClient2((WalletConnectBridge) single16.get(Reflection.getOrCreateKotlinClass(WalletConnectBridge.class), null, null), (ApiRequests) single16.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (RemoteConfig) single16.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null), (Clock) single16.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (SwapRouter) single16.get(Reflection.getOrCreateKotlinClass(SwapRouter.class), null, null));
            case 25:
                return new SwapRouter();
            case 26:
                return new PendingRequestRegistry();
            // Id 27 wraps a resolved Context in a ContextHolder.
            case 27:
                Scope single19 = (Scope) obj;
                return new ContextHolder((Context) single19.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // Id 28 builds WalletRepository2 on top of WalletRepository5 and ApiRequests.
            case 28:
                Scope single20 = (Scope) obj;
                return new WalletRepository2((WalletRepository5) single20.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiRequests) single20.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
            // Reached for id 29 and for every other value not listed above, including negative
            // bytes.
            default:
                Scope single21 = (Scope) obj;
                return new AccountNameResolver((ApiRequests) single21.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
        }
    }
}
