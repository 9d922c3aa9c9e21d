/*
 * Builds and caches one ResolvedChain per Chains value. getOrCreate picks a ChainResolution
 * variant by the enum's ordinal. Each variant is built around an HttpClient from the factory, plus
 * the decoder or the batch for some variants. When the scope provider is a NodeSelector,
 * getOrCreate also maps every wallet network of that chain type to the resolution's handler. The
 * result goes into an insertion-ordered map, so later calls return the same instance without
 * calling the factory again.
 */
package unnamed;
import io.ktor.client.HttpClient;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class DependencyRegistry {

    public final ResultSource2 scopeProvider;

    public final JsonDecoder bindingResolver;

    public final DispatchFunction7 factory;

    public final HermesBatch logger;

    public final LinkedHashMap cache;
    /**
     * getClass() calls throw on null for nodeSelector, decoder and batch; configFactory is not
     * checked here.
     */
    public DependencyRegistry(NodeSelector nodeSelector, JsonDecoder decoder, DispatchFunction7 configFactory, HermesBatch batch) {
        super();
        nodeSelector.getClass();
        decoder.getClass();
        batch.getClass();
        this.scopeProvider = nodeSelector;
        this.bindingResolver = decoder;
        this.factory = configFactory;
        this.logger = batch;
        cache = new LinkedHashMap();
    }

    /**
     * Fails on a null chains. On a cache miss it builds, registers and stores the resolution. An
     * ordinal with no case returns null and stores nothing.
     */
    public final ResolvedChain getOrCreate(Chains chains) {
        chains.getClass();
        LinkedHashMap linkedHashMap = cache;
        Object obj = linkedHashMap.get(chains);
        if(obj == null) {
            // The switch follows declaration order. For example, ordinal 6 gives a BasicResolution
            // wrapping only the client, and ordinal 8 gives a DecodingResolution with the client
            // and decoder.
            int ordinal = chains.ordinal();
            HermesBatch batch = logger;
            JsonDecoder decoder = bindingResolver;
            DispatchFunction7 dispatchFunction7 = factory;
            ChainResolution chainResolution;
            switch (ordinal) {
                // Ordinals 0 to 5 and 7 all share the same container built from client, decoder
                // and batch.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 7:
                {
                    HttpClient config = (HttpClient)dispatchFunction7.invoke();
                    chainResolution = new LazyServiceContainer(config, decoder, batch);
                    break;
                }
                case 6:
                {
                    HttpClient config = (HttpClient)dispatchFunction7.invoke();
                    chainResolution = new BasicResolution(config);
                    break;
                }
                case 8:
                {
                    HttpClient config = (HttpClient)dispatchFunction7.invoke();
                    chainResolution = new DecodingResolution(config, decoder);
                    break;
                }
                case 9:
                {
                    HttpClient config = (HttpClient)dispatchFunction7.invoke();
                    config.getClass();
                    batch.getClass();
                    // The fields are set before the lazies are created. Each ProviderFactory2
                    // holds the resolution itself and reads config and logger only when its value
                    // is first requested.
                    LoggingResolution resolution = new LoggingResolution(0);
                    chainResolution = resolution;
                    resolution.config = config;
                    resolution.logger = batch;
                    // NONE means each provider is built on first access with no locking, so
                    // concurrent first reads may each run a factory.
                    LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
                    resolution.firstProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)0));
                    resolution.secondProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)1));
                    resolution.thirdProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)2));
                    resolution.fourthProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)3));
                    resolution.fifthProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)4));
                    resolution.sixthProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)5));
                    resolution.seventhProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)6));
                    resolution.eighthProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)7));
                    resolution.ninthProvider = LazyKt.lazy(none, new ProviderFactory2(resolution, (byte)8));
                    // The default provider is built from EnumTagSerializer and does not capture
                    // the resolution.
                    resolution.defaultProvider = LazyKt.lazy(none, new EnumTagSerializer((byte)0xf));
                    break;
                }
                case 10:
                {
                    // Same pattern as case 9, with eight providers that read config and decoder
                    // through the options object.
                    HttpClient config = (HttpClient)dispatchFunction7.invoke();
                    config.getClass();
                    decoder.getClass();
                    ChunkOptions options = new ChunkOptions();
                    chainResolution = options;
                    options.config = config;
                    options.decoder = decoder;
                    LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
                    options.firstProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)0));
                    options.secondProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)1));
                    options.thirdProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)2));
                    options.fourthProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)3));
                    options.fifthProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)4));
                    options.sixthProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)5));
                    options.seventhProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)6));
                    options.eighthProvider = LazyKt.lazy(none, new ChunkProviderFactory(options, (byte)7));
                    options.defaultProvider = LazyKt.lazy(none, new DefaultsProvider((byte)17));
                    break;
                }
                // Unreachable.fail is called before null is returned, and nothing is cached for
                // this chains value.
                default:
                    Unreachable.fail();
                    return null;
            }

            ResultSource2 source = scopeProvider;
            // The constructor accepts only a NodeSelector, so for instances built there this
            // branch runs.
            if(source instanceof NodeSelector)
            {
                NodeSelector nodeSelector = (NodeSelector) source;
                Iterable wallets = (Iterable) WalletRegistry.getWallets();
                // Register the handler for every chain of this kind
                LinkedHashSet matching = new LinkedHashSet<>();
                // Keeps the networks whose wallet type is this chains value; the LinkedHashSet
                // drops duplicates and keeps their order.
                for (Object item : wallets) {
                    if (((CoinNetwork) item).getWallet().type == chains) {
                        matching.add(item);
                    }
                }
                // The handler is fetched and null-checked once, even when no network matched. That
                // one instance is then shared by every matching network.
                ChainHandler handler = chainResolution.handler();
                handler.getClass();
                for (CoinNetwork chain : (LinkedHashSet<CoinNetwork>) matching) {
                    // put replaces any handler already mapped to the network.
                    nodeSelector.handlers.put(chain, handler);
                }
            }
            ResolvedChain resolved = new ResolvedChain(chainResolution);
            // Once stored, the entry is returned by the lookup at the top of the method, and the
            // factory is not called again for this chains value.
            linkedHashMap.put(chains, resolved);
            obj = resolved;
        }

        return (ResolvedChain)obj;
    }
}
