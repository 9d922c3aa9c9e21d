/*
 * Maps a stored byte id to a Koin factory method and runs it. invoke gets a Scope and a
 * ParametersHolder, switches on the id, and passes both to the private static method for that id.
 * Each such method null-checks its two arguments, then takes every constructor argument from the
 * Scope by class with no qualifier, and passes them to one constructor. Screen inputs such as the
 * Uri, List, Integer, TxEvent and the various Args types come from the Scope in the same way, not
 * from the holder. No method catches anything, so a failed lookup or a bad cast leaves invoke as
 * an exception.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.net.Uri;

import com.peldevex.blockchain.model.legacy.TokenEntity;
import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.deposit.screens.method.DepositMethodViewModel;
import com.peldevex.tonkeeper.manager.push.PushManager;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.screen.browser.base.BrowserBaseViewModel;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppViewModel;
import com.peldevex.tonkeeper.ui.screen.browser.more.BrowserMoreViewModel;
import com.peldevex.tonkeeper.ui.screen.card.CardViewModel;
import com.peldevex.tonkeeper.ui.screen.collectibles.main.CollectiblesViewModel;
import com.peldevex.tonkeeper.ui.screen.dns.renew.DNSRenewViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.details.TxDetailsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.spam.SpamEventsViewModel;
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.SendContactsViewModel;
import com.peldevex.tonkeeper.ui.screen.send.main.SendViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.main.SettingsViewModel;
import com.peldevex.tonkeeper.ui.screen.sign.SignDataViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryFeature;
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonArgs;
import com.peldevex.tonkeeper.ui.screen.swap.omniston.OmnistonViewModel;
import com.peldevex.tonkeeper.ui.screen.swap.picker.SwapPickerArgs;
import com.peldevex.tonkeeper.ui.screen.swap.picker.SwapPickerViewModel;
import com.peldevex.tonkeeper.ui.screen.token.picker.TokenPickerViewModel;
import com.peldevex.tonkeeper.ui.screen.transaction.TransactionViewModel;
import com.peldevex.tonkeeper.ui.screen.tronfees.TronFeesScreenType;
import com.peldevex.tonkeeper.ui.screen.tronfees.TronFeesViewModel;
import com.peldevex.wallet.data.events.tx.model.TxEvent;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition function taking (Scope, ParametersHolder). classId binds each instance to one of
 * thirty construction paths, and every call to invoke builds a new object. This class keeps
 * nothing between calls.
 */
public final class KoinDefinitionFactory3 implements Function2 {
    /**
     * This is set once in the constructor. Values 0 to 28 pick a named factory method, and any
     * other value picks WalletTokenLoader.
     */
    public final byte classId;

    /**
     * There is no range check, so an unknown id is accepted and only shows up as a
     * WalletTokenLoader when invoked.
     */
    public KoinDefinitionFactory3(byte b) {
        // Storing the byte is the constructor's only work, so creating an instance touches neither
        // Koin nor any dependency, and the id is read only when invoke runs. For example, new
        // KoinDefinitionFactory3((byte) 16) does nothing at first, and then returns a
        // TxDetailsViewModel each time it is invoked.
        this.classId = b;
    }

    /**
     * The raw Function2 signature delivers both arguments as Object. The Scope must come first and
     * the ParametersHolder second, or the casts in the chosen branch throw before any lookup
     * happens.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The id alone decides which object gets built, so renumbering a case changes what every
        // instance created with that id returns.
        switch (this.classId) {
            // Ids 0 to 16 and id 26 build objects whose constructors take Application first, so a
            // Scope with no Application definition fails each of those ids on its first lookup. Id
            // 25 asks for Application second.
            case 0:
                // If the function is called with other argument types, these casts throw
                // ClassCastException before any dependency is resolved. The same holds for every
                // case below.
                return createCardViewModel((Scope) obj, (ParametersHolder) obj2);
            // Id 1 resolves only three dependencies and asks for no WalletEntity, so a missing
            // WalletEntity definition does not affect it.
            case 1:
                return createTransactionViewModel((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return createBrowserMoreViewModel((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return createBrowserBaseViewModel((Scope) obj, (ParametersHolder) obj2);
            // Id 4 runs the longest lookup chain of any id, sixteen dependencies resolved inside
            // one constructor expression.
            case 4:
                return createSettingsViewModel((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return createSpamEventsViewModel((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return createSignDataViewModel((Scope) obj, (ParametersHolder) obj2);
            // Ids 7 and 13 each resolve fifteen dependencies, the most after id 4.
            case 7:
                return createOmnistonViewModel((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return createSwapPickerViewModel((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return createDnsRenewViewModel((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return createTronFeesViewModel((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return createTokenPickerViewModel((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return createSendContactsViewModel((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return createSendViewModel((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return createTxEventsViewModel((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return createCollectiblesViewModel((Scope) obj, (ParametersHolder) obj2);
            // Id 16 is the only path that unboxes a lookup result to a primitive int.
            case 16:
                return createTxDetailsViewModel((Scope) obj, (ParametersHolder) obj2);
            // Id 17 is the lowest id whose object takes no Application. Ids 17 to 24, 27 and 28
            // and the default branch all build without it.
            case 17:
                return createStakingRewardsHistoryFeature((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return createWalletSendFeature((Scope) obj, (ParametersHolder) obj2);
            // Ids 18 to 21, 23, 24 and 28 all resolve MerchantRegistry, so a missing
            // MerchantRegistry definition fails those seven ids. Id 22, which sits among them,
            // does not request it.
            case 19:
                return createCurrencyFilterViewModel((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return createDepositMethodViewModel((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return createRampAmountViewModel((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return createReceiveViewModel((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return createDepositViewModel((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return createTokenInteractor((Scope) obj, (ParametersHolder) obj2);
            // Id 25 is the only path where Application is not the first lookup: JettonRepository
            // resolves before it.
            case 25:
                return createFeeEstimateHolder((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return createDAppViewModel((Scope) obj, (ParametersHolder) obj2);
            // Id 27 builds its object from three lookups, the same count as ids 1, 19 and 23 and
            // the default branch.
            case 27:
                return createTonConnectFeature((Scope) obj, (ParametersHolder) obj2);
            // Id 28 is the last explicit case, and its object needs only two lookups, the fewest
            // of any path.
            case 28:
                return createLedgerAccountFilter((Scope) obj, (ParametersHolder) obj2);
            // Every classId outside 0 to 28 lands here, negative byte values included, so 29 and
            // -1 both build a WalletTokenLoader. A new case takes its number away from this
            // fallback.
            default:
                return createWalletTokenLoader(obj, obj2);
        }
    }

    /**
     * Runs four lookups in constructor order: Application, WalletEntity, TonConnectManager,
     * AccountRef. Koin's get throws when nothing matches a class, so a missing TonConnectManager
     * stops the build after Application and WalletEntity have already been resolved.
     */
    private static final CardViewModel createCardViewModel(Scope scope, ParametersHolder parametersHolder) {
        // Calling getClass on a null reference throws NullPointerException, so this line and the
        // next one fail fast on a null scope or holder. The returned class objects are discarded.
        scope.getClass();
        // The holder is only null-checked and is never read afterwards. Per-call values reach the
        // constructor only through scope.get, matched by type.
        parametersHolder.getClass();
        // Java evaluates arguments left to right, so dependencies resolve in constructor order. If
        // one lookup throws, the earlier ones have already resolved and the constructor is never
        // called. Each lookup passes no qualifier and no parameters, so a dependency is matched by
        // its class alone.
        return new CardViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TonConnectManager) scope.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
    }

    /**
     * Requests no WalletEntity and no TonConnectManager, so this path depends only on definitions
     * for Application, AccountRef and TxEventsRepository.
     */
    private static final TransactionViewModel createTransactionViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // TxEventsRepository is the last argument, so it resolves after AccountRef. Ids 5, 12, 14
        // and 16 request the same repository class.
        return new TransactionViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null));
    }

    /**
     * Seven lookups feed the constructor. BrowserRepository is shared with ids 3 and 26, and
     * ApiRequests with ids 4 and 15.
     */
    private static final BrowserMoreViewModel createBrowserMoreViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // The third and fourth arguments come from two identical class-only String lookups, so
        // both resolve through the same String definition in the scope.
        return new BrowserMoreViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (BrowserRepository) scope.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
    }

    /**
     * Six lookups. CountryRepository is requested only here and by id 4, while ApiClient is also
     * requested by many other paths.
     */
    private static final BrowserBaseViewModel createBrowserBaseViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new BrowserBaseViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (BrowserRepository) scope.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (CountryRepository) scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null));
    }

    /**
     * WalletRepository5 and WalletRepository3 are distinct classes, so each is a separate lookup
     * that resolves its own definition.
     */
    private static final SettingsViewModel createSettingsViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // The sixteen lookups run left to right, so PushManager resolves last. If it has no
        // definition, the fifteen earlier lookups have already run, and this method keeps none of
        // their results.
        return new SettingsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (BackupStore) scope.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null), (TonConnectManager) scope.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (Credentials) scope.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), (CountryRepository) scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (WalletRepository3) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository3.class), null, null), (AnalyticsTracker2) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (PushManager) scope.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null));
    }

    /**
     * HistoryHolder is requested by this path alone, so its definition matters only for id 5.
     */
    private static final SpamEventsViewModel createSpamEventsViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new SpamEventsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (HistoryHolder) scope.get(Reflection.getOrCreateKotlinClass(HistoryHolder.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null));
    }

    /**
     * Five lookups and no AccountRef. Clock2 is shared only with id 9.
     */
    private static final SignDataViewModel createSignDataViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // Uri is matched by type only, so the scope must hold exactly the Uri meant for this
        // screen.
        return new SignDataViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (Uri) scope.get(Reflection.getOrCreateKotlinClass(Uri.class), null, null), (ProofProvider) scope.get(Reflection.getOrCreateKotlinClass(ProofProvider.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null));
    }

    /**
     * Fifteen lookups. LocalStorage and TokenRepository are requested by no other path, and
     * OmnistonArgs, the screen input, is matched by type like every service.
     */
    private static final OmnistonViewModel createOmnistonViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // OmnistonArgs is the second lookup, so whichever OmnistonArgs the scope returns decides
        // the input this object is built with.
        return new OmnistonViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (OmnistonArgs) scope.get(Reflection.getOrCreateKotlinClass(OmnistonArgs.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (AssetsCache) scope.get(Reflection.getOrCreateKotlinClass(AssetsCache.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (LocalStorage) scope.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (ProofProvider) scope.get(Reflection.getOrCreateKotlinClass(ProofProvider.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (TronRepository) scope.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null), (TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null));
    }

    /**
     * Six lookups. AssetsCache is shared only with id 7.
     */
    private static final SwapPickerViewModel createSwapPickerViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // SwapPickerArgs resolves right after Application and before WalletEntity, following the
        // constructor's parameter order.
        return new SwapPickerViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (SwapPickerArgs) scope.get(Reflection.getOrCreateKotlinClass(SwapPickerArgs.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (AssetsCache) scope.get(Reflection.getOrCreateKotlinClass(AssetsCache.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
    }

    /**
     * Six lookups with no AccountRef. CollectiblesDataSource is the same class that ids 13, 14, 15
     * and 16 request.
     */
    private static final DNSRenewViewModel createDnsRenewViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // List is looked up by its raw class. Generics are erased at run time, so element types
        // are not checked here. A mismatched element fails only where it is later read as its
        // expected type.
        return new DNSRenewViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (List) scope.get(Reflection.getOrCreateKotlinClass(List.class), null, null), (CollectiblesDataSource) scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null));
    }

    /**
     * Six lookups. TronFeesScreenType, the third, is taken from the scope by type. TronRepository
     * is shared with ids 7, 13 and 25.
     */
    private static final TronFeesViewModel createTronFeesViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new TronFeesViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TronFeesScreenType) scope.get(Reflection.getOrCreateKotlinClass(TronFeesScreenType.class), null, null), (TronRepository) scope.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Seven lookups. TokenEntity is requested only here and is matched by class with no qualifier.
     */
    private static final TokenPickerViewModel createTokenPickerViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // This is the same raw List lookup as in createDnsRenewViewModel, and element types go
        // unchecked until use.
        return new TokenPickerViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TokenEntity) scope.get(Reflection.getOrCreateKotlinClass(TokenEntity.class), null, null), (List) scope.get(Reflection.getOrCreateKotlinClass(List.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Seven lookups. ContactsLookup is requested by this path alone.
     */
    private static final SendContactsViewModel createSendContactsViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new SendContactsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ContactsLookup) scope.get(Reflection.getOrCreateKotlinClass(ContactsLookup.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null));
    }

    /**
     * Fifteen lookups, the same count as id 7. PriceService is shared with id 25, and
     * AnalyticsTracker2 with id 4.
     */
    private static final SendViewModel createSendViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // The String argument is matched by type with no qualifier, so whichever String definition
        // the scope resolves is passed in.
        return new SendViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PriceService) scope.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (CollectiblesDataSource) scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (TronRepository) scope.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null), (ProofProvider) scope.get(Reflection.getOrCreateKotlinClass(ProofProvider.class), null, null), (AnalyticsTracker2) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null));
    }

    /**
     * Nine lookups. TxFilterRepository is requested only here, and EventTracker is shared with ids
     * 4 and 16.
     */
    private static final TxEventsViewModel createTxEventsViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new TxEventsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (CollectiblesDataSource) scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (TxFilterRepository) scope.get(Reflection.getOrCreateKotlinClass(TxFilterRepository.class), null, null));
    }

    /**
     * Eight lookups and no WalletEntity. ConnectivityMonitor is requested only here, and
     * Dispatcher2 is shared with id 4.
     */
    private static final CollectiblesViewModel createCollectiblesViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new CollectiblesViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (CollectiblesDataSource) scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (ConnectivityMonitor) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null));
    }

    /**
     * Eleven lookups. TxEvent, requested only here, and the Integer after it are per-screen
     * values, resolved by class like the services around them.
     */
    private static final TxDetailsViewModel createTxDetailsViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // The Integer definition is read through Number and unboxed. A null result throws
        // NullPointerException here, after the arguments to its left are resolved and before the
        // constructor runs.
        return new TxDetailsViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TxEvent) scope.get(Reflection.getOrCreateKotlinClass(TxEvent.class), null, null), ((Number) scope.get(Reflection.getOrCreateKotlinClass(Integer.class), null, null)).intValue(), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (CollectiblesDataSource) scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Four lookups and no Application. StakingPoolsCache is requested only here.
     */
    private static final StakingRewardsHistoryFeature createStakingRewardsHistoryFeature(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new StakingRewardsHistoryFeature((WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (StakingPoolsCache) scope.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null));
    }

    /**
     * Five lookups with no Application, WalletEntity or AccountRef. RampMode, the first lookup, as
     * well as Account5 and UtmParameters, are requested by this path alone.
     */
    private static final WalletSendFeature createWalletSendFeature(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new WalletSendFeature((RampMode) scope.get(Reflection.getOrCreateKotlinClass(RampMode.class), null, null), (Account5) scope.get(Reflection.getOrCreateKotlinClass(Account5.class), null, null), (UtmParameters) scope.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null));
    }

    /**
     * Three lookups. DepositRepository is requested only here. The MerchantRegistry and
     * WalletRepository5 pair that follows it is also resolved by ids 18, 20, 21, 23 and 24.
     */
    private static final CurrencyFilterViewModel createCurrencyFilterViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new CurrencyFilterViewModel((DepositRepository) scope.get(Reflection.getOrCreateKotlinClass(DepositRepository.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null));
    }

    /**
     * Five lookups. PaymentMethodFeatureData, the per-screen input, comes first and is requested
     * only here.
     */
    private static final DepositMethodViewModel createDepositMethodViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new DepositMethodViewModel((PaymentMethodFeatureData) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodFeatureData.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Four lookups. RampAmountData is requested only here, and BalanceUseCase resolves last.
     */
    private static final RampAmountViewModel createRampAmountViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new RampAmountViewModel((RampAmountData) scope.get(Reflection.getOrCreateKotlinClass(RampAmountData.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null));
    }

    /**
     * Five lookups and no MerchantRegistry, unlike ids 21 and 23 on either side. QrAssetData is
     * requested only here.
     */
    private static final ReceiveViewModel createReceiveViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new ReceiveViewModel((QrAssetData) scope.get(Reflection.getOrCreateKotlinClass(QrAssetData.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
    }

    /**
     * Three lookups. BuyWithCryptoData is requested only here and resolves first.
     */
    private static final DepositViewModel createDepositViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new DepositViewModel((BuyWithCryptoData) scope.get(Reflection.getOrCreateKotlinClass(BuyWithCryptoData.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null));
    }

    /**
     * Seven lookups. BalanceRepository2 is requested only here, together with both RatesRepository
     * and MerchantRegistry.
     */
    private static final TokenInteractor createTokenInteractor(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new TokenInteractor((BalanceRepository2) scope.get(Reflection.getOrCreateKotlinClass(BalanceRepository2.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null));
    }

    /**
     * Twelve lookups. JettonRepository is requested only here.
     */
    private static final FeeEstimateHolder createFeeEstimateHolder(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        // Every class in this argument list except JettonRepository is also requested by id 13, so
        // a definition missing from that shared set fails both ids.
        return new FeeEstimateHolder((JettonRepository) scope.get(Reflection.getOrCreateKotlinClass(JettonRepository.class), null, null), (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PriceService) scope.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (TronRepository) scope.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null), (ProofProvider) scope.get(Reflection.getOrCreateKotlinClass(ProofProvider.class), null, null));
    }

    /**
     * Seven lookups. PairingStore is requested only here. Uri is shared with id 6, and both paths
     * match it by class alone.
     */
    private static final DAppViewModel createDAppViewModel(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new DAppViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TonConnectManager) scope.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null), (Uri) scope.get(Reflection.getOrCreateKotlinClass(Uri.class), null, null), (PairingStore) scope.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BrowserRepository) scope.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null));
    }

    /**
     * Three lookups. TonConnectRepository is requested only here and is a different class from
     * TonConnectManager, which ids 0, 4 and 26 request.
     */
    private static final TonConnectFeature createTonConnectFeature(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new TonConnectFeature((TonConnectRepository) scope.get(Reflection.getOrCreateKotlinClass(TonConnectRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null));
    }

    /**
     * Two lookups, the fewest of any path. SelectNetworkData is requested only here, and no
     * WalletRepository5 is needed.
     */
    private static final LedgerAccountFilter createLedgerAccountFilter(Scope scope, ParametersHolder parametersHolder) {
        scope.getClass();
        parametersHolder.getClass();
        return new LedgerAccountFilter((SelectNetworkData) scope.get(Reflection.getOrCreateKotlinClass(SelectNetworkData.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null));
    }

    /**
     * Unlike the other factory methods, this one takes the raw Objects and casts them itself, so
     * the default branch hands its arguments over unchecked.
     */
    private static final WalletTokenLoader createWalletTokenLoader(Object obj, Object obj2) {
        // Casting null succeeds in Java, so a null obj gets past this line and fails on the
        // getClass call below.
        Scope scope = (Scope) obj;
        // The Scope is null-checked before the holder is even cast, so with a null obj the
        // holder's type is never tested.
        scope.getClass();
        ((ParametersHolder) obj2).getClass();
        // Three lookups: WalletRepository5, AccountRef and BalanceUseCase, all of which id 22 also
        // requests. For example, (byte) 40 or (byte) -128 reaches this path through the default
        // branch and returns a WalletTokenLoader built from these three.
        return new WalletTokenLoader((WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null));
    }
}
