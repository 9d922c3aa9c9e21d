/*
 * Builds the objects behind Koin definitions from one class: each instance carries a byte index
 * fixed at construction, and invoke, called as a Function2 with a Koin Scope and a
 * ParametersHolder, switches on that index and constructs one of thirty object types. Every
 * constructor argument is fetched with scope.get by its Kotlin class, with no qualifier and no
 * parameters, so each receives the scope's default definition for that type. Indexes 0 through 28
 * select named cases and any other value falls to the default branch. The dispatcher keeps no
 * state besides the index and constructs a new object on every invoke call.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.tonkeeper.manager.push.PushManager;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.screen.backup.main.BackupViewModel;
import com.peldevex.tonkeeper.ui.screen.notifications.NotificationsManageViewModel;
import com.peldevex.tonkeeper.ui.screen.token.viewer.TokenViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition factories: definitionIndex selects which instance is built from the scope's dependencies.
public final class KoinDefinitionDispatcher implements Function2 {

    /**
     * Picks the constructor in invoke and is set only by the constructor, so one dispatcher
     * instance always builds the same type. As a byte it ranges from -128 to 127. Values 0 to 28
     * hit named cases, and every other value, for example 29 or -1, reaches the default branch and
     * builds BackupViewModel.
     */
    public final byte definitionIndex;

    /**
     * No range check happens here. Any byte is accepted, and an index outside 0 to 28 only takes
     * effect later, when invoke resolves it to the default branch.
     */
    public KoinDefinitionDispatcher(final byte definitionIndex) {
        this.definitionIndex = definitionIndex;
    }

    /**
     * Koin passes the scope the definition is resolved in as the first argument and the parameters
     * holder as the second. Both arrive as Object because the raw Function2 interface is
     * implemented, so each branch casts them, and an argument of another type fails with
     * ClassCastException before any lookup runs.
     */
    @Override
    public final Object invoke(final Object scopeArgument, final Object holderArgument) {
        // The result type depends only on definitionIndex, never on the arguments' contents. Each
        // branch returns directly, so no case falls through into the next.
        switch (definitionIndex) {
            // Java evaluates constructor arguments left to right, so the scope.get calls below run
            // in the listed order. If one throws, the later lookups are never made and no object
            // is created. The same holds for every branch.
            case 0: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Passing null for both qualifier and parameters makes Koin pick the default,
                // unqualified definition for each class. Reflection.getOrCreateKotlinClass turns
                // the Java Class into the KClass key that Scope.get expects.
                return new TradeViewModel((TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BannerRepository) scope.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null), (PendingAccessCache) scope.get(Reflection.getOrCreateKotlinClass(PendingAccessCache.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (AssetRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // SavedStateHandle is resolved from the scope like any other dependency, so the
                // resolving scope must be able to supply one when this definition runs. Cases 20
                // and 27 rely on the same lookup.
                return new WalletRepository8((WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (WalletRepository6) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository6.class), null, null), (PendingAccessCache) scope.get(Reflection.getOrCreateKotlinClass(PendingAccessCache.class), null, null), (BannerRepository) scope.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (BalanceFormatter2) scope.get(Reflection.getOrCreateKotlinClass(BalanceFormatter2.class), null, null), (WalletsRepository) scope.get(Reflection.getOrCreateKotlinClass(WalletsRepository.class), null, null), (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            }
            case 2: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // ApiRequests is resolved before WalletRepository5
                ApiRequests apiRequests = (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                // Because apiRequests is read into a local first, the lookups run in the order
                // ApiRequests, WalletRepository5, AccountRef, while the constructor still receives
                // WalletRepository5 first. A failure resolving ApiRequests therefore stops before
                // WalletRepository5 is looked up. Case 25 requests the same three types in
                // constructor order instead.
                return new StateHolder2((WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), apiRequests, (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 3: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // The String is looked up by type alone, so it is whatever unqualified String
                // definition the scope resolves. Cases 14, 17, 18 and 22 use the same lookup key.
                // The first four lookups here, String, RampMode, Account5 and UtmParameters, are
                // also the first four in case 17.
                return new ReceiveTokensViewModel((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (RampMode) scope.get(Reflection.getOrCreateKotlinClass(RampMode.class), null, null), (Account5) scope.get(Reflection.getOrCreateKotlinClass(Account5.class), null, null), (UtmParameters) scope.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null), (RampScreen) scope.get(Reflection.getOrCreateKotlinClass(RampScreen.class), null, null), (WalletRepository2) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository2.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null));
            }
            case 4: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Shares WalletRepository2, ApiRequests and LedgerSigningService with case 3, in
                // the same relative order. In place of case 3's String, RampMode, Account5,
                // UtmParameters and RampScreen inputs, it takes a single ReceiveParams.
                return new AddFundsViewModel((ReceiveParams) scope.get(Reflection.getOrCreateKotlinClass(ReceiveParams.class), null, null), (WalletRepository2) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository2.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null));
            }
            case 5: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Five lookups: EventSource, ApiRequests, ApiClient, AccountRef, Clock2. ApiClient
                // is a different lookup key from the ApiClient2 requested in cases 23 and 24, so
                // each resolves its own definition.
                return new TokenRepositoryImpl((EventSource) scope.get(Reflection.getOrCreateKotlinClass(EventSource.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null));
            }
            case 6: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Like case 15, this needs only two lookups, ActionStore and then
                // TxEventsRepository. TxEventsRepository is also requested by cases 18 and 22.
                return new ActionStateHolder((ActionStore) scope.get(Reflection.getOrCreateKotlinClass(ActionStore.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null));
            }
            case 7: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Application and WalletEntity are resolved by type from the scope. Case 18
                // requests the same pair in the same leading positions, so both definitions need a
                // WalletEntity to be available in the resolving scope.
                return new NotificationsManageViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (TonConnectManager) scope.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (PushManager) scope.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null));
            }
            case 8: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Eleven lookups. SignRequest, TransactionGateway, ApiRequests and PositionTracker
                // come first, the same prefix case 11 uses. Cases 9 and 10 instead put
                // RequestConfig and CrfHolder before PositionTracker.
                return new KoinViewModelD((SignRequest) scope.get(Reflection.getOrCreateKotlinClass(SignRequest.class), null, null), (TransactionGateway) scope.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (PositionTracker) scope.get(Reflection.getOrCreateKotlinClass(PositionTracker.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (CrfHolder) scope.get(Reflection.getOrCreateKotlinClass(CrfHolder.class), null, null), (ApprovalStatusSource) scope.get(Reflection.getOrCreateKotlinClass(ApprovalStatusSource.class), null, null), (Processor) scope.get(Reflection.getOrCreateKotlinClass(Processor.class), null, null), (GaslessService) scope.get(Reflection.getOrCreateKotlinClass(GaslessService.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null));
            }
            case 9: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Nine lookups. The first seven, SignRequest through Clock2, match case 10 in the
                // same order. This case then adds Processor and AccountRef, where case 10 ends
                // with ApprovalStatusSource instead.
                return new PerpsTradeViewModel((SignRequest) scope.get(Reflection.getOrCreateKotlinClass(SignRequest.class), null, null), (TransactionGateway) scope.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (CrfHolder) scope.get(Reflection.getOrCreateKotlinClass(CrfHolder.class), null, null), (PositionTracker) scope.get(Reflection.getOrCreateKotlinClass(PositionTracker.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (Processor) scope.get(Reflection.getOrCreateKotlinClass(Processor.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 10: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Eight lookups. This case takes no AccountRef, unlike cases 8, 9 and 11, which
                // share its SignRequest, TransactionGateway and ApiRequests prefix.
                return new DappTransactionConfirmViewModel((SignRequest) scope.get(Reflection.getOrCreateKotlinClass(SignRequest.class), null, null), (TransactionGateway) scope.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (CrfHolder) scope.get(Reflection.getOrCreateKotlinClass(CrfHolder.class), null, null), (PositionTracker) scope.get(Reflection.getOrCreateKotlinClass(PositionTracker.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (ApprovalStatusSource) scope.get(Reflection.getOrCreateKotlinClass(ApprovalStatusSource.class), null, null));
            }
            case 11: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Fourteen lookups. These are every dependency of case 8 in the same order, with
                // SwapRepository inserted after PositionTracker and AssetResolver and
                // SwapStatusTracker appended. A change to a type shared with case 8 usually
                // affects both branches.
                return new SwapViewModel((SignRequest) scope.get(Reflection.getOrCreateKotlinClass(SignRequest.class), null, null), (TransactionGateway) scope.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (PositionTracker) scope.get(Reflection.getOrCreateKotlinClass(PositionTracker.class), null, null), (SwapRepository) scope.get(Reflection.getOrCreateKotlinClass(SwapRepository.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (CrfHolder) scope.get(Reflection.getOrCreateKotlinClass(CrfHolder.class), null, null), (ApprovalStatusSource) scope.get(Reflection.getOrCreateKotlinClass(ApprovalStatusSource.class), null, null), (Processor) scope.get(Reflection.getOrCreateKotlinClass(Processor.class), null, null), (GaslessService) scope.get(Reflection.getOrCreateKotlinClass(GaslessService.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null), (AssetResolver) scope.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (SwapStatusTracker) scope.get(Reflection.getOrCreateKotlinClass(SwapStatusTracker.class), null, null));
            }
            case 12: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Four lookups. TransferService takes the slot that cases 8 through 11 fill with
                // TransactionGateway, and ApiRequests is not requested.
                return new KoinViewModelF((SignRequest) scope.get(Reflection.getOrCreateKotlinClass(SignRequest.class), null, null), (TransferService) scope.get(Reflection.getOrCreateKotlinClass(TransferService.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null));
            }
            case 13: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // GaslessSender is a separate lookup key from the GaslessService requested in
                // cases 8 and 11, so the two resolve independently. The remaining dependencies are
                // SignRequest, ApiRequests, RequestConfig and Clock2.
                return new BatteryQuoteViewModel((SignRequest) scope.get(Reflection.getOrCreateKotlinClass(SignRequest.class), null, null), (GaslessSender) scope.get(Reflection.getOrCreateKotlinClass(GaslessSender.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null));
            }
            case 14: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Starts from the same String key as cases 3, 17, 18 and 22, and takes
                // UtmParameters like cases 3 and 17. ContentSource is requested only here.
                return new StateHolderB((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (ContentSource) scope.get(Reflection.getOrCreateKotlinClass(ContentSource.class), null, null), (UtmParameters) scope.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 15: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Two lookups. WalletDataSource is shared with cases 16 and 19, and
                // AssetsExtendedFeatureData is requested only here.
                return new RampSessionViewModel((AssetsExtendedFeatureData) scope.get(Reflection.getOrCreateKotlinClass(AssetsExtendedFeatureData.class), null, null), (WalletDataSource) scope.get(Reflection.getOrCreateKotlinClass(WalletDataSource.class), null, null));
            }
            case 16: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Six lookups. Case 19 requests the same list without Dispatcher2, with
                // RampAmountData2 as its first input instead of PaymentMethodFeatureData2.
                return new ReceiveTokensViewModel2((PaymentMethodFeatureData2) scope.get(Reflection.getOrCreateKotlinClass(PaymentMethodFeatureData2.class), null, null), (WalletDataSource) scope.get(Reflection.getOrCreateKotlinClass(WalletDataSource.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 17: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // The first four lookups match case 3 exactly. MerchantRegistry and Dispatcher2
                // then follow, in the same order as in case 16.
                return new WalletStateHolder((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (RampMode) scope.get(Reflection.getOrCreateKotlinClass(RampMode.class), null, null), (Account5) scope.get(Reflection.getOrCreateKotlinClass(Account5.class), null, null), (UtmParameters) scope.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null));
            }
            case 18: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Fifteen lookups, the most after case 22. The Boolean is looked up by its boxed
                // class, then unboxed with booleanValue because the constructor takes a primitive.
                // Like the String just before it, it is keyed only by type, so any Boolean
                // definition the scope resolves is what arrives.
                return new TokenViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletEntity) scope.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), ((Boolean) scope.get(Reflection.getOrCreateKotlinClass(Boolean.class), null, null)).booleanValue(), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (HistoryHolder) scope.get(Reflection.getOrCreateKotlinClass(HistoryHolder.class), null, null), (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (TronRepository) scope.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null), (AssetResolver) scope.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Five lookups: the same as case 16 without Dispatcher2, with RampAmountData2 as
                // the first input.
                return new RampAmountViewModel((RampAmountData2) scope.get(Reflection.getOrCreateKotlinClass(RampAmountData2.class), null, null), (WalletDataSource) scope.get(Reflection.getOrCreateKotlinClass(WalletDataSource.class), null, null), (MerchantRegistry) scope.get(Reflection.getOrCreateKotlinClass(MerchantRegistry.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 20: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // SavedStateHandle comes last and is resolved from the scope, as in cases 1 and
                // 27. PaymentSource, the status poller and StateStore are requested only by this
                // case.
                return new MoonPayPaymentViewModel((PaymentSource) scope.get(Reflection.getOrCreateKotlinClass(PaymentSource.class), null, null), (MoonPayStatusPoller) scope.get(Reflection.getOrCreateKotlinClass(MoonPayStatusPoller.class), null, null), (StateStore) scope.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null), (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            }
            case 21: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Three lookups. TokenRepository is requested by type here and in cases 0 and 22.
                // Case 5 builds TokenRepositoryImpl, but these lookups go through whatever
                // definition the scope holds for TokenRepository.
                return new TradeSearchUseCase((TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null), (RequestContext2) scope.get(Reflection.getOrCreateKotlinClass(RequestContext2.class), null, null), (ScrollHolder) scope.get(Reflection.getOrCreateKotlinClass(ScrollHolder.class), null, null));
            }
            case 22: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Twenty lookups, the largest dependency list in this dispatcher. The String key
                // shared with cases 3, 14, 17 and 18 is resolved near the end, after
                // AssetResolver. Any of the earlier lookups that throws prevents it from being
                // reached.
                return new DataSource((TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null), (BalanceUseCase) scope.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (TxEventsRepository) scope.get(Reflection.getOrCreateKotlinClass(TxEventsRepository.class), null, null), (EntityFilter) scope.get(Reflection.getOrCreateKotlinClass(EntityFilter.class), null, null), (StakingPoolsCache) scope.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null), (EarnBalanceRepository) scope.get(Reflection.getOrCreateKotlinClass(EarnBalanceRepository.class), null, null), (TxFilterRepository) scope.get(Reflection.getOrCreateKotlinClass(TxFilterRepository.class), null, null), (WalletContext) scope.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (WalletSession) scope.get(Reflection.getOrCreateKotlinClass(WalletSession.class), null, null), (WalletState) scope.get(Reflection.getOrCreateKotlinClass(WalletState.class), null, null), (ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (EstimateController) scope.get(Reflection.getOrCreateKotlinClass(EstimateController.class), null, null), (PerpsMarketEventReporter) scope.get(Reflection.getOrCreateKotlinClass(PerpsMarketEventReporter.class), null, null), (AssetResolver) scope.get(Reflection.getOrCreateKotlinClass(AssetResolver.class), null, null), (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null), (AssetSource) scope.get(Reflection.getOrCreateKotlinClass(AssetSource.class), null, null));
            }
            case 23: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Context is a separate lookup key from the Application requested in cases 7, 18
                // and the default branch, so this definition needs the scope to resolve Context
                // itself. ApiClient2 is shared with case 24.
                return new MessageSource2((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (DappConnectRequest) scope.get(Reflection.getOrCreateKotlinClass(DappConnectRequest.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (ApiClient2) scope.get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 24: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Four lookups, none of them AccountRef or ApiRequests. Dispatcher2 comes first
                // here, whereas cases 0, 16, 17, 22, 27 and 28 request it later in their lists.
                return new ConnectedAppsViewModel((Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (PairingStore) scope.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null), (ApiClient2) scope.get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null), (AppConnectionStore) scope.get(Reflection.getOrCreateKotlinClass(AppConnectionStore.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Requests WalletRepository5, ApiRequests and AccountRef in constructor order,
                // unlike case 2, which resolves ApiRequests ahead of WalletRepository5.
                // ChannelOperationKind is requested only here.
                return new InputState((ChannelOperationKind) scope.get(Reflection.getOrCreateKotlinClass(ChannelOperationKind.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Eight lookups. EstimateController is shared with cases 22 and 28, and
                // HermesDelegateService is shared with case 27. RestrictionChecker, requested
                // last, appears only here.
                return new PerpsViewModel((AssetRepository) scope.get(Reflection.getOrCreateKotlinClass(AssetRepository.class), null, null), (CacheRepository) scope.get(Reflection.getOrCreateKotlinClass(CacheRepository.class), null, null), (EstimateController) scope.get(Reflection.getOrCreateKotlinClass(EstimateController.class), null, null), (PerpsFundingService) scope.get(Reflection.getOrCreateKotlinClass(PerpsFundingService.class), null, null), (HermesDelegateService) scope.get(Reflection.getOrCreateKotlinClass(HermesDelegateService.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (RestrictionChecker) scope.get(Reflection.getOrCreateKotlinClass(RestrictionChecker.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // WalletRepository is a distinct lookup key from WalletRepository2,
                // WalletRepository5 and WalletRepository6 used elsewhere. SavedStateHandle is
                // resolved last, as in case 1, after the ConnectivityMonitor lookup.
                return new PerpsDepositViewModel((WalletRepository) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (HermesDelegateService) scope.get(Reflection.getOrCreateKotlinClass(HermesDelegateService.class), null, null), (PerpsActivator) scope.get(Reflection.getOrCreateKotlinClass(PerpsActivator.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (ConnectivityMonitor) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null), (SavedStateHandle) scope.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // Four lookups. EstimateController, Dispatcher2 and AccountRef are also requested
                // by other cases, while LighterWithdrawService is requested only here.
                return new CachedFlowStore((LighterWithdrawService) scope.get(Reflection.getOrCreateKotlinClass(LighterWithdrawService.class), null, null), (EstimateController) scope.get(Reflection.getOrCreateKotlinClass(EstimateController.class), null, null), (Dispatcher2) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            }
            default: {
                Scope scope = (Scope) scopeArgument;
                ParametersHolder parametersHolder = (ParametersHolder) holderArgument;
                // The default branch serves every index outside 0 to 28, including negative bytes.
                // A new definition therefore needs its own case label, because an unlisted index
                // quietly builds BackupViewModel instead of failing. The seven lookups run from
                // Application to ApiRequests in the listed order.
                return new BackupViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BackupStore) scope.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
            }
        }
    }
}
