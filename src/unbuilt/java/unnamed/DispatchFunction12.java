/*
 * One Function1 that stands for many small callbacks: the mode byte fixed at construction selects
 * a switch branch, which casts the argument to the type that branch expects and either returns a
 * value or acts on the argument and returns Unit. Branches cover lazy-list placeholder content,
 * flag setters, Koin singleton registration, preference pruning, plugin hooks and HTTP pipeline
 * interceptors. A wrong argument type for the mode fails with ClassCastException, and any
 * throwable raised inside leaves invoke unwrapped.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import io.ktor.client.HttpClient;
import kotlin.jvm.internal.Reflection;

import com.walletconnect.android.Core;
import com.walletconnect.android.internal.common.di.ExplorerModuleKt;
import com.walletconnect.android.sdk.storage.data.dao.EventQueries;
import com.walletconnect.foundation.util.Logger;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import androidx.compose.foundation.lazy.LazyListScope;

public final class DispatchFunction12 implements Function1 {
    /**
     * Values outside 0 to 28, including negative bytes, take the default HttpClient branch.
     */
    public final byte mode;

    public DispatchFunction12(byte mode) {
        this.mode = mode;
    }

    /**
     * The owner argument is not stored; only the mode is kept.
     */
    public DispatchFunction12(Object owner, byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object it) {
        Object result;
        try {
            switch (this.mode) {
                // Modes 0 to 2 hand the argument, as a Function1, to three EventQueries helpers.
                case 0:
                    result = EventQueries.d((Function1) it);
                    break;
                case 1:
                    result = EventQueries.g((Function1) it);
                    break;
                case 2:
                    result = EventQueries.f((Function1) it);
                    break;
                case 3: {
                    LazyListScope lazyListBuilder = (LazyListScope) it;
                    // Passed as the header item's content type, apart from the content type given
                    // to the rows.
                    Integer headerCount = 2;
                    ComposableContent headerContent = TradeScreens.stableLambdaFirst;
                    LazyListScope lazyListScope = (LazyListScope) lazyListBuilder;
                    lazyListScope.item("shimmer_header", headerCount, headerContent);
                    // Ten placeholder rows after the header; row keys come from a mode-4 instance
                    // of this class and content types from an EmptyTask in mode 6.
                    lazyListScope.items(10, new DispatchFunction12((byte) 4), new EmptyTask((byte) 6), TradeScreens.stableLambdaSecond);
                    result = Unit.INSTANCE;
                    break;
                }
                case 4:
                    // Builds the placeholder row key for mode 3 from the row index and the
                    // "shimmer_" text.
                    result = HashUtil.concatIntString((Integer) it, "shimmer_");
                    break;
                case 5: {
                    Address address = (Address) it;
                    result = AddressFormatter.format(address);
                    break;
                }
                case 6: {
                    Asset asset = (Asset) it;
                    // True only for BitcoinChain assets; a null argument gives false rather than
                    // throwing.
                    result = asset instanceof BitcoinChain;
                    break;
                }
                case 7: {
                    // Modes 7, 8 and 25 set only enabled; mode 23 also sets ready.
                    MutableFlagHolder flagHolder = (MutableFlagHolder) it;
                    flagHolder.enabled = true;
                    result = Unit.INSTANCE;
                    break;
                }
                case 8: {
                    MutableFlagHolder flagHolder = (MutableFlagHolder) it;
                    flagHolder.enabled = true;
                    result = Unit.INSTANCE;
                    break;
                }
                case 9:
                    result = ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) it);
                    break;
                case 10:
                    result = ExplorerModuleKt.b((org.koin.core.module.Module) it);
                    break;
                case 11: {
                    Map.Entry entry = (Map.Entry) it;
                    // Renders an entry as the integer key, "=", then the value's text, so a key of
                    // 3 gives text starting with "3=".
                    result = ((Number) entry.getKey()).intValue() + "=" + ((ByteStringValue) entry.getValue());
                    break;
                }
                case 12: {
                    CoinNetwork chain = (CoinNetwork) it;
                    result = chain.getWallet().address;
                    break;
                }
                case 13:
                    ((FailureSignal) it).getClass();
                    result = ByteCodec.EMPTY_CONFIG;
                    break;
                case 14: {
                    // Modes 14 to 17 only check the argument's type and return Unit.
                    PlacementScope actionResult = (PlacementScope) it;
                    result = Unit.INSTANCE;
                    break;
                }
                case 15: {
                    PlacementScope actionResult = (PlacementScope) it;
                    result = Unit.INSTANCE;
                    break;
                }
                case 16: {
                    FlaggedInt flaggedInt = (FlaggedInt) it;
                    result = Unit.INSTANCE;
                    break;
                }
                case 17: {
                    FlaggedInt flaggedInt = (FlaggedInt) it;
                    result = Unit.INSTANCE;
                    break;
                }
                case 18: {
                    org.koin.core.module.Module module = (org.koin.core.module.Module) it;
                    // Registers three root-scope singletons in this module: a
                    // KotlinJsonAdapterFactory, a Moshi and a Logger, built by DependencyFactory4
                    // in modes 27, 28 and 29.
                    DependencyFactory4 adapterFactory = new DependencyFactory4((byte) 27);
                    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    SingleInstanceFactory factory = KoinSupport.indexSingle(new BeanDefinition<>(rootScopeQualifier,
                            Reflection.getOrCreateKotlinClass(KotlinJsonAdapterFactory.class), null, adapterFactory, kind, emptyList, null, 64, null),
                            module);
                    // When the module creates its definitions at start, each of the three is also
                    // queued for eager creation.
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory);
                    }
                    // The KoinDefinition is discarded; only the registration in the module
                    // matters.
                    new KoinDefinition<>(module, factory);
                    // Only the Moshi binding gets a name qualifier, so lookups for it must use
                    // ServiceAdapterType.MOSHI.
                    Qualifier qualifierNamed = QualifierKt.named(ServiceAdapterType.MOSHI);
                    DependencyFactory4 moshiFactory = new DependencyFactory4((byte) 28);
                    StringQualifier rootScopeQualifier2 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory2 = KoinSupport.indexSingle(new BeanDefinition<>(rootScopeQualifier2,
                            Reflection.getOrCreateKotlinClass(Moshi.class), qualifierNamed, moshiFactory, kind, emptyList, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory2);
                    }
                    new KoinDefinition<>(module, factory2);
                    DependencyFactory4 loggerFactory = new DependencyFactory4((byte) 29);
                    StringQualifier rootScopeQualifier3 = companion.getRootScopeQualifier();
                    SingleInstanceFactory factory3 = KoinSupport.indexSingle(new BeanDefinition<>(rootScopeQualifier3,
                            Reflection.getOrCreateKotlinClass(Logger.class), null, loggerFactory, kind, emptyList, null, 64, null), module);
                    if (module.get_createdAtStart()) {
                        module.prepareForCreationAtStart(factory3);
                    }
                    new KoinDefinition<>(module, factory3);
                    result = Unit.INSTANCE;
                    break;
                }
                case 19:
                    // Maps 0 to 1 and every other value to 2; a null argument fails on unboxing.
                    result = ((Integer) it).intValue() == 0 ? 1 : 2;
                    break;
                case 20:
                    ((Integer) it).getClass();
                    // Returns 1 for any non-null Integer.
                    result = 1;
                    break;
                case 21: {
                    Core.Model.Error error = (Core.Model.Error) it;
                    // Throws the error's own throwable, which the catch below passes on unchanged.
                    throw error.getThrowable();
                }
                case 22:
                    // The lock is held for the whole pass and the size is read once, so each
                    // listener present at the start gets the same argument and any added during
                    // the pass are not called in it.
                    synchronized (TransactionManager.lock) {
                        List list = TransactionManager.listeners;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) list.get(i)).invoke(it);
                        }
                    }
                    result = Unit.INSTANCE;
                    break;
                case 23: {
                    MutableFlagHolder flagHolder = (MutableFlagHolder) it;
                    flagHolder.enabled = true;
                    flagHolder.ready = true;
                    result = Unit.INSTANCE;
                    break;
                }
                case 24: {
                    OptionalValue preferences = (OptionalValue) it;
                    PreferenceKey counterKey = DailyUsage.COUNTER_KEY;
                    Map snapshot = preferences.asMap();
                    Map storage = preferences.storage;
                    // Example: with three set-valued entries of which two hold today's key, those
                    // two become a set of just that key, the third is removed, and the counter is
                    // stored as 2.
                    long kept = 0L;
                    // Keep only the sets that still hold today's key and count them.
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set value = (Set) entry.getValue();
                        // Today's key is recomputed for each entry.
                        String today = DailyUsage.dayOf(System.currentTimeMillis());
                        if (!value.contains(today)) {
                            key.getClass();
                            preferences.checkMutable();
                            storage.remove(key);
                            continue;
                        }
                        Object[] elements = {today};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            Checks.fail(Texts.prefixed(element, "duplicate element: "));
                            return null;
                        }
                        // Replaces the set with a read-only set holding only today's key.
                        preferences.put(key, Collections.unmodifiableSet(set));
                        kept += 1L;
                    }
                    // With nothing kept, the counter key is removed rather than stored as 0.
                    if (kept == 0L) {
                        counterKey.getClass();
                        preferences.checkMutable();
                        storage.remove(counterKey);
                    } else {
                        preferences.put(counterKey, kept);
                    }
                    // This branch returns null, not Unit.
                    result = null;
                    break;
                }
                case 25: {
                    MutableFlagHolder flagHolder = (MutableFlagHolder) it;
                    flagHolder.enabled = true;
                    result = Unit.INSTANCE;
                    break;
                }
                case 26: {
                    Object[] args = new Object[1];
                    Byte value = (Byte) it;
                    args[0] = value;
                    value.byteValue();
                    result = String.format("", Arrays.copyOf(args, 1));
                    break;
                }
                case 27:
                    ((DragSession) it).getClass();
                    // Returns true for any non-null drag session.
                    result = Boolean.TRUE;
                    break;
                case 28: {
                    PluginConfig pluginConfig = (PluginConfig) it;
                    ChainDescriptor chainDescriptor = (ChainDescriptor) pluginConfig.config;
                    // Both lists are taken from the chain descriptor before the hooks below
                    // capture them.
                    List other = CollectionsKt.h0(chainDescriptor.others);
                    List permissions = CollectionsKt.h0(chainDescriptor.permissions);
                    boolean useMicrophone = chainDescriptor.useMicrophone;
                    // Registers four hooks: the microphone flag, the other list, and the
                    // permissions list twice, with handler modes 0 and 1 under two different keys.
                    pluginConfig.on(AppTheme.HOOK, new ValueWrapper2(useMicrophone, null, (byte) 6));
                    pluginConfig.on(FeatureFlags.SEVENTH, new ListHookHandler(other, null, (byte) 0));
                    pluginConfig.on(DecimalHelper.TYPE_SEVEN, new PermissionHookHandler(permissions, null, (byte) 0));
                    pluginConfig.on(ParserContext.tagSix, new PermissionHookHandler(permissions, null, (byte) 1));
                    result = Unit.INSTANCE;
                    break;
                }
                default: {
                    HttpClient config = (HttpClient) it;
                    ClientLogger logger = ClientLogging.LOGGER;
                    // Adds one request interceptor in the BEFORE phase and two response
                    // interceptors in the RECEIVE phase; within one phase they run in the order
                    // added, so ResponseStep runs before ResponseCheckStep.
                    config.getRequestPipeline().intercept(PipelinePhases.BEFORE, new RequestStep(3, null, (byte) 2));
                    Pipeline responsePipeline = config.getResponsePipeline();
                    PipelinePhase receivePhase = PipelinePhases.RECEIVE;
                    responsePipeline.intercept(receivePhase, new ResponseStep(config, null));
                    responsePipeline.intercept(receivePhase, new ResponseCheckStep(3, null));
                    result = Unit.INSTANCE;
                    break;
                }
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this statement never returns; the throw keyword only marks
            // that invoke ends here.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked ones included, is
        // thrown as it is.
        throw (T) thrown;
    }
}
