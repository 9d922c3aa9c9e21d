/*
 * Supplies the bodies of many Koin definitions through one Function2 class: each instance carries
 * a byte fixed at construction, and invoke switches on it to pick one of thirty branches, 0 to 28
 * plus a default. Every branch casts its two arguments to a Scope and a ParametersHolder, resolves
 * its dependencies from the scope one get call at a time, then passes them to a constructor and
 * returns the new object. Kinds 0 to 13 build non-screen objects such as repositories, caches and
 * dApp bridges, while kinds 14 to 28 and the default build view models. Several types built by
 * early kinds, such as RatesRepository, BalanceUseCase and StakingPoolsCache, are looked up again
 * by later kinds, so the module needs definitions for them as well. The kind field is the only
 * state, and calls may come in any order.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.bus.core.contract.UtmParameters;
import com.peldevex.tonkeeper.manager.apk.APKManager;
import com.peldevex.tonkeeper.manager.earn.EarnUrlResolver;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.BatteryRechargeViewModel;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.BatteryTonRecharge;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.RechargeArgs;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryAssetRechargeArgs;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.asset.BatteryAssetRechargeViewModel;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillViewModel;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.earn.EarnDAppBridges;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmProviderProtocol;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.keeper.KeeperDAppBridges;
import com.peldevex.tonkeeper.ui.screen.collectibles.manage.CollectiblesManageArgs;
import com.peldevex.tonkeeper.ui.screen.collectibles.manage.CollectiblesManageViewModel;
import com.peldevex.tonkeeper.ui.screen.send.boc.RemoveExtensionViewModel;
import com.peldevex.tonkeeper.ui.screen.send.contacts.add.AddContactViewModel;
import com.peldevex.tonkeeper.ui.screen.send.contacts.edit.EditContactViewModel;
import com.peldevex.tonkeeper.ui.screen.send.transaction.BroadcastVia;
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionAnalyticsContext;
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionMode;
import com.peldevex.tonkeeper.ui.screen.send.transaction.SendTransactionViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.apps.AppsViewModel;
import com.peldevex.tonkeeper.ui.screen.settings.extensions.ExtensionsViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.stake.StakingViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.unstake.UnStakeViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.viewer.StakeViewerViewModel;
import com.peldevex.tonkeeper.ui.screen.staking.withdraw.StakeWithdrawViewModel;
import com.peldevex.tonkeeper.ui.screen.wallet.main.WalletViewModel;
import com.peldevex.tonkeeper.ui.screen.wallet.manage.TokensManageViewModel;
import com.peldevex.wallet.data.contacts.entities.ContactEntity;
import com.peldevex.wallet.data.core.entity.SignRequestEntity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin calls this as a definition with the resolving Scope and the ParametersHolder, and it
 * returns the built object. The kind byte picks which type is built. Every value is looked up in
 * the scope by type alone, including per-screen values such as the wallet, plain strings and
 * argument objects. So each of them needs a definition there, or the lookup throws.
 */
public final class KoinDefinitionFactory2 implements Function2 {
    /**
     * The switch in invoke matches 29 values, 0 to 28, out of the 256 a byte can hold. The other
     * 227, from -128 to -1 and from 29 to 127, all reach the default branch.
     */
    public final byte kind;

    /**
     * The kind is fixed for the life of the instance, so one factory object always builds the same
     * type.
     */
    public KoinDefinitionFactory2(byte dispatchByte) {
        // The value is stored without a range check, so a byte such as 40 constructs fine here and
        // is only noticed later, when invoke builds a CollectiblesManageViewModel for it.
        this.kind = dispatchByte;
    }

    // Each kind builds one Koin definition from the dependencies resolved in the scope.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 28, negative bytes included, falls to the default branch and
        // builds a CollectiblesManageViewModel. An unknown value therefore does not fail here; it
        // returns an object of that type instead.
        switch (this.kind) {
            // Kind 0 resolves WalletRepository5, ApiRequests and AccountRef in that order and
            // returns a WalletRepository6 built from them. No other branch in this switch
            // constructs WalletRepository5 or WalletRepository6.
            case 0:
                // The casts rely on Koin passing a Scope first and a ParametersHolder second. Any
                // other argument types throw ClassCastException before anything is resolved.
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // The two nulls request the unqualified definition with no injection parameters.
                // Koin's get throws when no matching definition is reachable from this scope, and
                // the same holds for every lookup below.
                Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                // get takes a Kotlin class object, so Reflection.getOrCreateKotlinClass converts
                // each Java class before the lookup. The result comes back as a plain Object and
                // stays uncast until the constructor call.
                Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                // The casts to WalletRepository5, ApiRequests and AccountRef run only here, as the
                // arguments are evaluated. A definition that yields an object of the wrong type
                // therefore surfaces as ClassCastException at this return, after all three lookups
                // have already succeeded.
                return new WalletRepository6((WalletRepository5) obj3, (ApiRequests) obj4, (AccountRef) scope.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            // Kind 1 is the smallest Context-based branch: one lookup feeds the single constructor
            // argument.
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Object obj5 = scope2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Kinds 1 to 8 take a Context rather than an Application, so a Context definition
                // must be reachable for them.
                return new DeviceSettings((Context) obj5);
            // Kinds 2, 5 and 7 are the only ones that ask the scope for a CoroutineScope, so all
            // three receive whatever CoroutineScope definition that scope resolves to.
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                // Context and CoroutineScope are fetched into locals before ApiClient, so a
                // missing CoroutineScope definition fails before ApiClient is ever requested.
                Object obj6 = scope3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj7 = scope3.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
                // Arguments follow the constructor's parameter order, not lookup order: ApiClient
                // is resolved last but passed first.
                return new PurchaseCache((ApiClient) scope3.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (Context) obj6, (CoroutineScope) obj7);
            // Kind 3 is the only Context-based kind that also needs AccountRef; kinds 1, 2 and 4
            // to 8 take no account reference at all.
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Object obj8 = scope4.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj9 = scope4.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                return new PendingAccessCache((Context) obj8, (ApiClient) obj9, (AccountRef) scope4.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            // Traced for kind 4: Context is fetched first, then ApiClient inside the argument
            // list, and the call returns new RatesRepository(context, apiClient). If no ApiClient
            // definition is reachable, the Context lookup has already run when the second get
            // throws.
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Object obj10 = scope5.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // RatesRepository is built from Context and ApiClient only; kind 8 then takes it
                // as a dependency.
                return new RatesRepository((Context) obj10, (ApiClient) scope5.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 5 builds Credentials from Context and CoroutineScope only. Together with kinds
            // 0, 1, 10, 11, 12 and 13, it is one of the early branches that never asks for
            // ApiClient.
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Object obj11 = scope6.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new Credentials((Context) obj11, (CoroutineScope) scope6.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            // Kind 6 builds StakingPoolsCache, a type the view models of kinds 18, 19, 20, 23 and
            // 24 look up. Changing its constructor affects only this branch, but removing its
            // definition breaks all five of those.
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                Object obj12 = scope7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new StakingPoolsCache((Context) obj12, (ApiClient) scope7.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 7 resolves Context, ApiClient and CoroutineScope in that order; the
            // CoroutineScope lookup happens last, inside the argument list.
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Object obj13 = scope8.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj14 = scope8.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                // ApiClient is resolved after Context but passed before it, matching the
                // constructor's order rather than lookup order.
                return new AssetsCache((ApiClient) obj14, (Context) obj13, (CoroutineScope) scope8.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
            // BalanceUseCase is looked up by kinds 14, 15, 16, 18, 19, 20, 21, 22 and 24. That
            // makes it, at nine branches, the type built in this switch that the most other
            // branches request.
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Object obj15 = scope9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Object obj16 = scope9.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                // BalanceUseCase needs RatesRepository, the type kind 4 builds. Many view models
                // below take BalanceUseCase, so they need both definitions reachable.
                return new BalanceUseCase((Context) obj15, (RatesRepository) obj16, (ApiClient) scope9.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 9 needs no Context: TokenRepository gets ApiClient, RequestContext2,
            // WalletRepository5 and RenderHolder, passed in the same order they are resolved.
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                // RequestContext2 and RenderHolder are requested by this kind alone.
                Object obj17 = scope10.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object obj18 = scope10.get(Reflection.getOrCreateKotlinClass(RequestContext2.class), null, null);
                Object obj19 = scope10.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                // RenderHolder is resolved last, inside the call, after ApiClient, RequestContext2
                // and WalletRepository5.
                return new TokenRepository((ApiClient) obj17, (RequestContext2) obj18, (WalletRepository5) obj19, (RenderHolder) scope10.get(Reflection.getOrCreateKotlinClass(RenderHolder.class), null, null));
            // The constructor has no parameters, so each call returns a new WalletConnectBridge
            // regardless of what the scope holds. Whether callers share one instance depends on
            // how this definition is declared in the module.
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                // This bridge takes no dependencies, so nothing is resolved from the scope.
                return new WalletConnectBridge();
            // Kind 11 makes ten lookups, nine into locals and Origin inline. It is the only kind
            // that asks for PendingRequestRegistry, EvmProviderProtocol, EarnUrlResolver,
            // SwapRouter, RecentRequestTracker or Origin.
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                // WalletEntity is fetched first. If the scope has none, the call throws before any
                // of the other nine services is resolved.
                Object obj20 = scope12.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj21 = scope12.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                Object obj22 = scope12.get(Reflection.getOrCreateKotlinClass(PendingRequestRegistry.class), null, null);
                Object obj23 = scope12.get(Reflection.getOrCreateKotlinClass(EvmProviderProtocol.class), null, null);
                // AnalyticsTracker2 is also requested by kinds 12, 15, 16, 17 and 21, so the same
                // tracker type reaches both bridge kinds and several view models.
                Object obj24 = scope12.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
                Object obj25 = scope12.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj26 = scope12.get(Reflection.getOrCreateKotlinClass(EarnUrlResolver.class), null, null);
                Object obj27 = scope12.get(Reflection.getOrCreateKotlinClass(SwapRouter.class), null, null);
                Object obj28 = scope12.get(Reflection.getOrCreateKotlinClass(RecentRequestTracker.class), null, null);
                // The wallet comes from the scope, so the bridge serves whichever WalletEntity
                // that scope provides. Origin is resolved last, inside the call, and passed as the
                // final argument.
                return new EarnDAppBridges((WalletEntity) obj20, (ApiRequests) obj21, (PendingRequestRegistry) obj22, (EvmProviderProtocol) obj23, (AnalyticsTracker2) obj24, (AccountRef) obj25, (EarnUrlResolver) obj26, (SwapRouter) obj27, (RecentRequestTracker) obj28, (Origin) scope12.get(Reflection.getOrCreateKotlinClass(Origin.class), null, null));
            // Kind 12 pairs the wallet with DeviceAuthManager, AccountRef and Dispatcher2.
            // Dispatcher2 is also taken by kind 15, while DeviceAuthManager and ConfigStore appear
            // in no other branch.
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Object obj29 = scope13.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj30 = scope13.get(Reflection.getOrCreateKotlinClass(DeviceAuthManager.class), null, null);
                Object obj31 = scope13.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj32 = scope13.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null);
                // As with the earn bridges, the wallet is whatever WalletEntity the scope
                // provides. AnalyticsTracker2 and ConfigStore are resolved inside the call after
                // the four lookups above.
                return new KeeperDAppBridges((WalletEntity) obj29, (DeviceAuthManager) obj30, (AccountRef) obj31, (Dispatcher2) obj32, (AnalyticsTracker2) scope13.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), (ConfigStore) scope13.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            // Kind 13 needs neither a Context nor the wallet, so it can be resolved from any scope
            // that reaches a LocalStore definition.
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                // LocalStoreRepository takes only the LocalStore resolved from the scope.
                return new LocalStoreRepository((LocalStore) scope14.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null));
            // Kind 14 resolves Application, WalletEntity, AccountRef and BalanceUseCase into
            // locals and ApiClient inline, which gives TokensManageViewModel its five arguments in
            // lookup order.
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                // Application comes first in every view-model branch, kinds 14 to 28 and the
                // default, and it is always followed by WalletEntity.
                Object obj33 = scope15.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj34 = scope15.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj35 = scope15.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                // If BalanceUseCase is supplied by kind 8's definition, this lookup in turn
                // resolves Context, RatesRepository and ApiClient. A service this view model never
                // names can then make this single get fail.
                Object obj36 = scope15.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                // View models from here on take an Application, so an Application definition must
                // be reachable as well as a Context.
                return new TokensManageViewModel((Application) obj33, (WalletEntity) obj34, (AccountRef) obj35, (BalanceUseCase) obj36, (ApiClient) scope15.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 15 passes nineteen arguments to BatteryRefillViewModel: seventeen fetched into
            // locals in the order listed and two resolved inline at the end.
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Object obj37 = scope16.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj38 = scope16.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj39 = scope16.get(Reflection.getOrCreateKotlinClass(ActionSource.class), null, null);
                Object obj40 = scope16.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null);
                // The single String is resolved by type alone and lands in the fifth constructor
                // position, right after UtmParameters.
                Object obj41 = scope16.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                Object obj42 = scope16.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object obj43 = scope16.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj44 = scope16.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null);
                Object obj45 = scope16.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                Object obj46 = scope16.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null);
                // BatteryRepository is also fetched by kinds 16, 17, 21, 22 and 23, so the
                // recharge, transaction and wallet view models all receive whatever that
                // definition yields.
                Object obj47 = scope16.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                Object obj48 = scope16.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj49 = scope16.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                Object obj50 = scope16.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                // BillingManager is requested only by this kind; CountryRepository only by this
                // kind and kind 23.
                Object obj51 = scope16.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                Object obj52 = scope16.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null);
                Object obj53 = scope16.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
                // SavedStateHandle and BatteryTonRecharge are resolved inside the constructor
                // call, after the seventeen lookups above. A missing one fails only once those
                // have been obtained.
                return new BatteryRefillViewModel((Application) obj37, (WalletEntity) obj38, (ActionSource) obj39, (UtmParameters) obj40, (String) obj41, (ApiClient) obj42, (WalletRepository5) obj43, (Dispatcher2) obj44, (ApiRequests) obj45, (PriceService) obj46, (BatteryRepository) obj47, (BalanceUseCase) obj48, (RatesRepository) obj49, (AccountRef) obj50, (BillingManager) obj51, (CountryRepository) obj52, (AnalyticsTracker2) obj53, (SavedStateHandle) scope16.get(Reflection.getOrCreateKotlinClass(SavedStateHandle.class), null, null), (BatteryTonRecharge) scope16.get(Reflection.getOrCreateKotlinClass(BatteryTonRecharge.class), null, null));
            // Kind 16 takes its recharge input as a single RechargeArgs object in third position,
            // right after the wallet, and passes ten arguments in all.
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Object obj54 = scope17.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj55 = scope17.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj56 = scope17.get(Reflection.getOrCreateKotlinClass(RechargeArgs.class), null, null);
                Object obj57 = scope17.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj58 = scope17.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                Object obj59 = scope17.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                // BatteryTonRecharge is also taken by kind 15, so both recharge screens depend on
                // the same definition. The last four dependencies are resolved inline after the
                // six above.
                return new BatteryRechargeViewModel((Application) obj54, (WalletEntity) obj55, (RechargeArgs) obj56, (WalletRepository5) obj57, (BatteryRepository) obj58, (BalanceUseCase) obj59, (AccountRef) scope17.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (ApiClient) scope17.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (AnalyticsTracker2) scope17.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), (BatteryTonRecharge) scope17.get(Reflection.getOrCreateKotlinClass(BatteryTonRecharge.class), null, null));
            // Kind 17 passes eight arguments: six resolved into locals, then ApiClient and
            // AnalyticsTracker2 inline. Unlike kinds 15 and 16, it needs no BalanceUseCase.
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Object obj60 = scope18.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj61 = scope18.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj62 = scope18.get(Reflection.getOrCreateKotlinClass(BatteryAssetRechargeArgs.class), null, null);
                Object obj63 = scope18.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                Object obj64 = scope18.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                Object obj65 = scope18.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                // The recharge arguments arrive as a BatteryAssetRechargeArgs object from the
                // scope rather than as separate values.
                return new BatteryAssetRechargeViewModel((Application) obj60, (WalletEntity) obj61, (BatteryAssetRechargeArgs) obj62, (BatteryRepository) obj63, (ApiRequests) obj64, (AccountRef) obj65, (ApiClient) scope18.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (AnalyticsTracker2) scope18.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null));
            // Kind 18 builds StakeViewerViewModel from twelve arguments. The two Strings resolved
            // one after the other occupy the third and fourth positions, right after the wallet.
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Object obj66 = scope19.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj67 = scope19.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj68 = scope19.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                // Both String arguments are looked up with the same type and no qualifier: Koin hands
                // the screen's parameters in order, the first String, then the second.
                Object obj69 = scope19.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                Object obj70 = scope19.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null);
                // StakingPoolsCache, RatesRepository and BalanceUseCase are the types kinds 6, 4
                // and 8 build, so this branch depends on three types produced earlier in this
                // switch.
                Object obj71 = scope19.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null);
                Object obj72 = scope19.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                Object obj73 = scope19.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj74 = scope19.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj75 = scope19.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null);
                // ApiClient and then WalletContext are resolved inline, after the ten locals, as
                // the last two arguments.
                return new StakeViewerViewModel((Application) obj66, (WalletEntity) obj67, (String) obj68, (String) obj69, (UtmParameters) obj70, (StakingPoolsCache) obj71, (RatesRepository) obj72, (AccountRef) obj73, (BalanceUseCase) obj74, (ApiRequests) obj75, (ApiClient) scope19.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (WalletContext) scope19.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null));
            // Kind 19 fetches twelve values into locals and ApiClient inline, thirteen arguments
            // in all.
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Object obj76 = scope20.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj77 = scope20.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj78 = scope20.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                Object obj79 = scope20.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null);
                Object obj80 = scope20.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj81 = scope20.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null);
                Object obj82 = scope20.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj83 = scope20.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj84 = scope20.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                Object obj85 = scope20.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null);
                // WalletSignerRepository and TronRepository are requested together by kinds 19,
                // 20, 21, 22 and 24; no branch asks for one without the other.
                Object obj86 = scope20.get(Reflection.getOrCreateKotlinClass(WalletSignerRepository.class), null, null);
                Object obj87 = scope20.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null);
                // This matches kind 20 except for two differences: it takes a single String, and
                // AccountRef comes before RatesRepository here. A positional swap between those
                // two would not compile, since each position is cast to its own type.
                return new UnStakeViewModel((Application) obj76, (WalletEntity) obj77, (String) obj78, (UtmParameters) obj79, (WalletRepository5) obj80, (StakingPoolsCache) obj81, (BalanceUseCase) obj82, (AccountRef) obj83, (RatesRepository) obj84, (WalletContext) obj85, (WalletSignerRepository) obj86, (TronRepository) obj87, (ApiClient) scope20.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 20 has the longest argument list of the staking kinds, fourteen, against twelve
            // for kinds 18 and 24 and thirteen for kind 19.
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Object obj88 = scope21.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj89 = scope21.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj90 = scope21.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                // As in kind 18, the two String lookups share one type and no qualifier, so both
                // come from the same definition.
                Object obj91 = scope21.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                Object obj92 = scope21.get(Reflection.getOrCreateKotlinClass(UtmParameters.class), null, null);
                Object obj93 = scope21.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj94 = scope21.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null);
                Object obj95 = scope21.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj96 = scope21.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                Object obj97 = scope21.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj98 = scope21.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null);
                Object obj99 = scope21.get(Reflection.getOrCreateKotlinClass(WalletSignerRepository.class), null, null);
                Object obj100 = scope21.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null);
                // Two String arguments come from the same unqualified lookup; the rest of the list
                // mirrors kind 19 with RatesRepository placed before AccountRef.
                return new StakingViewModel((Application) obj88, (WalletEntity) obj89, (String) obj90, (String) obj91, (UtmParameters) obj92, (WalletRepository5) obj93, (StakingPoolsCache) obj94, (BalanceUseCase) obj95, (RatesRepository) obj96, (AccountRef) obj97, (WalletContext) obj98, (WalletSignerRepository) obj99, (TronRepository) obj100, (ApiClient) scope21.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 21 makes twenty scope lookups, sixteen into locals and four inline, which fill
            // twenty of the twenty-one constructor arguments.
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Object obj101 = scope22.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj102 = scope22.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                // SignRequestEntity and RequestOptions are requested only by this kind, so any
                // scope that builds this view model must provide both.
                Object obj103 = scope22.get(Reflection.getOrCreateKotlinClass(SignRequestEntity.class), null, null);
                Object obj104 = scope22.get(Reflection.getOrCreateKotlinClass(RequestOptions.class), null, null);
                Object obj105 = scope22.get(Reflection.getOrCreateKotlinClass(BatteryTransaction.class), null, null);
                Object obj106 = scope22.get(Reflection.getOrCreateKotlinClass(Boolean.class), null, null);
                // BroadcastVia, SendTransactionAnalyticsContext and SendTransactionMode are also
                // resolved by type alone and passed unchanged in positions seven to nine.
                Object obj107 = scope22.get(Reflection.getOrCreateKotlinClass(BroadcastVia.class), null, null);
                Object obj108 = scope22.get(Reflection.getOrCreateKotlinClass(SendTransactionAnalyticsContext.class), null, null);
                Object obj109 = scope22.get(Reflection.getOrCreateKotlinClass(SendTransactionMode.class), null, null);
                Object obj110 = scope22.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj111 = scope22.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj112 = scope22.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj113 = scope22.get(Reflection.getOrCreateKotlinClass(WalletSignerRepository.class), null, null);
                Object obj114 = scope22.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                // HistoryHolder is requested only here and in kind 22.
                Object obj115 = scope22.get(Reflection.getOrCreateKotlinClass(HistoryHolder.class), null, null);
                Object obj116 = scope22.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null);
                // The BatteryTransaction is passed as its value field and the Boolean is unboxed,
                // so both lookups must yield non-null objects. A null from either throws
                // NullPointerException here, before the view model is created. The trailing null
                // is passed through as written and is not resolved from the scope.
                return new SendTransactionViewModel((Application) obj101, (WalletEntity) obj102, (SignRequestEntity) obj103, (RequestOptions) obj104, ((BatteryTransaction) obj105).value, ((Boolean) obj106).booleanValue(), (BroadcastVia) obj107, (SendTransactionAnalyticsContext) obj108, (SendTransactionMode) obj109, (WalletRepository5) obj110, (BalanceUseCase) obj111, (AccountRef) obj112, (WalletSignerRepository) obj113, (ApiClient) obj114, (HistoryHolder) obj115, (TronRepository) obj116, (WalletContext) scope22.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null), (BatteryRepository) scope22.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (RatesRepository) scope22.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (AnalyticsTracker2) scope22.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null), null);
            // From WalletRepository5 onward, kind 22 uses the same services in the same order as
            // kind 21, ending at RatesRepository without AnalyticsTracker2 or the trailing null.
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Object obj117 = scope23.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj118 = scope23.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj119 = scope23.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                Object obj120 = scope23.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj121 = scope23.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj122 = scope23.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj123 = scope23.get(Reflection.getOrCreateKotlinClass(WalletSignerRepository.class), null, null);
                Object obj124 = scope23.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                Object obj125 = scope23.get(Reflection.getOrCreateKotlinClass(HistoryHolder.class), null, null);
                Object obj126 = scope23.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null);
                Object obj127 = scope23.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null);
                Object obj128 = scope23.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                // The single String is the only per-call value besides the wallet. RatesRepository
                // is resolved inline and passed last.
                return new RemoveExtensionViewModel((Application) obj117, (WalletEntity) obj118, (String) obj119, (WalletRepository5) obj120, (BalanceUseCase) obj121, (AccountRef) obj122, (WalletSignerRepository) obj123, (ApiClient) obj124, (HistoryHolder) obj125, (TronRepository) obj126, (WalletContext) obj127, (BatteryRepository) obj128, (RatesRepository) scope23.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null));
            // Kind 23 is the widest branch: ten lookups into locals and twelve inline give
            // WalletViewModel twenty-two arguments.
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Object obj129 = scope24.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj130 = scope24.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj131 = scope24.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null);
                Object obj132 = scope24.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj133 = scope24.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                // ConnectivityMonitor, WalletSyncSource and BackupStore, like most of the inline
                // types below, are requested by no other kind in this switch.
                Object obj134 = scope24.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
                Object obj135 = scope24.get(Reflection.getOrCreateKotlinClass(WalletSyncSource.class), null, null);
                Object obj136 = scope24.get(Reflection.getOrCreateKotlinClass(BackupStore.class), null, null);
                Object obj137 = scope24.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null);
                Object obj138 = scope24.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null);
                // Java evaluates arguments left to right. The inline lookups therefore run after
                // the ten above, in the order written, and the first missing definition stops
                // construction after the earlier ones have already been resolved.
                return new WalletViewModel((Application) obj129, (WalletEntity) obj130, (WalletRepository5) obj131, (AccountRef) obj132, (ApiClient) obj133, (ConnectivityMonitor) obj134, (WalletSyncSource) obj135, (BackupStore) obj136, (BatteryRepository) obj137, (WalletContext) obj138, (LocalStorage) scope24.get(Reflection.getOrCreateKotlinClass(LocalStorage.class), null, null), (APKManager) scope24.get(Reflection.getOrCreateKotlinClass(APKManager.class), null, null), (RemoteConfigDefaults) scope24.get(Reflection.getOrCreateKotlinClass(RemoteConfigDefaults.class), null, null), (CountryRepository) scope24.get(Reflection.getOrCreateKotlinClass(CountryRepository.class), null, null), (CollectiblesDataSource) scope24.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (WalletRepository3) scope24.get(Reflection.getOrCreateKotlinClass(WalletRepository3.class), null, null), (StakingPoolsCache) scope24.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null), (BannerRepository) scope24.get(Reflection.getOrCreateKotlinClass(BannerRepository.class), null, null), (WalletsRepository) scope24.get(Reflection.getOrCreateKotlinClass(WalletsRepository.class), null, null), (WalletExtrasRepository) scope24.get(Reflection.getOrCreateKotlinClass(WalletExtrasRepository.class), null, null), (EventTracker) scope24.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (WalletState) scope24.get(Reflection.getOrCreateKotlinClass(WalletState.class), null, null));
            // Kind 24 asks for one String and, unlike kinds 18 to 20, no UtmParameters.
            case 24:
                Scope scope25 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                Object obj139 = scope25.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj140 = scope25.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj141 = scope25.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
                Object obj142 = scope25.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null);
                Object obj143 = scope25.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null);
                Object obj144 = scope25.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null);
                Object obj145 = scope25.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null);
                Object obj146 = scope25.get(Reflection.getOrCreateKotlinClass(WalletContext.class), null, null);
                Object obj147 = scope25.get(Reflection.getOrCreateKotlinClass(WalletSignerRepository.class), null, null);
                Object obj148 = scope25.get(Reflection.getOrCreateKotlinClass(TronRepository.class), null, null);
                // WalletRepository5 and ApiClient are resolved inside the call after the ten
                // lookups above and are passed as the last two arguments.
                return new StakeWithdrawViewModel((Application) obj139, (WalletEntity) obj140, (String) obj141, (StakingPoolsCache) obj142, (RatesRepository) obj143, (AccountRef) obj144, (BalanceUseCase) obj145, (WalletContext) obj146, (WalletSignerRepository) obj147, (TronRepository) obj148, (WalletRepository5) scope25.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope25.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            // Kind 25 builds AddContactViewModel from four arguments and gets no contact object
            // from the scope, unlike kind 26.
            case 25:
                Scope scope26 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                Object obj149 = scope26.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj150 = scope26.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj151 = scope26.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                // The contact lookup is resolved inline and passed last, after the three values
                // above.
                return new AddContactViewModel((Application) obj149, (WalletEntity) obj150, (ApiClient) obj151, (ContactsLookup) scope26.get(Reflection.getOrCreateKotlinClass(ContactsLookup.class), null, null));
            // Kind 26 differs from kind 25 only by the ContactEntity in third position; ApiClient
            // and ContactsLookup follow in the same order.
            case 26:
                Scope scope27 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                Object obj152 = scope27.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj153 = scope27.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                Object obj154 = scope27.get(Reflection.getOrCreateKotlinClass(ContactEntity.class), null, null);
                Object obj155 = scope27.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null);
                // The contact being edited comes from the scope as a ContactEntity, like the
                // wallet.
                return new EditContactViewModel((Application) obj152, (WalletEntity) obj153, (ContactEntity) obj154, (ApiClient) obj155, (ContactsLookup) scope27.get(Reflection.getOrCreateKotlinClass(ContactsLookup.class), null, null));
            // TonConnectManager is resolved inline after the two locals and is requested by no
            // other kind.
            case 27:
                Scope scope28 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                Object obj156 = scope28.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj157 = scope28.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                // Only the Application, the wallet and the TonConnectManager are needed.
                return new AppsViewModel((Application) obj156, (WalletEntity) obj157, (TonConnectManager) scope28.get(Reflection.getOrCreateKotlinClass(TonConnectManager.class), null, null));
            // Kind 28 reuses WalletRepository3, which kind 23 also resolves, and passes three
            // arguments.
            case 28:
                Scope scope29 = (Scope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                Object obj158 = scope29.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj159 = scope29.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                // WalletRepository3 is resolved inline and passed last.
                return new ExtensionsViewModel((Application) obj158, (WalletEntity) obj159, (WalletRepository3) scope29.get(Reflection.getOrCreateKotlinClass(WalletRepository3.class), null, null));
            // The default branch resolves Application, WalletEntity and CollectiblesManageArgs
            // into locals, then CollectiblesDataSource and AccountRef inline: five arguments in
            // all.
            default:
                Scope scope30 = (Scope) obj;
                ParametersHolder parametersHolder30 = (ParametersHolder) obj2;
                Object obj160 = scope30.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
                Object obj161 = scope30.get(Reflection.getOrCreateKotlinClass(WalletEntity.class), null, null);
                // CollectiblesManageArgs is requested only here. CollectiblesDataSource is shared
                // with kind 23, so both view models get whatever that definition provides.
                Object obj162 = scope30.get(Reflection.getOrCreateKotlinClass(CollectiblesManageArgs.class), null, null);
                // This branch also receives every kind not matched above.
                return new CollectiblesManageViewModel((Application) obj160, (WalletEntity) obj161, (CollectiblesManageArgs) obj162, (CollectiblesDataSource) scope30.get(Reflection.getOrCreateKotlinClass(CollectiblesDataSource.class), null, null), (AccountRef) scope30.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
        }
    }
}
