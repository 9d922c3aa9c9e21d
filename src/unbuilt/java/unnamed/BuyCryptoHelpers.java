/*
 * Builds the buy-crypto Compose screen, resolves its view model, and supplies small flow, device,
 * camera and rectangle helpers. BuyCryptoScreen remembers a ramp flag, picks the aggregator's
 * initial value, prepares stores, wrappers and a channel, starts a SyncTask effect with the
 * selection action, and hands everything to a sheet content lambda. resolveBuyCryptoViewModel
 * gives each BuyCrypto id its own view model, with the fragment as owner. bindCameraUseCases needs
 * the static cameraAdapterProvider to be assigned first.
 */
package unnamed;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.internal.Reflection;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Range;

import androidx.fragment.app.Fragment;

import com.peldevex.bus.core.contract.UtmParameters;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class BuyCryptoHelpers {
    /**
     * Must be assigned before bindCameraUseCases runs; while it is null that method goes straight
     * to StateErrors.fail.
     */
    public static AgentRegistry cameraAdapterProvider;

    public static final void BuyCryptoScreen(Fragment fragment, String str, CryptoAggregator aggregator, Function0 function0,
            RampMode rampMode, Account5 account5, UtmParameters utmParameters, Function1 function1, Function1 function12,
            PaymentEndedAction absSelectionAction, Function0 function02, Composer composer, int i) {
        CryptoAggregator current = aggregator;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2074102971);
        // Change-tracking bits for each parameter of the restartable group
        int dirty = i | (composerImpl.changedInstance(fragment) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16)
                | (composerImpl.changed(aggregator) ? 256 : 128)
                | (composerImpl.changedInstance(function0) ? 2048 : 1024)
                | (composerImpl.changed(rampMode.ordinal()) ? 16384 : 8192)
                | (composerImpl.changed(account5.ordinal()) ? 131072 : 65536)
                | (composerImpl.changedInstance(utmParameters) ? 1048576 : 524288)
                | (composerImpl.changedInstance(function1) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(function12) ? 67108864 : 33554432)
                | (composerImpl.changed(absSelectionAction) ? 536870912 : 268435456);
        // function02 gets its own mask because the ten slots in dirty already reach bit 29; 4
        // means changed, 2 unchanged.
        int dirty1;
        if (composerImpl.changedInstance(function02)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        // Each slot holds 2 when unchanged and 4 when changed, and the mask keeps the unchanged
        // bits plus bit 0. If all ten slots hold 2, the masked value is 306783378; with dirty1 & 3
        // equal to 2 the body is skipped unless bit 0 forces it.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Computed only on first composition, while the slot is empty: true only for
                // RampMode.RampOn with the toggle on. Later changes to either leave the stored
                // value as it was.
                boolean enabled = FeatureToggles.current.isEnabled();
                remembered = rampMode == RampMode.RampOn && enabled;
                composerImpl.updateRememberedValue(remembered);
            }
            boolean booleanValue = (Boolean) remembered;
            BuyRequest request;
            // A BuyRequest with the flag on becomes BuyCrypto(first, second, 4), null with the
            // flag on becomes BuyCrypto(null, null, 7), null otherwise becomes
            // RampObject.INSTANCE, and anything else passes through. The shift moves function0's
            // change bits to bits 4-6, so 2048 becomes 32.
            AggregatorHolder aggregatorHolder = AggregatorState.remember(
                    aggregator instanceof BuyRequest && booleanValue
                            ? new BuyCrypto((request = (BuyRequest) aggregator).first, request.second, 4)
                            : aggregator == null && booleanValue ? new BuyCrypto(null, null, 7)
                            : aggregator == null ? RampObject.INSTANCE : current,
                    function0, composerImpl, dirty >> 6 & 0x70, 4);
            ViewModelStoreHolder store = DialogComponents.createStore("buy_crypto_stores", null, null, null, null, composerImpl, 30);
            FunctionCollector collector = FloatSpec.create(composerImpl);
            ResourceHolder resources = ResourceSource.create(composerImpl);
            boolean storeChanged = composerImpl.changed(store);
            Object wrapper = composerImpl.rememberedValue();
            // Rebuilt whenever the store reports a change, so the wrapper always holds the current
            // store.
            if (storeChanged || wrapper == empty) {
                wrapper = new ItemWrapper(new MarkAndRelease(store, (byte) 0), TransferUtils.DEFAULT);
                composerImpl.updateRememberedValue(wrapper);
            }
            // The list order is collector, resources, then the store wrapper.
            List listOf = ListUtils.listOf(new ItemWrapper[]{collector, resources, (ItemWrapper) wrapper});
            ChannelHolder channel = CurrencyUiKt.rememberState(composerImpl);
            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == empty) {
                // Starts true on first composition and then keeps its value across recompositions;
                // with structural equality, writing an equal Boolean is not a change.
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState needsWrite = (MutableState) stateValue;
            // Any appearance mode other than Light maps to the dark theme.
            Theme3 theme = ((Appearance) composerImpl.consume(AppearanceLocals.appearance)).mode == AppearanceMode.Light
                    ? Theme3.Light : Theme3.Dark;
            // The action's slot sits in bits 28-30, so 536870912 (bit 29) means it changed.
            boolean actionChanged = (dirty & 0x70000000) == 536870912;
            // dirty1 & 0xe equal to 4 means function02 changed. The non-short-circuit | runs
            // changedInstance on every pass, so the composer's slot reads stay in the same order.
            boolean invalid = composerImpl.changedInstance(channel) | actionChanged | (dirty1 & 0xe) == 4;
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                SyncTask task = new SyncTask(absSelectionAction, channel, function02, null, (byte) 13);
                composerImpl.updateRememberedValue(task);
                effect = task;
            }
            // The remembered SyncTask is handed to the effect helper together with
            // absSelectionAction.
            AppUtils.launchedEffect(composerImpl, absSelectionAction, (Function2) effect);
            ProvidableLocal local = Defaults9.codec;
            // The channel, encoded through Defaults9.codec, is provided around the sheet content,
            // which receives every value prepared above, including the ramp flag and needsWrite.
            WalletUtils2.rememberProvided(Defaults9.codec.encode(channel),
                    ComposableLambdaKt.rememberComposableLambda(-1595059845, true,
                    new ComposableSheetContent(aggregatorHolder, listOf, rampMode, utmParameters, function1, str, account5,
                    function0, channel, store, fragment, theme, function12, booleanValue, needsWrite), composerImpl, 54),
                    composerImpl, 56);
        } else {
            // No tracked input changed, so the body is not run again.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        // A non-null scope gets a lambda holding the original arguments, including the mask i, so
        // this function can be called again on recomposition.
        if (t != null) {
            t.updateScope(new TaskLambda(fragment, str, aggregator, function0, rampMode, account5, utmParameters, function1,
                    function12, absSelectionAction, function02, i));
        }
    }

    /**
     * The owner comes from the store by buyCrypto.id, and the key is "buy_crypto:" plus the id (id
     * a1 gives buy_crypto:a1), so each id gets its own instance.
     */
    public static final BuyCryptoViewModel resolveBuyCryptoViewModel(String str, BuyCrypto buyCrypto, ViewModelStoreHolder store,
            Fragment fragment, Theme3 theme, Account5 account5, UtmParameters utmParameters, ComposerImpl composerImpl) {
        String id = buyCrypto.id;
        ViewModelStoreOwner owner = DynamicMapKt.createOwner(id, store, null, composerImpl);
        // createOwner's result must also be a ViewModelFactoryOwner, or this cast throws.
        CreationExtras defaultViewModelCreationExtras = ((ViewModelFactoryOwner) owner).getDefaultViewModelCreationExtras();
        CreationExtras mutableCreationExtras = new MutableCreationExtras(defaultViewModelCreationExtras);
        Map map = mutableCreationExtras.map;
        // Copied extras get the fragment as both the saved-state registry owner and the view-model
        // store owner.
        map.put(SavedStateHandleKt.savedStateRegistryOwnerKey, fragment);
        map.put(SavedStateHandleKt.viewModelStoreOwnerKey, fragment);
        String str2 = "buy_crypto:" + id;
        // The factory is rebuilt only when str, buyCrypto, account5, utmParameters or theme
        // changes, or on first use.
        boolean z = composerImpl.changed(str) | composerImpl.changed(buyCrypto) | composerImpl.changed(account5.ordinal())
                | composerImpl.changedInstance(utmParameters) | composerImpl.changed(theme.ordinal());
        Object M2 = composerImpl.rememberedValue();
        if (z || M2 == Composer.Companion.getEmpty()) {
            MultiActionFunction factory = new MultiActionFunction(str, buyCrypto, account5, utmParameters, theme, (byte) 6);
            composerImpl.updateRememberedValue(factory);
            M2 = factory;
        }
        Function0 function0 = (Function0) M2;
        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
        // The remembered factory and the current composition's Koin scope are passed to
        // resolveViewModel.
        return (BuyCryptoViewModel) GetViewModelKt.resolveViewModel(
                Reflection.getOrCreateKotlinClass(BuyCryptoViewModel.class), owner.getViewModelStore(), str2,
                mutableCreationExtras, null, scope, function0);
    }

    public static Flow mapLatestFlow(Flow flow, Function2 transformer, Function2 block, int i) {
        // Bit 0 of i marks transformer as omitted, so i = 1 passes null in its place.
        Function2 function2 = (i & 1) != 0 ? null : transformer;
        return FlowKt.mapLatest(flow, new WalletSuspendLambda2(block, function2, null, null, (byte) 14));
    }

    public static Flow transformLatestFlow(Flow flow, Function2 function2) {
        // transformLatest cancels the running transformation when a new upstream value arrives.
        return FlowKt.transformLatest(flow, new EarnOffersCollector(function2, null));
    }

    /**
     * Either the manufacturer or the brand must equal Samsung, ignoring case, and the device must
     * equal m55xq, ignoring case; a Samsung with any other device gives false.
     */
    public static boolean isSamsungM55Device() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        if (kotlin.text.StringsKt.equals(Build.DEVICE, "m55xq", true)) {
            return true;
        }
        return false;
    }

    public static final void bindCameraUseCases(CameraInfoInternal cameraInfoInternal, UseCaseInputs useCaseInputs,
            DragContext dragContext) throws CameraException {
        AgentRegistry agentRegistry = BuyCryptoHelpers.cameraAdapterProvider;
        if (agentRegistry != null) {
            String cameraId = cameraInfoInternal.getCameraId();
            SurfaceController controller = ((ProviderHolder) agentRegistry.primary).getSurfaceController(cameraId);
            // The adapter is built for this camera's id from the provider's parts; each input
            // below is written under adapter.lock.
            DelegatingWrapper2 delegatingWrapper2 = new DelegatingWrapper2(controller.createContent(), ExecutorHolder.executor);
            CameraFlags flags = CameraFlags.DEFAULT;
            UseCaseAdapter adapter = new UseCaseAdapter(controller, null, delegatingWrapper2, null, flags, flags,
                    (Cpp2JniEncoder) agentRegistry.secondary, (ConfigHolder3) agentRegistry.configHolder,
                    (Resolver2) agentRegistry.resolver);
            SessionConfig sessionConfig = useCaseInputs.sessionConfig;
            synchronized (adapter.lock) {
                adapter.sessionConfig = sessionConfig;
            }
            List useCases = useCaseInputs.useCases;
            synchronized (adapter.lock) {
                adapter.useCases = useCases;
            }
            int targetFrameRate = useCaseInputs.getTargetFrameRate();
            synchronized (adapter.lock) {
                adapter.targetFrameRate = targetFrameRate;
            }
            Range resolution = useCaseInputs.resolution;
            synchronized (adapter.lock) {
                adapter.resolution = resolution;
            }
            List sharedUseCases = useCaseInputs.sharedUseCases;
            Objects.toString(sharedUseCases);
            Objects.toString(dragContext);
            CalculatedUseCaseInfo bindUseCases;
            synchronized (adapter.lock) {
                // The control callback is detached from the primary controller and, if present,
                // the secondary one before rebinding.
                ControllerHolder primaryController = adapter.primaryController;
                ControlCallback callback = adapter.controlCallback;
                primaryController.detach(callback);
                ControllerHolder secondaryController = adapter.secondaryController;
                if (secondaryController != null) {
                    secondaryController.detach(callback);
                }
                // LinkedHashSet keeps attached use cases first, then shared ones, dropping
                // duplicates in insertion order.
                LinkedHashSet combined = new LinkedHashSet<>(adapter.attachedUseCases);
                combined.addAll(sharedUseCases);
                HashMap buildMap = UseCaseAdapter.buildMap(combined, dragContext);
                try {
                    // true only when a secondary controller exists; an IllegalArgumentException is
                    // rethrown as CameraException, and finally releases the map whether binding
                    // succeeds or throws.
                    bindUseCases = adapter.bindUseCases(combined, adapter.secondaryController != null);
                } catch (IllegalArgumentException e) {
                    throw new CameraException(e);
                } finally {
                    UseCaseAdapter.releaseMap(buildMap);
                }
            }
            return;
        }
        // Reached only when cameraAdapterProvider is null.
        StateErrors.fail("mCameraUseCaseAdapterProvider must be initialized first!");
    }

    public static final Rect toAndroidRect(IntRect bounds) {
        return new Rect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }

    public static final Rect toAndroidRectInt(androidx.compose.ui.geometry.Rect point) {
        // Casting to int truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
        return new Rect((int) point.getLeft(), (int) point.getTop(), (int) point.getRight(), (int) point.getBottom());
    }

    public static final RectF toAndroidRectF(androidx.compose.ui.geometry.Rect point) {
        return new RectF(point.getLeft(), point.getTop(), point.getRight(), point.getBottom());
    }

    public static final androidx.compose.ui.geometry.Rect toChartPoint(RectF rectF) {
        return new androidx.compose.ui.geometry.Rect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
