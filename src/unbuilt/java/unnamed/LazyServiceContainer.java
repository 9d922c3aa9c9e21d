/*
 * Holds one client, decoder and batch, and builds each chain service lazily on first use. Most
 * lazies wrap an AccountSource that is given this container and a byte code, so those services can
 * reach the shared fields and each other through the container. Two lazies use ServiceFactory,
 * which gets no container reference. The getters just unwrap the matching lazy and cast it.
 */
package unnamed;
import io.ktor.client.HttpClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyServiceContainer implements ChainResolution {
    public final Lazy balanceSourceLazy;
    public final Lazy transferApiLazy;
    public final Lazy chainApiLazy;
    public final Lazy feeCalculatorLazy;
    public final Lazy chainServiceLazy;
    public final Lazy signedTxParserLazy;
    public final Lazy lazyAdapter;
    public final Lazy proxyLazy;
    public final Lazy lazyRequest;
    public final Lazy lazyCache;
    public final Lazy lazyClient;
    public final Lazy lazyBroker;
    public final Lazy lazyRouter;
    public final Lazy lazyFactory;
    public final Lazy lazyRegistry;
    public final HttpClient config;
    public final JsonDecoder session;
    public final HermesBatch scope;

    public LazyServiceContainer(final HttpClient config, final JsonDecoder session, final HermesBatch scope) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        config.getClass();
        session.getClass();
        scope.getClass();
        this.config = config;
        this.session = session;
        this.scope = scope;
        // The factories receive this before the constructor ends, but a lazy runs its factory only
        // on its first getValue.
        final AccountSource accountSource = new AccountSource(this, (byte) 0);
        // NONE adds no locking, so first access from several threads at once is not guarded and
        // may build a service more than once.
        final LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        this.balanceSourceLazy = LazyKt.lazy(none, accountSource);
        this.transferApiLazy = LazyKt.lazy(none, new AccountSource(this, (byte) 11));
        this.chainApiLazy = LazyKt.lazy(none, new AccountSource(this, (byte) 12));
        this.feeCalculatorLazy = LazyKt.lazy(none, new AccountSource(this, (byte) 13));
        this.chainServiceLazy = LazyKt.lazy(none, new AccountSource(this, (byte) 14));
        this.signedTxParserLazy = LazyKt.lazy(none, new AccountSource(this, (byte) 1));
        this.lazyAdapter = LazyKt.lazy(none, new AccountSource(this, (byte) 2));
        this.proxyLazy = LazyKt.lazy(none, new AccountSource(this, (byte) 3));
        // This factory and the one for lazyFactory take no container reference, so their values
        // cannot depend on the other services.
        final ServiceFactory requestFactory = new ServiceFactory((byte) 22);
        this.lazyRequest = LazyKt.lazy(none, requestFactory);
        this.lazyCache = LazyKt.lazy(none, new AccountSource(this, (byte) 4));
        this.lazyClient = LazyKt.lazy(none, new AccountSource(this, (byte) 7));
        this.lazyBroker = LazyKt.lazy(none, new AccountSource(this, (byte) 8));
        this.lazyRouter = LazyKt.lazy(none, new AccountSource(this, (byte) 9));
        final ServiceFactory factory = new ServiceFactory((byte) 23);
        this.lazyFactory = LazyKt.lazy(none, factory);
        this.lazyRegistry = LazyKt.lazy(none, new AccountSource(this, (byte) 10));
    }

    @Override
    public final SignedTxParser getSignedTxParser() {
        return (SignedTxParser)this.signedTxParserLazy.getValue();
    }

    @Override
    public final TransferApi getTransferApi() {
        return (TransferApi)this.transferApiLazy.getValue();
    }

    @Override
    public final BalanceSource getBalanceSource() {
        return (BalanceSource)this.balanceSourceLazy.getValue();
    }

    @Override
    public final FeeCalculator getFeeCalculator() {
        // The value must be a FeeEstimatorImpl, or this cast throws ClassCastException.
        return (FeeEstimatorImpl)this.feeCalculatorLazy.getValue();
    }

    @Override
    public final ChainApi getChainApi() {
        return (ChainApi)this.chainApiLazy.getValue();
    }

    @Override
    public final ChainService getChainService() {
        return (ChainService)this.chainServiceLazy.getValue();
    }

    /**
     * This getter is not part of ChainResolution; it reads proxyLazy.
     */
    public final EthereumRpcClient getEthereumRpcClient() {
        return (EthereumRpcClient)this.proxyLazy.getValue();
    }
}
