/*
 * Builds objects for Koin definitions. Each instance keeps a kind byte, and invoke switches on it
 * to run one of thirty branches, from repositories and services to Android view models, with every
 * unmatched kind taking the fallback branch. Most branches resolve each constructor argument from
 * the given Scope by type, with no qualifier and no parameters. They hold the results as Object
 * until the lookups finish, then cast them and call the constructor. Several branches look up
 * types that other branches build. When those types are registered through this class, resolving
 * one definition runs others first, for example InitViewModel through LedgerLegacyTwinReplacer and
 * PushManager down to AccountRef. Instances hold no mutable state, so one instance can serve any
 * number of resolutions.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.peldevex.tonkeeper.manager.apk.APKManager;
import com.peldevex.tonkeeper.manager.earn.EarnUrlResolver;
import com.peldevex.tonkeeper.manager.ledger.LedgerLegacyTwinReplacer;
import com.peldevex.tonkeeper.manager.push.PushManager;
import com.peldevex.tonkeeper.manager.shortcut.AppShortcutRepository;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.DAppScreenFactory;
import com.peldevex.tonkeeper.ui.screen.browser.search.BrowserSearchViewModel;
import com.peldevex.tonkeeper.ui.screen.init.InitArgs;
import com.peldevex.tonkeeper.ui.screen.init.InitViewModel;
import com.peldevex.tonkeeper.ui.screen.init.TonWalletVersionInteractor;
import com.peldevex.tonkeeper.ui.screen.init.WalletImportAnalytics;
import com.peldevex.tonkeeper.ui.screen.main.MainViewModel;
import com.peldevex.tonkeeper.ui.screen.migration.MigrationViewModel;
import com.peldevex.tonkeeper.ui.screen.name.base.NameViewModel;
import com.peldevex.tonkeeper.ui.screen.root.RootViewModel;
import com.peldevex.tonkeeper.ui.screen.tonconnect.TonConnectViewModel;
import com.peldevex.tonkeeper.ui.screen.wallet.picker.PickerMode;
import com.peldevex.tonkeeper.ui.screen.wallet.picker.PickerViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition factories; switching_field selects which dependency is built.
public final class DependencyFactory3 implements Function2 {
    /**
     * Set once in the constructor and read on every invoke, so a given instance always builds the
     * same type.
     */
    public final byte switching_field;

    /**
     * The kind is stored without a range check. Any value outside 0 to 28 builds the default
     * branch's type.
     */
    public DependencyFactory3(byte kind) {
        // Narrowing to byte happens at the call site, so a caller passing (byte) 200 stores -56
        // and reaches the default branch, while (byte) 256 stores 0 and builds PushManager.
        // Neither case raises an error, and nothing here reports the wrap.
        switching_field = kind;
    }

    /**
     * Koin calls this with a Scope and a ParametersHolder. The raw Function2 signature accepts any
     * Objects, so arguments of other types fail with ClassCastException at the first cast of the
     * branch. Every call constructs a new object; nothing is cached here.
     */
    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        // Values 0 to 28 each select one constructor below. Every other byte value, including
        // negatives, falls through to the default branch and builds TonConnectViewModel rather
        // than failing.
        switch (this.switching_field) {
            // Case 0 builds PushManager. Among the types built in this class it depends on
            // AccountRef. With case 18 as that definition, resolving PushManager can first run
            // case 18, which needs CoroutineScope, Context, Credentials and ApiClient of its own.
            case 0:
                {
                    // The two raw arguments are cast before the null checks below. Casting null to
                    // Scope succeeds, so a null argument gets past the cast and is caught only by
                    // the getClass calls.
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    // getClass() is called only for its implicit null check. A null scope or
                    // holder throws NullPointerException here, before any lookup runs. Every
                    // branch opens with the same pair of checks.
                    scope.getClass();
                    // The holder is not read after this check, so parameters passed at the
                    // injection site never reach the constructor. Every argument comes from a
                    // scope lookup instead.
                    holder.getClass();
                    ReflectionFactory reflection = new ReflectionFactory();
                    // A null qualifier and null parameters resolve the unqualified definition of
                    // each type. Koin throws if a type has no such definition, so each type named
                    // in a branch must be registered in the resolving scope without a qualifier.
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // Context, CoroutineScope and ApiClient are also looked up by cases 2, 3 and
                    // 18, so these four branches all depend on the same three unqualified
                    // definitions.
                    Object coroutineScopeValue = scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    // With case 18 behind AccountRef, this lookup can run that branch first. That
                    // branch needs Credentials, so PushManager indirectly requires a Credentials
                    // definition even though it never asks for one itself.
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    // PairingStore is looked up here and again by case 27, so RootViewModel
                    // receives its PairingStore from the same definition that PushManager uses.
                    Object pairingStoreValue = scope.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null);
                    DeviceAuthManager deviceAuthManager = (DeviceAuthManager) scope.get(Reflection.getOrCreateKotlinClass(DeviceAuthManager.class), null, null);
                    // The casts run only after all eight lookups have succeeded. A failed lookup
                    // therefore stops the branch before any cast. A definition that yields the
                    // wrong type surfaces here as ClassCastException.
                    PairingStore pairingStore = (PairingStore) pairingStoreValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;
                    Context context = (Context) contextValue;
                    // The arguments go in the same order as the lookups, so reading the lookups
                    // from top to bottom gives PushManager's parameter list.
                    return new PushManager(context, coroutineScope, apiClient, accountRef, walletRepository, dispatcher, pairingStore, deviceAuthManager);
                }
            // Case 1 builds LedgerLegacyTwinReplacer. Its last dependency is PushManager, so with
            // case 0 as that definition, resolving this type first builds a PushManager along with
            // its eight lookups.
            case 1:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // Context, WalletRepository5, Dispatcher and AccountRef repeat from case 0.
                    // Only ApiRequests and NetworkAddService are new here, and case 25 looks up
                    // both of them again.
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object apiRequestsValue = scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object networkAddServiceValue = scope.get(Reflection.getOrCreateKotlinClass(NetworkAddService.class), null, null);
                    // PushManager is the type case 0 constructs. If the scope resolves it through
                    // that branch, PushManager must not come to depend on
                    // LedgerLegacyTwinReplacer, or the two would resolve each other in a loop.
                    PushManager manager = (PushManager) scope.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null);
                    // The six earlier values are cast only after the PushManager lookup returns.
                    // Any recursive build of PushManager therefore finishes before a single cast
                    // in this branch runs.
                    NetworkAddService networkAddService = (NetworkAddService) networkAddServiceValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    ApiRequests apiRequests = (ApiRequests) apiRequestsValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    Context context = (Context) contextValue;
                    // A worked chain with this class's definitions: the AccountRef lookup runs
                    // case 18, and the PushManager lookup runs case 0, which asks for AccountRef
                    // again. Whether that second request reuses the first object depends on how
                    // AccountRef is registered.
                    return new LedgerLegacyTwinReplacer(context, walletRepository, dispatcher, apiRequests, accountRef, networkAddService, manager);
                }
            // Case 2 builds CollectOwner from three dependencies. None of them is a type
            // constructed by any branch of this class, so resolving CollectOwner never recurses
            // into another branch here.
            case 2:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    // CoroutineScope is the last lookup, so it is cast inline, while the two
                    // earlier values stay as Object until all three lookups have succeeded.
                    CoroutineScope coroutineScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    Context context = (Context) contextValue;
                    // The arguments are passed in a different order from the lookups. The lookup
                    // order only decides which dependency Koin creates first.
                    return new CollectOwner(apiClient, context, coroutineScope);
                }
            // Case 3 builds APKManager with six direct lookups. With cases 15, 17 and 18 behind
            // CountryRepository, RemoteConfigDefaults and AccountRef, a single resolution can
            // request Context, CoroutineScope and ApiClient more than once.
            case 3:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Object coroutineScopeValue = scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                    Object countryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    Object remoteConfigDefaultsValue = scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigDefaults.class), null, null);
                    // AccountRef is requested after CountryRepository, which may already have
                    // resolved AccountRef through its own branch by the time this lookup runs.
                    AccountRef accountRef = (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    RemoteConfigDefaults remoteConfigDefaults = (RemoteConfigDefaults) remoteConfigDefaultsValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    CountryRepository countryRepository = (CountryRepository) countryRepositoryValue;
                    CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;
                    Context context = (Context) contextValue;
                    // RemoteConfigDefaults is the type case 17 builds with no dependencies.
                    // CountryRepository is the type case 15 builds, which needs AccountRef, so
                    // resolving APKManager can also create AccountRef.
                    return new APKManager(context, coroutineScope, countryRepository, apiClient, remoteConfigDefaults, accountRef);
                }
            // Case 4 builds AppShortcutRepository from Context alone. It looks up no type
            // constructed by another branch here, so Context is the only definition it needs.
            case 4:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // This branch has a single dependency, so the lookup and the cast are written
                    // inline.
                    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    return new AppShortcutRepository(context);
                }
            // Case 5 still runs the ParamSource lookup, which must succeed, so this branch needs a
            // ParamSource definition even though that value reaches only the null check below.
            case 5:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    ParamSource paramSource = (ParamSource) scope.get(Reflection.getOrCreateKotlinClass(ParamSource.class), null, null);
                    Object defaultInstance = PointArithmetic.DEFAULT;
                    // A ParamSource that resolves to null throws NullPointerException here. The
                    // definition must therefore yield a non-null value for this branch to succeed.
                    paramSource.getClass();
                    // The argument is the literal byte 0 on every call, so each PointArithmetic
                    // from this branch is constructed with the same value whatever the scope
                    // holds.
                    return new PointArithmetic((byte) 0);
                }
            // Case 6 builds ContextHelper from Context and CountryRepository. With case 15 as the
            // CountryRepository definition, this also pulls in AccountRef through case 18.
            case 6:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    CountryRepository countryRepository = (CountryRepository) scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    Context context = (Context) contextValue;
                    return new ContextHelper(context, countryRepository);
                }
            // Case 7 builds EarnUrlResolver from ApiClient alone. Case 14 looks this type up, so
            // DAppScreenFactory depends on this branch whenever both are registered through this
            // class.
            case 7:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    return new EarnUrlResolver(apiClient);
                }
            // Case 8 gets its result from the static BroadcasterDefaults.create() rather than from
            // a constructor, so what each call returns depends on that method.
            case 8:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    isAddPro companion = AnalyticsTracker2.Companion;
                    // Nothing is resolved from the scope. The object comes from the static
                    // create() call, so this branch works even when no other definition is
                    // registered.
                    return BroadcasterDefaults.create();
                }
            // Case 9 builds WalletImportAnalytics from Dispatcher and the two tracker types. Case
            // 25 looks up the same two trackers, so InitViewModel and this type take them from the
            // same definitions.
            case 9:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object analyticsTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
                    // AnalyticsTracker2 and AnalyticsTracker3 are distinct types. Each needs its
                    // own unqualified definition.
                    AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker3.class), null, null);
                    AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) analyticsTrackerValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    return new WalletImportAnalytics(dispatcher, analyticsTracker, analyticsTracker3);
                }
            // Case 10 builds LedgerSetup from six lookups. LedgerSigningService is the last of
            // them and is cast inline, and the other five are cast afterwards in reverse lookup
            // order.
            case 10:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object apiRequestsValue = scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                    // EventTracker is requested here and by cases 21, 25 and 27, so one
                    // unqualified definition serves LedgerSetup, HistoryHolder, InitViewModel and
                    // RootViewModel.
                    Object eventTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    Object requestConfigValue = scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null);
                    Object credentialsValue = scope.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null);
                    LedgerSigningService ledgerSigningService = (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null);
                    Credentials credentials = (Credentials) credentialsValue;
                    RequestConfig requestConfig = (RequestConfig) requestConfigValue;
                    EventTracker eventTracker = (EventTracker) eventTrackerValue;
                    ApiRequests apiRequests = (ApiRequests) apiRequestsValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    // Only Ledger setup is built here. Nothing resolved in this branch comes from
                    // the holder, so the Credentials and RequestConfig definitions decide its
                    // behaviour.
                    return new LedgerSetup(walletRepository, apiRequests, eventTracker, requestConfig, credentials, ledgerSigningService);
                }
            // Case 11 builds Processor. With this class's definitions, the GaslessService lookup
            // runs case 12, and that branch resolves GaslessTransfers through case 13 before this
            // branch reaches its own GaslessTransfers lookup.
            case 11:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    // BatteryRepository appears here, in case 12 and in case 21, so Processor,
                    // GaslessService and HistoryHolder all take it from one definition.
                    Object batteryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object apiRequestsValue = scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    // BalanceUseCase is requested here and by case 27, so Processor and
                    // RootViewModel share this definition.
                    Object balanceUseCaseValue = scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                    // GaslessService is the type case 12 constructs. That branch resolves
                    // GaslessTransfers but not Processor; a Processor lookup there would loop with
                    // this one.
                    Object gaslessServiceValue = scope.get(Reflection.getOrCreateKotlinClass(GaslessService.class), null, null);
                    // GaslessTransfers is the last lookup and is cast inline. With case 12 behind
                    // GaslessService, this is the second request for the type during one Processor
                    // resolution.
                    GaslessTransfers gaslessTransfers = (GaslessTransfers) scope.get(Reflection.getOrCreateKotlinClass(GaslessTransfers.class), null, null);
                    GaslessService gaslessService = (GaslessService) gaslessServiceValue;
                    BalanceUseCase balanceUseCase = (BalanceUseCase) balanceUseCaseValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    ApiRequests apiRequests = (ApiRequests) apiRequestsValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    BatteryRepository batteryRepository = (BatteryRepository) batteryRepositoryValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    return new Processor(apiClient, batteryRepository, dispatcher, apiRequests, accountRef, balanceUseCase, gaslessService, gaslessTransfers);
                }
            // Case 12 builds GaslessService from eight lookups. Of these, only GaslessTransfers is
            // a type built in this class, so case 13 is the only other branch here that this one
            // can run.
            case 12:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    Object priceServiceValue = scope.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null);
                    Object batteryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                    // SuspendingHandler, TransactionGateway, PriceService and Clock2 are looked up
                    // by no other branch here, so among these definitions only GaslessService
                    // needs them registered.
                    Object suspendingHandlerValue = scope.get(Reflection.getOrCreateKotlinClass(SuspendingHandler.class), null, null);
                    Object transactionGatewayValue = scope.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null);
                    // GaslessTransfers is also resolved in case 11. Case 13 builds it from
                    // ApiClient alone, so resolving it cannot reach back into this branch.
                    Object gaslessTransfersValue = scope.get(Reflection.getOrCreateKotlinClass(GaslessTransfers.class), null, null);
                    // Clock2 is resolved from the scope like any other service, so GaslessService
                    // takes whatever Clock2 the registered definition yields.
                    Object clockValue = scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
                    // LedgerSigningService is resolved here and in case 10, so both branches need
                    // the same unqualified definition.
                    LedgerSigningService ledgerSigningService = (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null);
                    Clock2 clock = (Clock2) clockValue;
                    GaslessTransfers gaslessTransfers = (GaslessTransfers) gaslessTransfersValue;
                    TransactionGateway transactionGateway = (TransactionGateway) transactionGatewayValue;
                    SuspendingHandler suspendingHandler = (SuspendingHandler) suspendingHandlerValue;
                    BatteryRepository batteryRepository = (BatteryRepository) batteryRepositoryValue;
                    PriceService priceService = (PriceService) priceServiceValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    return new GaslessService(apiClient, priceService, batteryRepository, suspendingHandler, transactionGateway, gaslessTransfers, clock, ledgerSigningService);
                }
            // Cases 11 and 12 both request this type. A single Processor resolution can therefore
            // reach this branch twice, unless the GaslessTransfers definition returns a kept
            // instance.
            case 13:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    return new GaslessTransfers(apiClient);
                }
            // Case 14 builds DAppScreenFactory. Traced with this class's definitions, the
            // EarnUrlResolver lookup runs case 7, which resolves ApiClient, so two branches run
            // and one outside definition is needed.
            case 14:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // EarnUrlResolver is the type case 7 builds from ApiClient alone. Resolving it
                    // here pulls in nothing else.
                    EarnUrlResolver resolver = (EarnUrlResolver) scope.get(Reflection.getOrCreateKotlinClass(EarnUrlResolver.class), null, null);
                    return new DAppScreenFactory(resolver);
                }
            // Case 15 builds CountryRepository. Cases 3, 6, 22, 25, 26 and 27 and the default
            // branch request it, so seven branches rely on this one when it backs the type.
            case 15:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // Context is resolved before AccountRef. If Context has no definition, get
                    // throws before case 18 would have run.
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    // CountryRepository, which this branch builds, depends on AccountRef. Case 18
                    // builds AccountRef without CountryRepository, and that must hold: if case 18
                    // looked up CountryRepository, the two definitions would resolve each other
                    // endlessly.
                    AccountRef accountRef = (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Context context = (Context) contextValue;
                    return new CountryRepository(context, accountRef);
                }
            // Case 16 builds RequestContext2 from RequestSource, a type that no other branch here
            // looks up or builds.
            case 16:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    RequestSource requestSource = (RequestSource) scope.get(Reflection.getOrCreateKotlinClass(RequestSource.class), null, null);
                    // RequestSource is the only dependency. A missing definition throws from get
                    // before the constructor runs.
                    return new RequestContext2(requestSource);
                }
            // Among these branches, only case 3 requests RemoteConfigDefaults, where it becomes
            // APKManager's fifth argument.
            case 17:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // No dependencies, so this can be resolved before anything else in the scope
                    // exists.
                    return new RemoteConfigDefaults();
                }
            // Case 18 builds AccountRef. Credentials is requested here and by cases 10, 23 and 25.
            // A missing Credentials definition breaks all four, and through case 18 also breaks
            // every branch that resolves AccountRef.
            case 18:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // Here the lookup order matches the constructor order: CoroutineScope,
                    // Context, Credentials, then ApiClient.
                    Object coroutineScopeValue = scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Object credentialsValue = scope.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null);
                    // AccountRef needs only a scope, a context, Credentials and ApiClient. Cases
                    // 3, 15 and many of the view models below resolve AccountRef, so none of their
                    // types may become a dependency here without creating a resolution loop.
                    ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    Credentials credentials = (Credentials) credentialsValue;
                    Context context = (Context) contextValue;
                    CoroutineScope coroutineScope = (CoroutineScope) coroutineScopeValue;
                    return new AccountRef(coroutineScope, context, credentials, apiClient);
                }
            // Case 19 needs only Context and CoroutineScope, neither of which is built here, so it
            // can be resolved before any type constructed by this class exists.
            case 19:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    CoroutineScope coroutineScope = (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                    Context context = (Context) contextValue;
                    // ConnectivityMonitor is also resolved by case 25, so InitViewModel depends on
                    // this branch's type.
                    return new ConnectivityMonitor(context, coroutineScope);
                }
            // Case 20 builds WalletState. Like cases 8 and 17, it makes no scope lookup, so the
            // Scope is checked for null but never queried.
            case 20:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    // No dependencies are resolved for WalletState.
                    return new WalletState();
                }
            // Case 21 builds HistoryHolder from nine lookups, and case 27 resolves this type for
            // RootViewModel. CollectiblesDataSource and TxEventsRepository also feed case 26, and
            // RatesRepository also feeds case 27.
            case 21:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object contextValue = scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object ratesRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                    Object collectiblesDataSourceValue = scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object txEventsRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null);
                    Object eventTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    Object batteryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                    // ApiClient is looked up last here. With no lookup between it and the
                    // constructor, it needs no intermediate variable.
                    ApiClient apiClient = (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    BatteryRepository batteryRepository = (BatteryRepository) batteryRepositoryValue;
                    EventTracker eventTracker = (EventTracker) eventTrackerValue;
                    TxEventsRepository txEventsRepository = (TxEventsRepository) txEventsRepositoryValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    CollectiblesDataSource collectiblesDataSource = (CollectiblesDataSource) collectiblesDataSourceValue;
                    RatesRepository ratesRepository = (RatesRepository) ratesRepositoryValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    Context context = (Context) contextValue;
                    return new HistoryHolder(context, walletRepository, ratesRepository, collectiblesDataSource, accountRef, txEventsRepository, eventTracker, batteryRepository, apiClient);
                }
            // Case 22 builds BrowserSearchViewModel. Every branch from here on, including the
            // default, takes Application rather than Context, so those branches need an
            // Application definition where the earlier ones need Context.
            case 22:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object browserRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    // CollectOwner is the type case 2 builds from ApiClient, Context and
                    // CoroutineScope. It does not resolve this view model, so no loop arises.
                    Object collectOwnerValue = scope.get(Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null);
                    // CountryRepository is the last lookup and is cast inline. With case 15 behind
                    // it, its own AccountRef request comes after this branch has already resolved
                    // AccountRef at its second lookup.
                    CountryRepository countryRepository = (CountryRepository) scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    CollectOwner collectOwner = (CollectOwner) collectOwnerValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    BrowserRepository browserRepository = (BrowserRepository) browserRepositoryValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    Application application = (Application) applicationValue;
                    return new BrowserSearchViewModel(application, accountRef, browserRepository, dispatcher, apiClient, collectOwner, countryRepository);
                }
            // Case 23 builds MigrationViewModel from two lookups, the fewest among the view-model
            // branches from 22 onward and the default.
            case 23:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    Credentials credentials = (Credentials) scope.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null);
                    Application application = (Application) applicationValue;
                    // Only Application and Credentials are needed. Both come from the scope like
                    // every other argument.
                    return new MigrationViewModel(application, credentials);
                }
            // Case 24 builds NameViewModel. Integer is used as a type key, so whatever unqualified
            // Integer definition the scope holds becomes the int argument. For example, a
            // definition yielding 3 makes intValue() return 3, and NameViewModel receives 3.
            case 24:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    Object integerValue = scope.get(Reflection.getOrCreateKotlinClass(Integer.class), null, null);
                    // SavedStateHandle is looked up by type like any service here, so cases 24, 25
                    // and 27 each need one registered in the resolving scope.
                    Object handleValue = scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                    WalletRepository5 walletRepository = (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    SavedStateHandle handle = (SavedStateHandle) handleValue;
                    // The Integer definition is unboxed through Number, so a null value throws
                    // NullPointerException here. Because the key is Integer itself, only one
                    // unqualified Integer definition can serve this branch.
                    int intValue = ((Number) integerValue).intValue();
                    Application application = (Application) applicationValue;
                    return new NameViewModel(application, intValue, handle, walletRepository);
                }
            // Case 25 builds InitViewModel from twenty-one lookups, second only to case 27's
            // twenty-two. With this class's definitions, ConnectivityMonitor runs case 19,
            // CountryRepository runs case 15, AccountRef runs case 18, and the replacer runs case
            // 1 and then case 0.
            case 25:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    // InitArgs and SavedStateHandle are resolved from the scope, not from the
                    // holder. They must be registered in whichever scope resolves this definition,
                    // or the lookup throws.
                    Object argsValue = scope.get(Reflection.getOrCreateKotlinClass(InitArgs.class), null, null);
                    Object eventTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object backupStoreValue = scope.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    Object connectivityMonitorValue = scope.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                    Object credentialsValue = scope.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null);
                    Object assetRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(AssetRepository2.class), null, null);
                    // TonWalletVersionInteractor, BackupStore, AssetRepository2, LocalStorage,
                    // PendingAccessCache and InitArgs are requested by no other branch here, so
                    // among these definitions only InitViewModel needs them.
                    Object interactorValue = scope.get(Reflection.getOrCreateKotlinClass(TonWalletVersionInteractor.class), null, null);
                    Object localStorageValue = scope.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null);
                    Object apiRequestsValue = scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object pendingAccessCacheValue = scope.get(Reflection.getOrCreateKotlinClass(PendingAccessCache.class), null, null);
                    Object networkAddServiceValue = scope.get(Reflection.getOrCreateKotlinClass(NetworkAddService.class), null, null);
                    // LedgerLegacyTwinReplacer is the type case 1 constructs, and it resolves
                    // PushManager in turn. Building InitViewModel can therefore construct that
                    // whole chain first.
                    Object replacerValue = scope.get(Reflection.getOrCreateKotlinClass(LedgerLegacyTwinReplacer.class), null, null);
                    Object countryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    Object analyticsTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
                    Object analyticsTracker3Value = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker3.class), null, null);
                    SavedStateHandle handle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                    AnalyticsTracker3 analyticsTracker3 = (AnalyticsTracker3) analyticsTracker3Value;
                    AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) analyticsTrackerValue;
                    CountryRepository countryRepository = (CountryRepository) countryRepositoryValue;
                    LedgerLegacyTwinReplacer replacer = (LedgerLegacyTwinReplacer) replacerValue;
                    NetworkAddService networkAddService = (NetworkAddService) networkAddServiceValue;
                    PendingAccessCache pendingAccessCache = (PendingAccessCache) pendingAccessCacheValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    ApiRequests apiRequests = (ApiRequests) apiRequestsValue;
                    LocalStorage localStorage = (LocalStorage) localStorageValue;
                    TonWalletVersionInteractor interactor = (TonWalletVersionInteractor) interactorValue;
                    AssetRepository2 assetRepository = (AssetRepository2) assetRepositoryValue;
                    Credentials credentials = (Credentials) credentialsValue;
                    ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) connectivityMonitorValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    BackupStore backupStore = (BackupStore) backupStoreValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    EventTracker eventTracker = (EventTracker) eventTrackerValue;
                    InitArgs args = (InitArgs) argsValue;
                    Application application = (Application) applicationValue;
                    // Constructor order differs from lookup order. All twenty-one arguments have
                    // distinct types, so a swapped argument fails to compile rather than passing
                    // the wrong object.
                    return new InitViewModel(application, args, eventTracker, walletRepository, accountRef, backupStore, apiClient, connectivityMonitor, credentials, assetRepository, interactor,
                            localStorage, apiRequests, dispatcher, pendingAccessCache, networkAddService, replacer, countryRepository, analyticsTracker, analyticsTracker3, handle);
                }
            // Case 26 builds MainViewModel from nine lookups. All of them except
            // CollectiblesDataSource and TxEventsRepository are also taken by RootViewModel in
            // case 27.
            case 26:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    Object browserRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object collectiblesDataSourceValue = scope.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null);
                    Object txEventsRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null);
                    Object countryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    Dispatcher dispatcher = (Dispatcher) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    CountryRepository countryRepository = (CountryRepository) countryRepositoryValue;
                    TxEventsRepository txEventsRepository = (TxEventsRepository) txEventsRepositoryValue;
                    CollectiblesDataSource collectiblesDataSource = (CollectiblesDataSource) collectiblesDataSourceValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    BrowserRepository browserRepository = (BrowserRepository) browserRepositoryValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    Application application = (Application) applicationValue;
                    // Dispatcher is resolved last and cast inline. The other eight values are cast
                    // afterwards in reverse lookup order.
                    return new MainViewModel(application, walletRepository, apiClient, browserRepository, accountRef, collectiblesDataSource, txEventsRepository, countryRepository, dispatcher);
                }
            // Case 27 builds RootViewModel, the largest branch. With this class's definitions,
            // resolving it can run cases 21, 15, 18, 3, 17, 6, 2 and 0. Several of these request
            // AccountRef and CountryRepository again, so how many objects are built depends on how
            // those types are registered.
            case 27:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object apiClientValue = scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                    // HistoryHolder, APKManager, ContextHelper, CollectOwner and PushManager are
                    // the types that cases 21, 3, 6, 2 and 0 construct. Resolving RootViewModel
                    // can build all of them, with their own dependencies, before this constructor
                    // runs.
                    Object historyHolderValue = scope.get(Reflection.getOrCreateKotlinClass(HistoryHolder.class), null, null);
                    Object purchaseCacheValue = scope.get(Reflection.getOrCreateKotlinClass(PurchaseCache.class), null, null);
                    // TonConnectManager, PurchaseCache, BillingManager and ApiClient2 are
                    // requested only by this branch among these definitions.
                    Object tonConnectManagerValue = scope.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null);
                    Object browserRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(BrowserRepository.class), null, null);
                    Object pushManagerValue = scope.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null);
                    Object balanceUseCaseValue = scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                    Object countryRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    Object eventTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
                    Object apkManagerValue = scope.get(Reflection.getOrCreateKotlinClass(APKManager.class), null, null);
                    Object contextHelperValue = scope.get(Reflection.getOrCreateKotlinClass(ContextHelper.class), null, null);
                    Object pairingStoreValue = scope.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null);
                    Object collectOwnerValue = scope.get(Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null);
                    Object ratesRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                    Object analyticsTrackerValue = scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
                    Object billingManagerValue = scope.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                    // ApiClient2 is a separate type from ApiClient and is resolved through its own
                    // definition. Both must be registered.
                    Object apiClient2Value = scope.get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null);
                    // SavedStateHandle comes last and is cast inline. The other twenty-one values
                    // are then cast in exact reverse lookup order, from ApiClient2 back to
                    // Application, before the constructor call.
                    SavedStateHandle handle = (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null);
                    ApiClient2 apiClient2 = (ApiClient2) apiClient2Value;
                    BillingManager billingManager = (BillingManager) billingManagerValue;
                    AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) analyticsTrackerValue;
                    RatesRepository ratesRepository = (RatesRepository) ratesRepositoryValue;
                    CollectOwner collectOwner = (CollectOwner) collectOwnerValue;
                    PairingStore pairingStore = (PairingStore) pairingStoreValue;
                    ContextHelper contextHelper = (ContextHelper) contextHelperValue;
                    APKManager apkManager = (APKManager) apkManagerValue;
                    EventTracker eventTracker = (EventTracker) eventTrackerValue;
                    CountryRepository countryRepository = (CountryRepository) countryRepositoryValue;
                    BalanceUseCase balanceUseCase = (BalanceUseCase) balanceUseCaseValue;
                    PushManager pushManager = (PushManager) pushManagerValue;
                    BrowserRepository browserRepository = (BrowserRepository) browserRepositoryValue;
                    TonConnectManager tonConnectManager = (TonConnectManager) tonConnectManagerValue;
                    PurchaseCache purchaseCache = (PurchaseCache) purchaseCacheValue;
                    HistoryHolder historyHolder = (HistoryHolder) historyHolderValue;
                    ApiClient apiClient = (ApiClient) apiClientValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    Application application = (Application) applicationValue;
                    // Twenty-two arguments, all of distinct types. As in case 25, the order of the
                    // lookups above only decides which dependency is created first.
                    return new RootViewModel(application, accountRef, walletRepository, dispatcher, apiClient, historyHolder, purchaseCache, tonConnectManager, browserRepository, pushManager, balanceUseCase, countryRepository,
                            eventTracker, apkManager, contextHelper, pairingStore, collectOwner, ratesRepository, analyticsTracker, billingManager, apiClient2, handle);
                }
            // Case 28 builds PickerViewModel. It looks up both WalletRepository5 and
            // WalletRepository6, distinct types that each need their own unqualified definition,
            // and only this branch asks for WalletRepository6 and BalanceFormatter2.
            case 28:
                {
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    // PickerMode comes from the scope like the services around it, so it must be
                    // registered where this definition is resolved.
                    Object modeValue = scope.get(Reflection.getOrCreateKotlinClass(PickerMode.class), null, null);
                    Object walletRepositoryValue = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    Object walletRepository6Value = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository6.class), null, null);
                    Object balanceFormatterValue = scope.get(Reflection.getOrCreateKotlinClass(BalanceFormatter2.class), null, null);
                    AccountRef accountRef = (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    BalanceFormatter2 balanceFormatter = (BalanceFormatter2) balanceFormatterValue;
                    WalletRepository6 walletRepository6 = (WalletRepository6) walletRepository6Value;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    WalletRepository5 walletRepository = (WalletRepository5) walletRepositoryValue;
                    PickerMode mode = (PickerMode) modeValue;
                    Application application = (Application) applicationValue;
                    // The mode from the scope is passed straight through as the second argument,
                    // before the repositories.
                    return new PickerViewModel(application, mode, walletRepository, dispatcher, walletRepository6, balanceFormatter, accountRef);
                }
            default:
                {
                    // Reached for every switching_field value other than 0 to 28.
                    Scope scope = (Scope) scopeArg;
                    ParametersHolder holder = (ParametersHolder) paramsArg;
                    scope.getClass();
                    holder.getClass();
                    Object applicationValue = scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                    Object dispatcherValue = scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
                    // ProofProvider is requested only here among these definitions. AccountRef and
                    // CountryRepository tie this branch to cases 18 and 15 when those back the two
                    // types.
                    Object proofProviderValue = scope.get(Reflection.getOrCreateKotlinClass(ProofProvider.class), null, null);
                    Object accountRefValue = scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                    CountryRepository countryRepository = (CountryRepository) scope.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                    AccountRef accountRef = (AccountRef) accountRefValue;
                    ProofProvider proofProvider = (ProofProvider) proofProviderValue;
                    Dispatcher dispatcher = (Dispatcher) dispatcherValue;
                    Application application = (Application) applicationValue;
                    // ProofProvider and CountryRepository must both be registered without a
                    // qualifier, or this fallback branch throws from get.
                    return new TonConnectViewModel(application, dispatcher, proofProvider, accountRef, countryRepository);
                }
        }
    }
}
