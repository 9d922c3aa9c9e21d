/*
 * Bundles several unrelated roles behind four untyped fields whose meaning depends on which
 * constructor built the object. The roles are a keyed HMAC that returns truncated tags from a
 * per-thread Mac, and a lock-guarded pool deque. There is also a converter between typed amounts
 * and display text for an account's asset and currency, and a billing failure reporter that then
 * runs a callback. Finally, a switch-driven provider assembles camera components from a holder, a
 * component and a provider bag. Each method casts the fields to the types its matching constructor
 * stored, so the constructor used decides which methods can run.
 */
package unnamed;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.TimeoutException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.StringsKt;
import kotlin.Result;

public class HmacPrimitive implements InstanceProvider, PseudoRandomFunction {
    /**
     * Per constructor this is the HMAC tag length in bytes, the pool's requested capacity, the
     * argument passed to ByteWrapper2.format, the billing instance's number, or the case selector
     * for get(). Int arguments are narrowed with (byte), so 300 becomes 44.
     */
    public final byte byteValue;
    /**
     * Holds the HMAC algorithm name, the pool's ArrayDeque, the account asset symbol, the
     * BillingListener, or the SessionHolder, depending on the constructor.
     */
    public final Object state;
    /**
     * Holds the per-thread Mac source, the pool's monitor object, the account's AssetType, the
     * Runnable run after a billing report, or the CameraComponent.
     */
    public final Object lock;
    /**
     * Holds the SecretKeySpec, the PoolItemFactory, the account currency (null when the account
     * has no rate), the BillingReporter, or the SizeAnimationState provider bag.
     */
    public final Object config;

    /**
     * Checks FIPS availability, then key length, then picks the tag size; an unknown algorithm
     * name fails with a checked NoSuchAlgorithmException that the signature does not declare.
     */
    public HmacPrimitive(String algorithmName, SecretKeySpec secretKeySpec) {
        // Created before any check runs and given this instance while state and config are still
        // unassigned.
        lock = new ThreadLocalMac(this);
        if (!FipsCheck.isCompatible(2)) {
            CryptoErrors.securityError("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            // Construction stops here either way: if securityError returns instead of throwing,
            // throw null raises a NullPointerException.
            throw null;
        }
        state = algorithmName;
        config = secretKeySpec;
        // Length is measured on the encoded key bytes, so a 128-bit key is the smallest accepted;
        // a 15-byte key is rejected with the same throw-null backstop.
        if (secretKeySpec.getEncoded().length < 16) {
            Errors.invalidArgument("key size too small, need at least 16 bytes");
            throw null;
        }
        // Tag size in bytes for each supported algorithm
        switch (algorithmName) {
            // Names match exactly and case-sensitively, so "HmacSHA256" falls to the default; each
            // size equals the digest length of the named hash, e.g. SHA-256 gives 32 bytes.
            case "HMACSHA1":
                byteValue = 20;
                break;
            case "HMACSHA224":
                byteValue = 28;
                break;
            case "HMACSHA256":
                byteValue = 32;
                break;
            case "HMACSHA384":
                byteValue = 48;
                break;
            case "HMACSHA512":
                byteValue = 64;
                break;
            default:
                // Written as throw with sneakyThrow's RuntimeException return type, so this branch
                // ends the switch and byteValue is definitely assigned on every path that
                // continues.
                throw sneakyThrow(new NoSuchAlgorithmException("unknown Hmac algorithm: " + algorithmName));
        }

        {
            ((ThreadLocal<Mac>) lock).get();
        }
    }

    /**
     * Each thread computes with its own Mac, so concurrent callers share no Mac state; doFinal
     * resets that Mac for the thread's next call.
     */
    @Override
    public byte[] computeTag(byte[] data, int tagSize) {
        ThreadLocal<Mac> localMac = (ThreadLocal<Mac>) lock;
        // Only truncation is allowed: with HMACSHA256 a tagSize of 16 returns the first 16 of the
        // 32 bytes, while 33 is rejected. A negative tagSize passes this check but makes
        // Arrays.copyOf throw NegativeArraySizeException.
        if (tagSize > byteValue) {
            Errors.invalidArgument("tag size too big");
            // Reached only if invalidArgument returns without throwing.
            return null;
        }
        localMac.get().update(data);
        // Both get() calls return the same Mac for this thread, so update and doFinal act on one
        // instance.
        return Arrays.copyOf(localMac.get().doFinal(), tagSize);
    }

    /**
     * Pops from the tail, giving last-in, first-out order; on an empty deque ArrayDeque.removeLast
     * throws NoSuchElementException. The monitor is the plain Object from the pool constructor.
     */
    public Object takeLastItem() {
        synchronized (lock) {
            return ((ArrayDeque) state).removeLast();
        }
    }

    /**
     * Reads emptiness under the same monitor that takeLastItem uses.
     */
    public boolean isPoolEmpty() {
        synchronized (lock) {
            return ((ArrayDeque) state).isEmpty();
        }
    }

    /**
     * forFallback renders the amount in the account's currency; otherwise the amount's own money
     * value is shown as a plain string. Both paths localize the decimal separator last.
     */
    public String toDisplayString(FiatAmount amount, boolean forFallback) {
        // A null amount throws NullPointerException here before either branch runs.
        amount.getClass();
        if (forFallback) {
            CurrencyValue fiatCurrency = (CurrencyValue) config;
            if (fiatCurrency == null) {
                // An account without a rate has no currency, so fallback display yields null
                // rather than text.
                return null;
            }
            String formatted = TextStyleUtils.buildStyledText(amount, fiatCurrency, RoundingMode2.FLOOR);
            return UiHelpers3.localizeDecimalSeparator(formatted);
        }
        String raw = amount.toMoney().value.toPlainString();
        return UiHelpers3.localizeDecimalSeparator(raw);
    }

    /**
     * Produces an AmountToggle holding the asset symbol, the raw input and a converted counterpart
     * string. An existing toggle gets the first chance to handle the input; otherwise the input is
     * converted directly, and any failure during conversion yields an empty counterpart instead of
     * propagating.
     */
    public AmountToggle parseWithFallback(String input, boolean forFallback, boolean isWholeUnits,
                                          AmountToggle existingToggle) {
        CurrencyValue currency = (CurrencyValue) config;
        input.getClass();

        // For account-built instances state holds the asset symbol.
        String safeInput = (String) state;
        if (existingToggle != null) {
            AmountToggle toggled = existingToggle.toggle(safeInput, input, isWholeUnits, forFallback);
            if (toggled != null) {
                return toggled;
            }
        }

        String rawParsed = "";

        // Blank input, or an account without a currency, produces a toggle whose converted text is
        // empty.
        if (StringsKt.isBlank(input) || currency == null) {
            rawParsed = "";
            return new AmountToggle((String) state, input, rawParsed, isWholeUnits, forFallback, 32);
        }

        // Commas become dots before parsing, so "1,5" is read as 1.5.
        String normalized = input.replace(',', '.');
        normalized.getClass();

        Object result;

        try {
            Result.Companion helpers = Result.Companion;
            AssetType asset = (AssetType) lock;
            // isWholeUnits reads the input as an asset quantity and renders it in the currency
            // with FLOOR rounding; otherwise the input is read as a currency amount and rendered
            // by ByteWrapper2.format with byteValue.
            if (isWholeUnits) {
                KeyType wholeUnit = asset.keyType();
                BigDecimal.Companion helper = BigDecimal.Companion;
                BigDecimal parsed = BigDecimal.Companion.parseString(normalized);
                NumericValueWithDefaults valueWithDefaults = new NumericValueWithDefaults(parsed, wholeUnit);
                if (currency == null) {
                    result = null;
                } else {
                    String formatted = TextStyleUtils.buildStyledText(valueWithDefaults, currency, RoundingMode2.FLOOR);
                    result = UiHelpers3.localizeDecimalSeparator(formatted);
                }
                // A null rendering becomes an empty string, so this branch always hands the toggle
                // a string.
                if (result == null) {
                    result = "";
                }
            } else {
                FiatAmount fiatAmount = ByteWrapper2.parseAmount(asset, normalized, currency);
                result = ByteWrapper2.format(fiatAmount, byteValue);
            }
        } catch (Throwable t) {
            Result.Companion helpers = Result.Companion;
            // Any Throwable, parse errors included, is wrapped so the final expression can
            // substitute the empty rawParsed text.
            result = new Failure(t);
        }

        // rawParsed is still empty here, so a failed conversion keeps the raw input alongside an
        // empty converted string.
        return new AmountToggle(safeInput, input, (String) (result instanceof Failure ? rawParsed : result),
                isWholeUnits, forFallback, 32);
    }

    /**
     * Works the other way round from parseWithFallback's flag: forFallback reads the input as a
     * currency amount, otherwise as an asset quantity converted through the asset's key type.
     * Commas are turned into dots first, as there.
     */
    public FiatAmount parseValue(String input, boolean forFallback) {
        input.getClass();

        Object result;

        try {
            Result.Companion helpers = Result.Companion;
            String normalized = input.replace(',', '.');
            normalized.getClass();

            AssetType asset = (AssetType) this.lock;

            if (forFallback) {
                CurrencyValue currency = (CurrencyValue) this.config;
                if (currency == null) {
                    // This return leaves from inside the try, so it bypasses the Failure handling
                    // below.
                    return null;
                }
                result = ByteWrapper2.parseAmount(asset, normalized, currency);
            } else {
                KeyType wholeUnit = asset.keyType();
                BigDecimal.Companion helper = BigDecimal.Companion;
                BigDecimal parsed = BigDecimal.Companion.parseString(normalized);
                result = wholeUnit.toAmount(parsed);
            }
        } catch (Throwable t) {
            Result.Companion helpers = Result.Companion;
            result = new Failure(t);
        }

        // A Failure maps to null, the same result as a missing currency in fallback mode.
        return (FiatAmount) (result instanceof Failure ? null : result);
    }

    /**
     * Timeouts and other failures are reported with different first codes but the same second code
     * and error result. The Runnable in lock runs after either report, and is skipped if report
     * throws.
     */
    public void reportFailure(Throwable th) {
        boolean timedOut = th instanceof TimeoutException;
        BillingReporter mainInit = (BillingReporter) config;
        if (timedOut) {
            mainInit.report(102, 28, BillingResults.errorResult);
            int level = BillingLogConfig.level;
        } else {
            mainInit.report(95, 28, BillingResults.errorResult);
            int level = BillingLogConfig.level;
        }
        ((Runnable) lock).run();
    }

    // Builds the dependency selected by byteValue.
    @Override
    public Object get() {
        // Local aliases: source is the SessionHolder, call the SizeAnimationState provider bag,
        // index the CameraComponent.
        Object source = state;
        Object call = config;
        Object index = lock;
        int byteVal = byteValue;
        switch (byteVal) {
            // The resolver and executor providers are invoked before the override check, so they
            // run even when it fails; a non-null override leads to Errors.fail and a null result.
            case 0: {
                ComponentResolver builder = (ComponentResolver) ((InstanceProvider) ((SizeAnimationState) call).resolverProvider).get();
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                InstanceProvider lazyComponent = (InstanceProvider) ((SizeAnimationState) call).overrideProvider;
                if (lazyComponent.get() != null) {
                    Errors.fail();
                    return null;
                }

                RequestDispatcher dispatcher = (RequestDispatcher) ((InstanceProvider) ((SizeAnimationState) call).dispatcherProvider).get();
                InstanceProvider config = (InstanceProvider) ((SizeAnimationState) call).configProvider;
                InstanceProvider session = (InstanceProvider) ((SizeAnimationState) call).callbackProvider;
                InstanceProvider backend = (InstanceProvider) ((SizeAnimationState) call).backendProvider;
                CameraGraphFactory nativeLib = new CameraGraphFactory(builder, executor, dispatcher, config, session, backend);
                return nativeLib;
            }
            // The two ModuleCallback instances differ only by their byte selector, 0 and 1, and
            // sit on either side of the state tracker and host in the ComponentResolver arguments.
            case 1: {
                CameraModule provider = (CameraModule) ((SizeAnimationState) call).module;
                CameraStateTracker stateMachine = (CameraStateTracker) ((CameraComponent) index).stateMachineProvider.get();
                provider.getClass();
                stateMachine.getClass();
                ModuleCallback lambda = new ModuleCallback(provider, (byte) 0);
                ModuleCallback lambda2 = new ModuleCallback(provider, (byte) 1);
                CameraHost host = provider.host;
                ComponentResolver resolver = new ComponentResolver(lambda, stateMachine, host, lambda2);
                return resolver;
            }
            // Only null-checks the module and provides null.
            case 2:
                ((CameraModule) ((SizeAnimationState) call).module).getClass();
                return null;
            case 3: {
                InstanceProvider schedulerConfig = (InstanceProvider) ((SizeAnimationState) call).schedulerConfigProvider;
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                CaptureScheduler scheduler = new CaptureScheduler(schedulerConfig, executor);
                return scheduler;
            }
            case 4: {
                InstanceProvider backend = (InstanceProvider) ((SizeAnimationState) call).backendProvider;
                InstanceProvider multiLib = (InstanceProvider) ((SizeAnimationState) call).multiLibProvider;
                ComponentResolver builder = (ComponentResolver) ((InstanceProvider) ((SizeAnimationState) call).resolverProvider).get();
                InstanceProvider config = (InstanceProvider) ((SizeAnimationState) call).configProvider;
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                // The native camera config is read directly from the holder's graph at call time,
                // not through a provider.
                NativeCameraConfig nativeLib = (NativeCameraConfig) ((SessionHolder) source).graph.cameraConfig;
                CacheSession resource = new CacheSession(backend, multiLib, builder, config, executor, nativeLib);
                return resource;
            }
            case 5: {
                ValueProvider single = (InstanceProvider) ((SizeAnimationState) call).singleProvider;
                ValueProvider multi = (InstanceProvider) ((SizeAnimationState) call).multiProvider;
                single.getClass();
                multi.getClass();

                // A static flag picks between the two providers on every call; the chosen value is
                // null-checked before the cast, so a null provision throws NullPointerException.
                if (TorchController.useSecondary) {
                    Object value = multi.get();
                    value.getClass();
                    return (CameraGraphController) value;
                } else {
                    Object result = single.get();
                    result.getClass();
                    return (CameraGraphController) result;
                }
            }
            case 6: {
                CameraParams params = (CameraParams) ((InstanceProvider) ((SizeAnimationState) call).paramsProvider).get();
                CameraCache cache = (CameraCache) ((CameraComponent) index).cacheProvider.get();
                SlotState slotState = (SlotState) ((CameraComponent) index).slotStateProvider.get();
                BufferPool pool = (BufferPool) ((CameraComponent) index).poolProvider.get();
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                CameraLifecycle lifecycle = (CameraLifecycle) ((CameraComponent) index).lifecycleProvider.get();
                CameraQuirkSource cameraProps = (CameraQuirkSource) ((CameraComponent) index).propertiesProvider.get();
                ((CameraComponent) index).initializer.initialize();
                CameraDetails info = (CameraDetails) ((CameraComponent) index).infoProvider.get();

                cameraProps.getClass();
                info.getClass();

                FeatureList features = cameraProps.quirks();
                FlashStrategy sync;
                // Without UseTorchAsFlashQuirk the shared default strategy is used; with it, a new
                // TorchFlashStrategy gets the camera properties before a task wrapping it is
                // submitted.
                if (!features.contains(UseTorchAsFlashQuirk.class)) {
                    sync = NoFlashStrategy.DEFAULT;
                } else {
                    TorchFlashStrategy waiter = new TorchFlashStrategy();
                    sync = waiter;
                    waiter.cameraProperties = cameraProps;
                    LazyFactory.submit(new LambdaDispatcher2(sync, (byte) 8));
                }

                SessionState session = (SessionState) ((CameraComponent) index).sessionStateProvider.get();
                InstanceProvider resolver = (InstanceProvider) ((SizeAnimationState) call).multiLibProvider;
                ComponentResolver builder = (ComponentResolver) ((InstanceProvider) ((SizeAnimationState) call).resolverProvider).get();

                CaptureControlUnit ctrl = new CaptureControlUnit(params, cache, slotState, pool, executor, lifecycle, sync, session, resolver, builder);
                return ctrl;
            }
            case 7: {
                SessionState session = (SessionState) ((CameraComponent) index).sessionStateProvider.get();
                ComponentResolver builder = (ComponentResolver) ((InstanceProvider) ((SizeAnimationState) call).resolverProvider).get();
                PlayerControls player = (PlayerControls) ((CameraComponent) index).controlsProvider.get();
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                ((CameraComponent) index).sessionResolver();

                session.getClass();
                builder.getClass();
                player.getClass();
                executor.getClass();

                // Providing the new CameraParams also registers the session's scope control with
                // the shared registry; the sessionResolver() result above is discarded.
                CameraParams params = new CameraParams();
                ScopeRegistry listener = ScopeControl.registry;
                ScopeControl scopeControl = session.scopeControl;
                listener.getClass();
                ScopeRegistry.register(scopeControl);
                return params;
            }
            case 8: {
                ComponentResolver builder = (ComponentResolver) ((InstanceProvider) ((SizeAnimationState) call).resolverProvider).get();
                SessionResolver resolver = ((CameraComponent) index).sessionResolver();
                ProviderSet providers = new ProviderSet(builder, resolver);
                return providers;
            }
            case 9: {
                SessionState session = (SessionState) ((CameraComponent) index).sessionStateProvider.get();
                InstanceProvider multi = (InstanceProvider) ((SizeAnimationState) call).singleProvider;
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                SlotState requestState = (SlotState) ((CameraComponent) index).slotStateProvider.get();
                TorchController controller = new TorchController(session, multi, executor, requestState);
                return controller;
            }
            case 10: {
                CameraThreadPool executor = (CameraThreadPool) ((CameraComponent) index).executorProvider.get();
                CameraDevice2 nativeHandle = (CameraDevice2) ((SessionHolder) source).graph.cameraDevice;
                ProvisionChecks.checkNonNullProvision(nativeHandle);

                SurfaceCompat compat = ConfigFlag.DEFAULT;
                CameraQuirkSource cameraProps = (CameraQuirkSource) ((CameraComponent) index).propertiesProvider.get();
                cameraProps.getClass();
                FeatureList mgg = cameraProps.quirks();
                // Any one of the three surface quirks switches from the default ConfigFlag to a
                // SurfaceCompatWorkaround.
                if (!mgg.contains(ConfigureSurfaceToSecondarySessionFailQuirk.class) &&
                        !mgg.contains(PreviewOrientationIncorrectQuirk.class) &&
                        !mgg.contains(TextureViewIsClosedQuirk.class)) {

                } else {
                    compat = new SurfaceCompatWorkaround();
                }

                InstanceProvider callback = (InstanceProvider) ((SizeAnimationState) call).callbackProvider;
                SurfaceManager surface = new SurfaceManager(executor, nativeHandle, compat, (SurfaceCallback) callback.get());
                return surface;
            }
            case 11: return ((CameraModule) ((SizeAnimationState) call).module).settings;
            default:
                // Any byteValue outside 0 to 11 ends here, so HMAC-built instances, whose
                // byteValue is at least 20, always fail in get().
                throw new AssertionError(byteVal);
        }
    }

    /**
     * Account form for the amount methods; config stays null when the account has no rate, which
     * those methods treat as no currency.
     */
    public HmacPrimitive(AccountWithDetails account, int i) {
        account.getClass();
        byteValue = (byte) i;
        AmountSide delta = account.asset;
        state = delta.symbol;
        AssetType holdings = (AssetType) delta.assetType();
        lock = holdings;
        QuoteDetails rate = account.rate;
        config = rate != null ? (CurrencyValue) rate.currency() : null;
    }

    /**
     * Pool form: the deque's initial capacity is the full int i, while byteValue keeps its
     * byte-narrowed copy.
     */
    public HmacPrimitive(int i, PoolItemFactory asset) {
        lock = new Object();
        byteValue = (byte) i;
        state = new ArrayDeque<>(i);
        config = asset;
    }

    /**
     * Billing form used by reportFailure: config is the reporter and lock is the Runnable run
     * after each report.
     */
    public HmacPrimitive(BillingReporter filter, int i, BillingListener converter, Runnable lock) {
        byteValue = (byte) i;
        state = converter;
        this.lock = lock;
        config = filter;
    }

    /**
     * Provider form for get(); i selects which of cases 0 to 11 is built, and each call builds
     * afresh.
     */
    public HmacPrimitive(SessionHolder holder, CameraComponent component, SizeAnimationState state, int i) {
        this.state = holder;
        lock = component;
        config = state;
        byteValue = (byte) i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast has no effect after
        // erasure, so any Throwable passes through without a throws clause; the method never
        // returns normally.
        throw (T) thrown;
    }
}
