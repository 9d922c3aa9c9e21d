/*
 * Single Function2 class whose behaviour is picked by the byte id given at construction, so one
 * type serves as many two-argument callbacks. Ids 0 and 1 look a key up in a MapTriple. Id 3
 * answers false. Ids 4 to 6 resolve or null-check their arguments. Ids 2 and 7 to 18 are Compose
 * helpers that skip a group, build insets, read theme colors, convert a color or merge styles. Ids
 * 19 and above act as Koin definitions: each resolves dependencies from the Scope by class and
 * constructs one service. Instances hold only their id, so the static instances can be shared.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import android.content.Context;

import com.peldevex.tonkeeper.manager.ConfirmResultDispatcher;
import com.peldevex.tonkeeper.manager.push.PushManager;
import com.peldevex.tonkeeper.manager.tonconnect.TonConnectManager;
import com.peldevex.tonkeeper.ui.screen.init.TonWalletVersionInteractor;

import java.util.HashSet;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ServiceDefinitionDispatcher implements Function2 {

    /**
     * Shared instances for ids 0 through 18, each named after the branch of invoke that its id
     * selects.
     */
    public static final ServiceDefinitionDispatcher firstMapLookup = new ServiceDefinitionDispatcher((byte) 0);
    public static final ServiceDefinitionDispatcher secondMapLookup = new ServiceDefinitionDispatcher((byte) 1);
    public static final ServiceDefinitionDispatcher updateIfChanged = new ServiceDefinitionDispatcher((byte) 2);
    public static final ServiceDefinitionDispatcher alwaysFalse = new ServiceDefinitionDispatcher((byte) 3);
    public static final ServiceDefinitionDispatcher hashSetLookup = new ServiceDefinitionDispatcher((byte) 4);
    public static final ServiceDefinitionDispatcher intLookup = new ServiceDefinitionDispatcher((byte) 5);
    public static final ServiceDefinitionDispatcher stringUnitAction = new ServiceDefinitionDispatcher((byte) 6);
    public static final ServiceDefinitionDispatcher rememberHbaFactory = new ServiceDefinitionDispatcher((byte) 7);
    public static final ServiceDefinitionDispatcher colorAFactory = new ServiceDefinitionDispatcher((byte) 8);
    public static final ServiceDefinitionDispatcher colorBFactory = new ServiceDefinitionDispatcher((byte) 9);
    public static final ServiceDefinitionDispatcher colorDFactory = new ServiceDefinitionDispatcher((byte) 10);
    public static final ServiceDefinitionDispatcher colorEFactory = new ServiceDefinitionDispatcher((byte) 11);
    public static final ServiceDefinitionDispatcher colorBAltFactory = new ServiceDefinitionDispatcher((byte) 12);
    public static final ServiceDefinitionDispatcher colorAAltFactory = new ServiceDefinitionDispatcher((byte) 13);
    public static final ServiceDefinitionDispatcher colorBAltTwoFactory = new ServiceDefinitionDispatcher((byte) 14);
    public static final ServiceDefinitionDispatcher colorAAltTwoFactory = new ServiceDefinitionDispatcher((byte) 15);
    public static final ServiceDefinitionDispatcher colorDAltFactory = new ServiceDefinitionDispatcher((byte) 16);
    public static final ServiceDefinitionDispatcher colorIntConverter = new ServiceDefinitionDispatcher((byte) 17);
    public static final ServiceDefinitionDispatcher textStyleMerger = new ServiceDefinitionDispatcher((byte) 18);
    /**
     * Selects the branch in invoke; any id without its own case, including ids above 28 and
     * negative bytes, falls to the default branch, which builds a WalletContext.
     */
    public final byte id;

    public ServiceDefinitionDispatcher(byte b) {
        this.id = b;
    }

    /**
     * Casts both arguments to the types the chosen branch expects, so a mismatched argument throws
     * ClassCastException; each getClass call throws NullPointerException for a null argument and
     * otherwise has no effect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the value built between startReplaceGroup and endReplaceGroup, so the group is
        // closed before the value is returned.
        Object obj3;
        switch (this.id) {
            // Looks the key up in primaryMap once the triple and the key are confirmed non-null.
            case 0:
                MapTriple mapTriple = (MapTriple) obj;
                kxa key = (kxa) obj2;
                mapTriple.getClass();
                key.getClass();
                return mapTriple.primaryMap.get(key);
            // Same lookup, against secondaryMap.
            case 1:
                MapTriple mapTriple2 = (MapTriple) obj;
                kxa key2 = (kxa) obj2;
                mapTriple2.getClass();
                key2.getClass();
                return mapTriple2.secondaryMap.get(key2);
            // The low two bits of the changed flag decide z: a value of 2 gives z false and i 0,
            // while 3 gives z true and i 1.
            case 2:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = true;
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false, the current group is skipped with skipToGroupEnd;
                // either way there is nothing to emit, so both paths return Unit.
                if (composerImpl.shouldExecute(z, i)) {
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            // Ignores both Declaration arguments and always answers false.
            case 3:
                Declaration declaration = (Declaration) obj;
                Declaration declaration2 = (Declaration) obj2;
                return Boolean.FALSE;
            // Checks both arguments for null, then returns providerScope.resolve with the flag
            // true.
            case 4:
                ProviderScope providerScope = (ProviderScope) obj;
                Context2 context2 = (Context2) obj2;
                HashSet hashSet = ClassRef.keys;
                providerScope.getClass();
                context2.getClass();
                return providerScope.resolve(context2, true);
            // Same resolution as id 4, reached through its own instance.
            case 5:
                ProviderScope providerScope2 = (ProviderScope) obj;
                Context2 context22 = (Context2) obj2;
                int i2 = FileClassKClass.DEFAULT_FLAGS;
                providerScope2.getClass();
                context22.getClass();
                return providerScope2.resolve(context22, true);
            // Only checks that the string and the options holder are non-null, then returns Unit
            // with no other effect.
            case 6:
                String str = (String) obj;
                OptionsHolder optionsHolder = (OptionsHolder) obj2;
                str.getClass();
                optionsHolder.getClass();
                return Unit.INSTANCE;
            // Builds window insets from the remembered insets state inside a replace group;
            // startReplaceGroup and endReplaceGroup must pair, or the composer's group structure
            // breaks.
            case 7:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(-511854661);
                float defaultWidth = DialogDimens.DEFAULT_WIDTH;
                WindowInsetsHolder.Companion viewMap = WindowInsetsHolder.Companion;
                obj3 = new SidedWindowInsets(WalletUtils3.rememberInsetsState(composerImpl2).measure, 48);
                composerImpl2.endReplaceGroup();
                return obj3;
            // Ids 8 to 16 share one shape: open a replace group with its own key, read the
            // AppTheme provided under ThemeDefaults.defaultStyle, wrap one palette color in
            // Color2, and close the group. Ids 8, 13 and 15 read colorA; 9, 12 and 14 read colorB;
            // 10 and 16 read colorD; 11 reads colorE.
            case 8:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceGroup(-939218299);
                obj3 = new Color2(((AppTheme) composerImpl3.consume(ThemeDefaults.defaultStyle)).colors.colorA);
                composerImpl3.endReplaceGroup();
                return obj3;
            case 9:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                composerImpl4.startReplaceGroup(1193810734);
                obj3 = new Color2(((AppTheme) composerImpl4.consume(ThemeDefaults.defaultStyle)).colors.colorB);
                composerImpl4.endReplaceGroup();
                return obj3;
            case 10:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                composerImpl5.startReplaceGroup(207228045);
                obj3 = new Color2(((AppTheme) composerImpl5.consume(ThemeDefaults.defaultStyle)).colors.colorD);
                composerImpl5.endReplaceGroup();
                return obj3;
            case 11:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                composerImpl6.startReplaceGroup(-779354644);
                obj3 = new Color2(((AppTheme) composerImpl6.consume(ThemeDefaults.defaultStyle)).colors.colorE);
                composerImpl6.endReplaceGroup();
                return obj3;
            case 12:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                composerImpl7.startReplaceGroup(-1765937333);
                obj3 = new Color2(((AppTheme) composerImpl7.consume(ThemeDefaults.defaultStyle)).colors.colorB);
                composerImpl7.endReplaceGroup();
                return obj3;
            case 13:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                composerImpl8.startReplaceGroup(1542447274);
                obj3 = new Color2(((AppTheme) composerImpl8.consume(ThemeDefaults.defaultStyle)).colors.colorA);
                composerImpl8.endReplaceGroup();
                return obj3;
            case 14:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                composerImpl9.startReplaceGroup(555864585);
                obj3 = new Color2(((AppTheme) composerImpl9.consume(ThemeDefaults.defaultStyle)).colors.colorB);
                composerImpl9.endReplaceGroup();
                return obj3;
            case 15:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                composerImpl10.startReplaceGroup(-430718104);
                obj3 = new Color2(((AppTheme) composerImpl10.consume(ThemeDefaults.defaultStyle)).colors.colorA);
                composerImpl10.endReplaceGroup();
                return obj3;
            case 16:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                composerImpl11.startReplaceGroup(-1417300793);
                obj3 = new Color2(((AppTheme) composerImpl11.consume(ThemeDefaults.defaultStyle)).colors.colorD);
                composerImpl11.endReplaceGroup();
                return obj3;
            // Converts a Color2 to its ARGB int, except a packed value of exactly 16, which yields
            // Boolean.FALSE instead of a number.
            case 17:
                RememberedValue rememberedValue = (RememberedValue) obj;
                long j = ((Color2) obj2).value;
                return j == 16 ? (Object) Boolean.FALSE : Integer.valueOf(ColorKt2.toArgbInt(j));
            // Merges two style holders field by field, preferring the first; for example, a first
            // holder of (null, s1) and a second of ("b", s2) give ("b", s1). When the first holder
            // is null, the second must be non-null.
            case 18:
                StyleHolder styleHolder = (StyleHolder) obj;
                StyleHolder styleHolder2 = (StyleHolder) obj2;
                String name;
                if (styleHolder == null || (name = styleHolder.name) == null) {
                    name = styleHolder2.name;
                }
                ReadOnlyValue readOnlyValue;
                if (styleHolder == null || (readOnlyValue = styleHolder.style) == null) {
                    readOnlyValue = styleHolder2.style;
                }
                return new StyleHolder(name, readOnlyValue);
            // Ids 19 and up check scope and parameters for non-null, then resolve each constructor
            // argument with scope.get by Kotlin class, with no qualifier or parameters, so each
            // type must already be defined in the Koin graph.
            case 19:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                scope.getClass();
                parametersHolder.getClass();
                ReflectionFactory classReference = new ReflectionFactory();
                // Nine dependencies, resolved in constructor order; if any one fails to resolve,
                // the whole construction fails.
                return new ProofProvider((WalletRepository5) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiRequests) scope.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null), (TransactionGateway) scope.get(Reflection.getOrCreateKotlinClass(TransactionGateway.class), null, null), (EventTracker) scope.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (RequestConfig) scope.get(Reflection.getOrCreateKotlinClass(RequestConfig.class), null, null), (Credentials) scope.get(Reflection.getOrCreateKotlinClass(Credentials.class), null, null), (WalletRepository3) scope.get(Reflection.getOrCreateKotlinClass(WalletRepository3.class), null, null), (Clock2) scope.get(Reflection.getOrCreateKotlinClass(Clock2.class), null, null), (LedgerSigningService) scope.get(Reflection.getOrCreateKotlinClass(LedgerSigningService.class), null, null));
            case 20:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                scope2.getClass();
                parametersHolder2.getClass();
                // Seven dependencies, including the shared RatesRepository, AccountRef and
                // WalletRepository5.
                return new TronRepository((RatesRepository) scope2.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (AccountRef) scope2.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope2.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (BatteryRepository) scope2.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (ApiClient) scope2.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (BalanceUseCase) scope2.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (NetworkConfig) scope2.get(Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, null));
            case 21:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder3.getClass();
                // Three dependencies: the API client, rates and account.
                return new TonWalletVersionInteractor((ApiClient) scope3.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (RatesRepository) scope3.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (AccountRef) scope3.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            case 22:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                scope4.getClass();
                parametersHolder4.getClass();
                // A single dependency, ApiRequests.
                return new WalletsRepository((ApiRequests) scope4.get(Reflection.getOrCreateKotlinClass(ApiRequests.class), null, null));
            case 23:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                scope5.getClass();
                parametersHolder5.getClass();
                // SessionStore and CacheStore take nothing from the scope; each call returns a new
                // instance, so any sharing depends on how the definition is registered.
                return new SessionStore();
            case 24:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                scope6.getClass();
                parametersHolder6.getClass();
                return new CacheStore();
            case 25:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                scope7.getClass();
                parametersHolder7.getClass();
                // Two dependencies: an API client and the pending request registry.
                return new ConfirmResultDispatcher((ApiClient2) scope7.get(Reflection.getOrCreateKotlinClass(ApiClient2.class), null, null), (PendingRequestRegistry) scope7.get(Reflection.getOrCreateKotlinClass(PendingRequestRegistry.class), null, null));
            case 26:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                scope8.getClass();
                parametersHolder8.getClass();
                // Seven dependencies, among them the CoroutineScope and PushManager.
                return new TonConnectManager((CoroutineScope) scope8.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ApiClient) scope8.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (Dispatcher2) scope8.get(Reflection.getOrCreateKotlinClass(Dispatcher2.class), null, null), (PairingStore) scope8.get(Reflection.getOrCreateKotlinClass(PairingStore.class), null, null), (PushManager) scope8.get(Reflection.getOrCreateKotlinClass(PushManager.class), null, null), (CollectOwner) scope8.get(Reflection.getOrCreateKotlinClass(CollectOwner.class), null, null), (AccountRef) scope8.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null));
            case 27:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                scope9.getClass();
                parametersHolder9.getClass();
                // Eight dependencies, starting with the Android Context.
                return new LocalStorage((Context) scope9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (CoroutineScope) scope9.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (RatesRepository) scope9.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null), (BalanceUseCase) scope9.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (StakingPoolsCache) scope9.get(Reflection.getOrCreateKotlinClass(StakingPoolsCache.class), null, null), (AccountRef) scope9.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletRepository5) scope9.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope9.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            case 28:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                scope10.getClass();
                parametersHolder10.getClass();
                // Needs only the Android Context.
                return new BillingManager((Context) scope10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                scope11.getClass();
                parametersHolder11.getClass();
                // Eight dependencies for WalletContext.
                return new WalletContext((WalletRepository5) scope11.get(Reflection.getOrCreateKotlinClass(WalletRepository5.class), null, null), (ApiClient) scope11.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null), (PriceService) scope11.get(Reflection.getOrCreateKotlinClass(PriceService.class), null, null), (BatteryRepository) scope11.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null), (BalanceUseCase) scope11.get(Reflection.getOrCreateKotlinClass(BalanceUseCase.class), null, null), (AccountRef) scope11.get(Reflection.getOrCreateKotlinClass(AccountRef.class), null, null), (WalletState) scope11.get(Reflection.getOrCreateKotlinClass(WalletState.class), null, null), (WalletSettings) scope11.get(Reflection.getOrCreateKotlinClass(WalletSettings.class), null, null));
        }
    }
}
