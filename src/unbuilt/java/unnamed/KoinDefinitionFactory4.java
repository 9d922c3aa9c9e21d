/*
 * Builds the objects for a set of Koin definitions from one class: each instance is made with a
 * byte kind, and invoke switches on that kind to construct one type, taking each constructor
 * argument from the Scope it receives. Every branch casts its two arguments and rejects null for
 * either. It then resolves its dependencies with scope.get by class, with no qualifier and no
 * parameters. Several branches ask for types that other branches build, so resolving one
 * definition can set off others inside the same Scope. Values 0 through 28 pick a named branch;
 * any other byte falls to the default.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements Function2 so that one class can serve as the builder lambda for many definitions;
 * kind fixes which one it acts as when the instance is made, and that choice never changes
 * afterward.
 */
public final class KoinDefinitionFactory4 implements Function2 {

    /**
     * The byte passed here is stored unchanged, and because kind is final, a given instance takes
     * the same switch branch on every invoke.
     */
    public KoinDefinitionFactory4(byte b) {
        this.kind = b;
    }

    /**
     * Branch selector read only by invoke; values outside 0 to 28, negative ones included, select
     * the default branch.
     */
    public final byte kind;

    /**
     * Expects obj to be the Scope and obj2 the ParametersHolder. A value of another type fails the
     * cast with ClassCastException, and null passes the cast but fails the not-null check before
     * any dependency is looked up.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch calls new on every invoke, so any reuse of the result has to come from the
        // caller.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parameterList = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // The ParametersHolder is only null-checked and never read in any branch, so
                // values passed at injection time do not reach these constructors.
                Intrinsics.checkNotNullParameter(parameterList, "it");
                // Resolves four dependencies left to right, as Java evaluates arguments, so if a
                // later lookup throws, the earlier ones have already been resolved and the
                // constructor never runs.
                return new AccountRepository((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (RequestContext) scope.get(Reflection.getOrCreateKotlinClass(RequestContext.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (Dispatcher) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parameterList2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "<this>");
                Intrinsics.checkNotNullParameter(parameterList2, "it");
                // Asks for the same four types in the same order as branch 0, so both objects
                // receive whatever the Scope resolves for ApiClient, RequestContext, AccountRef
                // and Dispatcher.
                return new WalletDataSource((ApiClient) scope2.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (RequestContext) scope2.get(Reflection.getOrCreateKotlinClass(RequestContext.class), null, null), (AccountRef) scope2.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (Dispatcher) scope2.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null));
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parameterList3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "<this>");
                Intrinsics.checkNotNullParameter(parameterList3, "it");
                // Needs nothing from the Scope, yet the Scope is still null-checked, so this
                // branch fails the same way as the others on null input.
                return new StateStore();
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parameterList4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "<this>");
                Intrinsics.checkNotNullParameter(parameterList4, "it");
                // Takes no dependencies; branch 4 asks the Scope for this same type, so the object
                // built here can become a dependency of EarnBalanceRepository.
                return new RecentRequestTracker();
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parameterList5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "<this>");
                Intrinsics.checkNotNullParameter(parameterList5, "it");
                // Depends on RecentRequestTracker, which this class builds in branch 3; the lookup
                // goes through the Scope, not by calling that branch directly.
                return new EarnBalanceRepository((ApiClient) scope5.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (EventSource) scope5.get(Reflection.getOrCreateKotlinClass(EventSource.class), null, null), (RecentRequestTracker) scope5.get(Reflection.getOrCreateKotlinClass(RecentRequestTracker.class), null, null));
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parameterList6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "<this>");
                Intrinsics.checkNotNullParameter(parameterList6, "it");
                // The widest branch so far, with six lookups, starting with a CoroutineScope and
                // an Android Context, both taken from the Scope rather than created here; its
                // result type is what branch 8 requests.
                return new TxEventsRepository((CoroutineScope) scope6.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (Context) scope6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) scope6.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PriceService) scope6.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null), (CollectiblesDataSource) scope6.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (RatesRepository) scope6.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null));
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parameterList7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope7, "<this>");
                Intrinsics.checkNotNullParameter(parameterList7, "it");
                // Context is resolved before ApiClient, matching the constructor's parameter
                // order; swapping the casts without swapping the lookups would throw
                // ClassCastException here.
                return new ConfigStore((Context) scope7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) scope7.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parameterList8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "<this>");
                Intrinsics.checkNotNullParameter(parameterList8, "it");
                // Nine lookups; a missing definition for any one of them, such as WalletContext at
                // the end, makes scope.get throw after the first eight have been resolved.
                return new WalletRepository((WalletStorage) scope8.get(Reflection.getOrCreateKotlinClass(WalletStorage.class), null, null), (ApiRequests) scope8.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope8.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (RatesRepository) scope8.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (BatteryRepository) scope8.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (ApiClient) scope8.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PriceService) scope8.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null), (Dispatcher) scope8.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (WalletContext) scope8.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null));
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parameterList9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "<this>");
                Intrinsics.checkNotNullParameter(parameterList9, "it");
                // Requests TxEventsRepository, the type branch 5 constructs. Building this object
                // therefore first needs the CoroutineScope, the Context and the other inputs of
                // that branch to resolve, plus TxFilterRepository and RatesRepository.
                return new TxEventsSync((TxEventsRepository) scope9.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (TxFilterRepository) scope9.get(Reflection.getOrCreateKotlinClass(TxFilterRepository.class), null, null), (RatesRepository) scope9.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null));
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parameterList10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "<this>");
                Intrinsics.checkNotNullParameter(parameterList10, "it");
                // Three lookups in constructor order: EventTracker, ApiRequests,
                // ForegroundActivityTracker; this class builds none of them.
                return new TopUpClient((EventTracker) scope10.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (ApiRequests) scope10.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (ForegroundActivityTracker) scope10.get(Reflection.getOrCreateKotlinClass(ForegroundActivityTracker.class), null, null));
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parameterList11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "<this>");
                Intrinsics.checkNotNullParameter(parameterList11, "it");
                // Mixes the Android Context with WalletStorage and AccountRef; AccountRef is also
                // requested by branches 0, 1, 7 and 15 and by the default, so all of them get
                // whatever the Scope resolves for it.
                return new MainRouterPendingState((Context) scope11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WalletStorage) scope11.get(Reflection.getOrCreateKotlinClass(WalletStorage.class), null, null), (AccountRef) scope11.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parameterList12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "<this>");
                Intrinsics.checkNotNullParameter(parameterList12, "it");
                // Eight lookups, among them AssetRepository and Throttle, which branches 23 and 24
                // construct, so this branch also pulls in the four dependencies of
                // AssetRepository.
                return new EstimateController((AssetRepository) scope12.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (SettingsStore) scope12.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null), (Dispatcher) scope12.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null), (Throttle) scope12.get(Reflection.getOrCreateKotlinClass(Throttle.class), null, null), (PerpsActivator) scope12.get(Reflection.getOrCreateKotlinClass(PerpsActivator.class), null, null), (AccountTierUpgrader) scope12.get(Reflection.getOrCreateKotlinClass(AccountTierUpgrader.class), null, null), (EstimateCache) scope12.get(Reflection.getOrCreateKotlinClass(EstimateCache.class), null, null), (AutoCloseRenewer) scope12.get(Reflection.getOrCreateKotlinClass(AutoCloseRenewer.class), null, null));
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parameterList13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "<this>");
                Intrinsics.checkNotNullParameter(parameterList13, "it");
                // Needs AssetRepository from branch 23 and a FundingSubmitter, the same pair that
                // branches 14, 15 and 16 start with.
                return new PerpsFundingProcessor((AssetRepository) scope13.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (FundingSubmitter) scope13.get(Reflection.getOrCreateKotlinClass(FundingSubmitter.class), null, null));
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parameterList14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "<this>");
                Intrinsics.checkNotNullParameter(parameterList14, "it");
                // Three lookups, none of them made by this class; TransactionGateway here is the
                // same type that branch 15 requests.
                return new PerpsFundingLookup((ChainClientProvider) scope14.get(Reflection.getOrCreateKotlinClass(ChainClientProvider.class), null, null), (TransactionGateway) scope14.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (ApiRequests) scope14.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parameterList15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "<this>");
                Intrinsics.checkNotNullParameter(parameterList15, "it");
                // Six lookups, including Clock; branch 16 requests the object built here, which
                // ties the two branches in a dependency order.
                return new CollectorOwner((AssetRepository) scope15.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (FundingSubmitter) scope15.get(Reflection.getOrCreateKotlinClass(FundingSubmitter.class), null, null), (ApiRequests) scope15.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (LighterApi) scope15.get(Reflection.getOrCreateKotlinClass(LighterApi.class), null, null), (Throttle) scope15.get(Reflection.getOrCreateKotlinClass(Throttle.class), null, null), (Clock) scope15.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder parameterList16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "<this>");
                Intrinsics.checkNotNullParameter(parameterList16, "it");
                // Twelve lookups, the most of any branch; the last two, NetworkFeeRepository and
                // WalletKeyStore, are looked up only after the first ten resolve, and any failure
                // stops construction.
                return new HermesDelegateService((AssetRepository) scope16.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (FundingSubmitter) scope16.get(Reflection.getOrCreateKotlinClass(FundingSubmitter.class), null, null), (ApiRequests) scope16.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope16.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (PerpsActivator) scope16.get(Reflection.getOrCreateKotlinClass(PerpsActivator.class), null, null), (TransactionGateway) scope16.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (PerpsFundingService) scope16.get(Reflection.getOrCreateKotlinClass(PerpsFundingService.class), null, null), (DownloadContext) scope16.get(Reflection.getOrCreateKotlinClass(DownloadContext.class), null, null), (BatteryRepositoryImpl) scope16.get(Reflection.getOrCreateKotlinClass(BatteryRepositoryImpl.class), null, null), (Clock) scope16.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (NetworkFeeRepository) scope16.get(Reflection.getOrCreateKotlinClass(NetworkFeeRepository.class), null, null), (WalletKeyStore) scope16.get(Reflection.getOrCreateKotlinClass(WalletKeyStore.class), null, null));
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder parameterList17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "<this>");
                Intrinsics.checkNotNullParameter(parameterList17, "it");
                // Ten lookups, one of them CollectorOwner from branch 14, so resolving this
                // service also needs the six dependencies of that branch to resolve.
                return new LighterWithdrawService((AssetRepository) scope17.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (FundingSubmitter) scope17.get(Reflection.getOrCreateKotlinClass(FundingSubmitter.class), null, null), (ApiRequests) scope17.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (PerpsActivator) scope17.get(Reflection.getOrCreateKotlinClass(PerpsActivator.class), null, null), (DownloadContext) scope17.get(Reflection.getOrCreateKotlinClass(DownloadContext.class), null, null), (LighterApi) scope17.get(Reflection.getOrCreateKotlinClass(LighterApi.class), null, null), (CollectorOwner) scope17.get(Reflection.getOrCreateKotlinClass(CollectorOwner.class), null, null), (PerpsFundingService) scope17.get(Reflection.getOrCreateKotlinClass(PerpsFundingService.class), null, null), (Clock) scope17.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (WalletKeyStore) scope17.get(Reflection.getOrCreateKotlinClass(WalletKeyStore.class), null, null));
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder parameterList18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "<this>");
                Intrinsics.checkNotNullParameter(parameterList18, "it");
                // No dependencies, like branches 2, 3 and 24; it only needs a non-null Scope and
                // ParametersHolder.
                return new StateHolder();
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder parameterList19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "<this>");
                Intrinsics.checkNotNullParameter(parameterList19, "it");
                // ApiClient is resolved into a local first, and the result is the same as passing
                // the lookup inline as the other branches do.
                ApiClient apiClient = (ApiClient) scope19.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                return new RestrictionChecker(apiClient);
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder parameterList20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "<this>");
                Intrinsics.checkNotNullParameter(parameterList20, "it");
                // Three lookups; PerpsMarketEventReporter also appears in branch 23, so both
                // branches receive what the Scope resolves for that type.
                return new PerpsMarketSource((ApiClient) scope20.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (RequestContext) scope20.get(Reflection.getOrCreateKotlinClass(RequestContext.class), null, null), (PerpsMarketEventReporter) scope20.get(Reflection.getOrCreateKotlinClass(PerpsMarketEventReporter.class), null, null));
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder parameterList21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "<this>");
                Intrinsics.checkNotNullParameter(parameterList21, "it");
                // One lookup, ApiClient; the object made here is what branch 23 asks for as
                // Gateway.
                return new Gateway((ApiClient) scope21.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            case 21:
                Scope flowScope = (Scope) obj;
                ParametersHolder parameterList22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(flowScope, "<this>");
                Intrinsics.checkNotNullParameter(parameterList22, "it");
                // One lookup, ApiClient; the result is what branch 22 requests as FlowSource.
                return new FlowSource((ApiClient) flowScope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            case 22:
                Scope scope22 = (Scope) obj;
                ParametersHolder parameterList23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "<this>");
                Intrinsics.checkNotNullParameter(parameterList23, "it");
                // Depends only on FlowSource, which branch 21 builds, so resolving this branch
                // pulls ApiClient in through that one.
                return new CacheRepository((FlowSource) scope22.get(Reflection.getOrCreateKotlinClass(FlowSource.class), null, null));
            case 23:
                Scope scope23 = (Scope) obj;
                ParametersHolder parameterList24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "<this>");
                Intrinsics.checkNotNullParameter(parameterList24, "it");
                // Four lookups, including Gateway from branch 20; this type is in turn requested
                // by branches 11, 12, 14, 15, 16 and 27.
                return new AssetRepository((ApiClient) scope23.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (Gateway) scope23.get(Reflection.getOrCreateKotlinClass(Gateway.class), null, null), (RequestContext) scope23.get(Reflection.getOrCreateKotlinClass(RequestContext.class), null, null), (PerpsMarketEventReporter) scope23.get(Reflection.getOrCreateKotlinClass(PerpsMarketEventReporter.class), null, null));
            case 24:
                Scope scope24 = (Scope) obj;
                ParametersHolder parameterList25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "<this>");
                Intrinsics.checkNotNullParameter(parameterList25, "it");
                // Built with no arguments; branches 11 and 14 request this type through the Scope.
                return new Throttle();
            case 25:
                Scope scope25 = (Scope) obj;
                ParametersHolder parameterList26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "<this>");
                Intrinsics.checkNotNullParameter(parameterList26, "it");
                // Takes only the Android Context; branch 27 requests this type.
                return new ClientOrderIndex((Context) scope25.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 26:
                Scope scope26 = (Scope) obj;
                ParametersHolder parameterList27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "<this>");
                Intrinsics.checkNotNullParameter(parameterList27, "it");
                // A single Context lookup, the same one that branches 5, 6, 10, 25 and 28 make.
                return new ContextResources((Context) scope26.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 27:
                Scope scope27 = (Scope) obj;
                ParametersHolder parameterList28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "<this>");
                Intrinsics.checkNotNullParameter(parameterList28, "it");
                // Five lookups, with ClientOrderIndex from branch 25 and AssetRepository from
                // branch 23, so the inputs of both of those branches must resolve first.
                return new PerpsOrderService((AssetRepository) scope27.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (PerpsActivator) scope27.get(Reflection.getOrCreateKotlinClass(PerpsActivator.class), null, null), (ClientOrderIndex) scope27.get(Reflection.getOrCreateKotlinClass(ClientOrderIndex.class), null, null), (ApprovalMediator) scope27.get(Reflection.getOrCreateKotlinClass(ApprovalMediator.class), null, null), (WalletKeyStore) scope27.get(Reflection.getOrCreateKotlinClass(WalletKeyStore.class), null, null));
            case 28:
                Scope scope28 = (Scope) obj;
                ParametersHolder parameterList29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "<this>");
                Intrinsics.checkNotNullParameter(parameterList29, "it");
                // Same lookup order as branch 6, Context then ApiClient, feeding a different type.
                return new WalletRepository3((Context) scope28.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ApiClient) scope28.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Handles every kind not matched above, so 29 and any out-of-range byte, negative ones
            // included, build this helper instead of failing.
            default:
                Scope scope29 = (Scope) obj;
                ParametersHolder parameterList30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "<this>");
                Intrinsics.checkNotNullParameter(parameterList30, "it");
                // LocalStorage is resolved first; if the Scope cannot supply it, ApiRequests and
                // AccountRef are never looked up.
                return new WalletBalanceHelper((LocalStorage) scope29.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null), (ApiRequests) scope29.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope29.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
        }
    }
}
