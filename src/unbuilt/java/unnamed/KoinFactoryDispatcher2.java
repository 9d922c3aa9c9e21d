/*
 * One Function2 whose behaviour is chosen by the kind byte set at construction. Kinds 0 to 17 are
 * Koin definitions: each resolves its dependencies from the given Scope by class and builds or
 * returns an instance. The higher kinds are small lambdas: composable bodies that return Unit,
 * list-key builders, a max of two doubles, an animation state pair and an input-state reader. Any
 * kind not matched falls through to PublishKt.a.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Reflection;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.reactive.PublishKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Each instance keeps a single immutable kind, so one class can serve as many distinct callbacks
 * without a class per lambda.
 */
public final class KoinFactoryDispatcher2 implements Function2 {
    public final byte kind;

    /**
     * The host argument is not kept; this constructor always selects kind 20.
     */
    public KoinFactoryDispatcher2(RelayRowHost host) {
        this.kind = 20;
    }

    /**
     * Only the byte selects behaviour; the int argument is ignored.
     */
    public KoinFactoryDispatcher2(byte b, int i) {
        this.kind = b;
    }

    public KoinFactoryDispatcher2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only case 20 sets this, to true when the low two changed bits are not 2.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) arg1;
                ParametersHolder holder = (ParametersHolder) arg2;
                // getClass() serves only as a null check: it throws NullPointerException when Koin
                // passes a null scope or parameters, and the result is discarded.
                scope.getClass();
                holder.getClass();
                // Every scope.get here resolves by Kotlin class with a null qualifier and null
                // parameters, so each dependency is whatever single unqualified definition the
                // scope holds for that class.
                return new PerpsFundingCoordinator((TransactionRunner) scope.get(Reflection.getOrCreateKotlinClass(TransactionRunner.class), null, null), (PerpsFundingService) scope.get(Reflection.getOrCreateKotlinClass(PerpsFundingService.class), null, null), (HermesDelegateService) scope.get(Reflection.getOrCreateKotlinClass(HermesDelegateService.class), null, null), (Logger12) scope.get(Reflection.getOrCreateKotlinClass(Logger12.class), null, null));
            case 1:
                Scope scope2 = (Scope) arg1;
                ParametersHolder holder2 = (ParametersHolder) arg2;
                scope2.getClass();
                holder2.getClass();
                return new ContextComponent((Context) scope2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                Scope scope3 = (Scope) arg1;
                ParametersHolder holder3 = (ParametersHolder) arg2;
                scope3.getClass();
                holder3.getClass();
                // The SecureStorage definition is returned as SecureStorageApi, so both types
                // resolve to the same object.
                return (SecureStorageApi) scope3.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null);
            case 3:
                Scope scope4 = (Scope) arg1;
                ParametersHolder holder4 = (ParametersHolder) arg2;
                scope4.getClass();
                holder4.getClass();
                // Takes no dependencies; the scope and parameters are only null-checked.
                return new StatelessService();
            case 4:
                Scope scope5 = (Scope) arg1;
                ParametersHolder holder5 = (ParametersHolder) arg2;
                scope5.getClass();
                holder5.getClass();
                return new MoonPayConnectionChecker((ConfigProvider) scope5.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (ConnectionSource2) scope5.get(Reflection.getOrCreateKotlinClass(ConnectionSource2.class), null, null), (StateStore) scope5.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null));
            case 5:
                Scope scope6 = (Scope) arg1;
                ParametersHolder holder6 = (ParametersHolder) arg2;
                scope6.getClass();
                holder6.getClass();
                // The HermesDelegateService instance is returned as the PerpsProvider, so both
                // names share one object.
                return (PerpsProvider) scope6.get(Reflection.getOrCreateKotlinClass(HermesDelegateService.class), null, null);
            case 6:
                Scope scope7 = (Scope) arg1;
                ParametersHolder holder7 = (ParametersHolder) arg2;
                scope7.getClass();
                holder7.getClass();
                return new Clock((Context) scope7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 7:
                Scope scope8 = (Scope) arg1;
                ParametersHolder holder8 = (ParametersHolder) arg2;
                scope8.getClass();
                holder8.getClass();
                return new SessionKeyCipher((Context) scope8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 8:
                Scope scope9 = (Scope) arg1;
                ParametersHolder holder9 = (ParametersHolder) arg2;
                scope9.getClass();
                holder9.getClass();
                Object companion = PaymentStore.Companion;
                StateStore stateStore = (StateStore) scope9.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
                StatusApi statusApi = (StatusApi) scope9.get(Reflection.getOrCreateKotlinClass(StatusApi.class), null, null);
                // The third argument is WalletState's stateFlow field, not the WalletState itself.
                return new PaymentStore(stateStore, statusApi, ((WalletState) scope9.get(Reflection.getOrCreateKotlinClass(WalletState.class), null, null)).stateFlow);
            case 9:
                Scope scope10 = (Scope) arg1;
                ParametersHolder holder10 = (ParametersHolder) arg2;
                scope10.getClass();
                holder10.getClass();
                PerpsFundingService fundingService = (PerpsFundingService) scope10.get(Reflection.getOrCreateKotlinClass(PerpsFundingService.class), null, null);
                Dispatcher2 balanceSource = (Dispatcher2) scope10.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null);
                StateHolder stateHolder = (StateHolder) scope10.get(Reflection.getOrCreateKotlinClass(StateHolder.class), null, null);
                AppScopes appScopes = AppScopes.INSTANCE;
                // Each construction receives a scope from AppScopes.newScope(), not one shared
                // through Koin.
                return new PerpsBalanceMonitor(fundingService, balanceSource, stateHolder, AppScopes.newScope());
            case 10:
                Scope scope11 = (Scope) arg1;
                ParametersHolder holder11 = (ParametersHolder) arg2;
                scope11.getClass();
                holder11.getClass();
                return new SecureSessionStore((SecureStorageApi) scope11.get(Reflection.getOrCreateKotlinClass(SecureStorageApi.class), null, null), (KeyProvider) scope11.get(Reflection.getOrCreateKotlinClass(KeyProvider.class), null, null), (SessionKeyCipher) scope11.get(Reflection.getOrCreateKotlinClass(SessionKeyCipher.class), null, null));
            case 11:
                Scope scope12 = (Scope) arg1;
                ParametersHolder holder12 = (ParametersHolder) arg2;
                scope12.getClass();
                holder12.getClass();
                NetworkClient networkClient = ((ConfigProvider) scope12.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null)).client;
                // Both this case and case 14 wrap the ConfigProvider's client in a WrappingMapper
                // and differ only in its byte mode: 1 here, 2 there.
                return new StatusApi((MoonPayConnectionChecker) scope12.get(Reflection.getOrCreateKotlinClass(MoonPayConnectionChecker.class), null, null), new WrappingMapper(networkClient, (byte) 1));
            case 12:
                Scope scope13 = (Scope) arg1;
                ParametersHolder holder13 = (ParametersHolder) arg2;
                scope13.getClass();
                holder13.getClass();
                return new ContextResource((Context) scope13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 13:
                Scope scope14 = (Scope) arg1;
                ParametersHolder holder14 = (ParametersHolder) arg2;
                scope14.getClass();
                holder14.getClass();
                return new SessionConfig((ByteStore) scope14.get(Reflection.getOrCreateKotlinClass(ByteStore.class), null, null), (KeyProvider) scope14.get(Reflection.getOrCreateKotlinClass(KeyProvider.class), null, null));
            case 14:
                Scope scope15 = (Scope) arg1;
                ParametersHolder holder15 = (ParametersHolder) arg2;
                scope15.getClass();
                holder15.getClass();
                NetworkClient networkClient2 = ((ConfigProvider) scope15.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null)).client;
                return new CachedFetcher(new WrappingMapper(networkClient2, (byte) 2));
            case 15:
                Scope scope16 = (Scope) arg1;
                ParametersHolder holder16 = (ParametersHolder) arg2;
                scope16.getClass();
                holder16.getClass();
                Object companion2 = BalanceRepository.Companion;
                ChainClient chainClient = (ChainClient) scope16.get(Reflection.getOrCreateKotlinClass(ChainClient.class), null, null);
                DownloadContext downloadContext = (DownloadContext) scope16.get(Reflection.getOrCreateKotlinClass(DownloadContext.class), null, null);
                Clock2 clock2 = (Clock2) scope16.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null);
                AppScopes appScopes2 = AppScopes.INSTANCE;
                // As in case 9, the repository receives a scope from AppScopes.newScope() and not
                // one from Koin.
                return new BalanceRepository(chainClient, downloadContext, clock2, AppScopes.newScope());
            case 16:
                Scope scope17 = (Scope) arg1;
                ParametersHolder holder17 = (ParametersHolder) arg2;
                scope17.getClass();
                holder17.getClass();
                Object companion3 = AccountCache.Companion;
                return new AccountCache((Context) scope17.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 17:
                Scope scope18 = (Scope) arg1;
                ParametersHolder holder18 = (ParametersHolder) arg2;
                scope18.getClass();
                holder18.getClass();
                return new StatelessComponent();
            case 18:
                // Builds two state boxes from identical tween arguments; they differ only in the
                // wrapped initializer (KoinModuleInitializer kind 17 in wrapper mode 0, against
                // EmptyTask kind 4 in wrapper mode 2). The Owner and Integer are only
                // null-checked.
                Owner owner = (Owner) arg1;
                ((Integer) arg2).getClass();
                owner.getClass();
                Easing easing = DefaultsHolder.defaultEasing;
                AnimSpec tween = AnimSpecs.tween(100, 0, easing, 2);
                KoinModuleInitializer koinModuleInitializer = new KoinModuleInitializer((byte) 17);
                SpringConfig springConfig = SpringDefaults.DEFAULT;
                SpecWrapper specWrapper = new SpecWrapper(koinModuleInitializer, (byte) 0);
                Object companion4 = StateBox.Companion;
                SpecPair specPair = new SpecPair(tween, specWrapper);
                StateParams config = new StateParams(null, specPair, null, null, null, 125);
                StateBox stateBox = new StateBox(config);
                AnimSpec tween2 = AnimSpecs.tween(100, 0, easing, 2);
                EmptyTask emptyTask = new EmptyTask((byte) 4);
                SpecWrapper specWrapper2 = new SpecWrapper(emptyTask, (byte) 2);
                Object companion5 = OtherStateBox.Companion;
                SpecPair specPair2 = new SpecPair(tween2, specWrapper2);
                StateParams config2 = new StateParams(null, specPair2, null, null, null, 125);
                return new StatePair(stateBox, new OtherStateBox(config2));
            case 19:
                ((Integer) arg1).getClass();
                ProviderInfo providerInfo = (ProviderInfo) arg2;
                providerInfo.getClass();
                // Case 19 returns the key of the provider's type; the Integer index is only
                // null-checked, so equal types give equal keys.
                return providerInfo.type.key;
            case 20:
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The low two bits of the changed int decide z: 2 gives false, while 0, 1 or 3
                // give true; bit 0 goes to shouldExecute as its second argument.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    MessageLookup.TitledValueRow(UtilHelpers.stringResource(composerImpl, 2131953240), "Relay", null, null, null, composerImpl, 384, 56);
                } else {
                    // When execution is skipped, the composer jumps to the group end so the slot
                    // table stays aligned with the earlier composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Cases 21, 23, 26 and 27 only null-check the incoming int and call one composable
                // with flags from updateChangedFlags(1).
                MiscUtils.showLoadingIndicator(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Double first = (Double) arg1;
                Double second = (Double) arg2;
                first.getClass();
                second.getClass();
                // Returns the boxed larger value, e.g. 1.5 and 2.0 give 2.0; Math.max returns NaN
                // if either is NaN and prefers 0.0 over -0.0.
                return Math.max(first.doubleValue(), second.doubleValue());
            case 23:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                PerpsMarketComposablesKt.Preview(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ((Integer) arg1).getClass();
                PerpsPositionUi perpsPositionUi = (PerpsPositionUi) arg2;
                perpsPositionUi.getClass();
                PerpsPosition position = perpsPositionUi.position;
                // For market index 3 this yields "position_3_" followed by the side's string form;
                // case 25 uses the prefix "order_", so position and order keys never coincide.
                return "position_" + position.marketIndex + "_" + position.side;
            case 25:
                ((Integer) arg1).getClass();
                TradeItem tradeItem = (TradeItem) arg2;
                tradeItem.getClass();
                TradeRecord tradeRecord = tradeItem.order;
                return "order_" + tradeRecord.id + "_" + tradeRecord.side;
            case 26:
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                PositionScreens.EmptyPlaceholder(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ColorStateListResolver.resolve(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                RememberedValue rememberedValue = (RememberedValue) arg1;
                InputHolder inputHolder = (InputHolder) arg2;
                rememberedValue.getClass();
                inputHolder.getClass();
                // Returns the current value held by the input state's data; the remembered value
                // is only null-checked.
                return inputHolder.getInputState().data.value;
            default:
                // Reached for every kind above 28 (and for any negative byte); arg1 must be a
                // Throwable and arg2 a CoroutineContext.
                return PublishKt.a((Throwable) arg1, (CoroutineContext) arg2);
        }
    }
}
