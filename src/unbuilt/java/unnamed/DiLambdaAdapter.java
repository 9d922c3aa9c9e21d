/*
 * Packs many small callbacks into one Function2 class, and the byte type set at construction picks
 * which one invoke runs. Cases 0 to 2 fetch theme schemes inside composer replace groups. Case 5
 * computes a retry delay and case 6 renders an activity list item. Cases 7 to 28 build objects
 * from a Koin Scope and its ParametersHolder, mostly by resolving other dependencies with
 * scope.get. Any other type falls through to AppScopeProvider.get().
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.internal.ReflectionFactory;

import android.app.Application;

import com.walletconnect.android.internal.common.di.KeyServerModuleKt;
import com.peldevex.tonkeeper.App;
import com.peldevex.tonkeeper.manager.migration.LegacyBip39WalletMigrator;
import com.peldevex.tonkeeper.ui.screen.battery.recharge.BatteryTonRecharge;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.evm.EvmProviderProtocol;
import com.peldevex.tonkeeper.ui.screen.browser.dapp.inapp.bridge.RawInAppScript;
import com.peldevex.tonkeeper.ui.screen.events.compose.McEncryptedCommentDecryptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.fragment.koin.KoinApplicationExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DiLambdaAdapter implements Function2 {
    /**
     * Never changes after construction. Values outside 0 to 28 reach the default branch.
     */
    public final byte type;

    /**
     * The argument is ignored, and this constructor always selects case 6.
     */
    public DiLambdaAdapter(int i) {
        this.type = 6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                // Each startReplaceGroup key must be matched by endReplaceGroup before returning,
                // keeping the composer's groups balanced. The three theme cases use distinct fixed
                // keys.
                composer.startReplaceGroup(1669488915);
                ThemeScheme scheme = AppThemeDefaults.scheme();
                composer.endReplaceGroup();
                return scheme;
            }
            case 1: {
                ComposerImpl composer = (ComposerImpl) obj;
                composer.startReplaceGroup(-1131565932);
                ThemeScheme scheme = TranslucentThemeDefaults.scheme();
                composer.endReplaceGroup();
                return scheme;
            }
            case 2: {
                ComposerImpl composer = (ComposerImpl) obj;
                composer.startReplaceGroup(362346517);
                ThemeScheme scheme = SystemThemeDefaults.scheme();
                composer.endReplaceGroup();
                return scheme;
            }
            // Cases 3 and 4 do nothing and return Unit.
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5: {
                // obj2 must be an Integer attempt count, and obj is not used.
                int attempt = (Integer) obj2;
                // Exponential backoff capped at 60 s, plus up to 1 s of random jitter
                long delay = Math.min((long) (Math.pow(2.0, attempt - 1) * 1000.0), 60000L);
                return dtg.d.l(1000L) + delay;
            }
            case 6:
                // obj2 is ignored and the item always receives updateChangedFlags(1).
                ActivityEventsListKt.ActivityEventsListItem((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 14 pass the scope and parameters straight to KeyServerModuleKt
                // functions, and case 15 does the same with KoinApplicationExtKt.
                return KeyServerModuleKt.k((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return KeyServerModuleKt.h((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return KeyServerModuleKt.j((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return KeyServerModuleKt.e((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return KeyServerModuleKt.g((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return KeyServerModuleKt.a((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return KeyServerModuleKt.b((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return KeyServerModuleKt.f((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return KoinApplicationExtKt.a((Scope) obj, (ParametersHolder) obj2);
            case 16: {
                Scope scope = (Scope) obj;
                // Builds the script from the Android context and a fixed resource id, then wraps
                // it in EvmProviderProtocol.
                return new EvmProviderProtocol(new RawInAppScript(ModuleExtKt.androidContext(scope), 2131886093));
            }
            case 17: {
                Scope scope = (Scope) obj;
                // Resolves the DAppsStorageImpl definition and hands it out as DAppsStorage. Koin
                // throws if no such definition is registered.
                return (DAppsStorage) scope.get(Reflection.getOrCreateKotlinClass(DAppsStorageImpl.class), null, null);
            }
            case 18: {
                Scope scope = (Scope) obj;
                Application application = ModuleExtKt.androidApplication(scope);
                // The running Application must be an App, otherwise the cast throws
                // ClassCastException.
                return ((App) application).getForegroundActivityTracker();
            }
            case 19: {
                Scope scope = (Scope) obj;
                BrowserApi api = (BrowserApi) scope.get(Reflection.getOrCreateKotlinClass(BrowserApi.class), null, null);
                // BrowserRepository wraps the BrowserApi resolved from the same scope.
                return new BrowserRepository(api);
            }
            case 20:
                // Needs nothing from the scope and returns a new BrowserCache on each invocation.
                return new BrowserCache();
            case 21: {
                Scope scope = (Scope) obj;
                ReflectionFactory reflection = new ReflectionFactory();
                // Four dependencies are resolved now. The two ScopedDependencyProvider lookups,
                // selectors 0 and 1, are wrapped in lazy so they resolve only on first access.
                return new LegacyBip39WalletMigrator(
                        (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (WalletStorage) scope.get(Reflection.getOrCreateKotlinClass(WalletStorage.class), null, null),
                        (BackupRepository) scope.get(Reflection.getOrCreateKotlinClass(BackupRepository.class), null, null),
                        (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                        LazyKt.lazy(new ScopedDependencyProvider(scope, (byte) 0)),
                        LazyKt.lazy(new ScopedDependencyProvider(scope, (byte) 1)), null, 64, null);
            }
            case 22:
                // Returns the shared Default coroutine dispatcher.
                return Dispatchers.getDefault();
            case 23:
                return new RequestInterceptor();
            case 24: {
                Scope scope = (Scope) obj;
                // QaToolsConfig reads from the ConfigStore resolved from the scope.
                return new QaToolsConfig((ConfigStore) scope.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            }
            case 25: {
                Scope scope = (Scope) obj;
                ReflectionFactory reflection = new ReflectionFactory();
                // The order of the scope.get calls must match the constructor's parameter order,
                // because every argument is resolved purely by class.
                return new McEncryptedCommentDecryptor(
                        (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                        (KeyStorage) scope.get(Reflection.getOrCreateKotlinClass(KeyStorage.class), null, null),
                        (GarvoRa) scope.get(Reflection.getOrCreateKotlinClass(GarvoRa.class), null, null),
                        (CryptoService) scope.get(Reflection.getOrCreateKotlinClass(CryptoService.class), null, null),
                        (WalletStorage) scope.get(Reflection.getOrCreateKotlinClass(WalletStorage.class), null, null));
            }
            case 26: {
                Scope scope = (Scope) obj;
                ReflectionFactory reflection = new ReflectionFactory();
                // BatteryHelper is built from four repositories and services, each resolved by
                // class from the scope.
                return new BatteryHelper(
                        (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null),
                        (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null),
                        (TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
                        (ApiService) scope.get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) obj;
                ReflectionFactory reflection = new ReflectionFactory();
                // Resolves five dependencies in constructor order.
                return new BatteryTonRecharge(
                        (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null),
                        (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null),
                        (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                        (TransactionSender) scope.get(Reflection.getOrCreateKotlinClass(TransactionSender.class), null, null),
                        (RatesRepository) scope.get(Reflection.getOrCreateKotlinClass(RatesRepository.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) obj;
                ReflectionFactory reflection = new ReflectionFactory();
                // Resolves the signer and two repositories in the order the constructor expects.
                return new BatteryRefillManager(
                        (TransferSigner) scope.get(Reflection.getOrCreateKotlinClass(TransferSigner.class), null, null),
                        (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                        (BatteryRepository) scope.get(Reflection.getOrCreateKotlinClass(BatteryRepository.class), null, null));
            }
            default:
                // Reached for any type outside 0 to 28.
                return AppScopeProvider.get();
        }
    }

    /**
     * Lets the caller pick any case directly.
     */
    public DiLambdaAdapter(byte b) {
        this.type = b;
    }

    /**
     * The request is ignored, and this constructor always selects the backoff case 5.
     */
    public DiLambdaAdapter(FetchRequest request) {
        this.type = 5;
    }
}
