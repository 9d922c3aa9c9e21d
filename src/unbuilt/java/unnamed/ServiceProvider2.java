/*
 * Function0 that builds one Tron service from a WalletSource, chosen by the kind byte.
 * Dependencies are read from the source's fields, cast to Lazy and forced with getValue, so asking
 * for one service may first create the ones it needs, while the object returned is new on each
 * call.
 */
package unnamed;
import io.ktor.client.HttpClient;
import kotlin.Lazy;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider2 implements Function0 {
    public final byte kind;
    public final WalletSource owner;

    public ServiceProvider2(WalletSource walletSource, byte kind) {
        this.kind = kind;
        this.owner = walletSource;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        WalletSource walletSource = this.owner;
        switch (kind) {
            case 0:
                // Kinds 0 to 2 each wrap the shared TronApi, in a new QuoteFetcher,
                // TransactionBuilder2 or ChainBroadcaster.
                TronApi tronApi = (TronApi) ((Lazy) walletSource.tronApi).getValue();
                return new QuoteFetcher(tronApi);
            case 1:
                return new TransactionBuilder2((TronApi) ((Lazy) walletSource.tronApi).getValue());
            case 2:
                TronApi tronApi2 = (TronApi) ((Lazy) walletSource.tronApi).getValue();
                return new ChainBroadcaster(tronApi2);
            case 3:
                TronNowBlockApi nowBlockApi = (TronNowBlockApi) ((Lazy) walletSource.nowBlockApi).getValue();
                return new NowBlockService(nowBlockApi);
            case 4:
                // The fee estimator needs the TronApi and the lazily created TransactionBuilder2
                // as well as the settings.
                return new FeeEstimator4((TronApi) ((Lazy) walletSource.tronApi).getValue(), (TransactionBuilder2) ((Lazy) walletSource.transactionBuilder).getValue(), (TronSettings) walletSource.settings);
            case 5:
                return new SourceProvider(walletSource, (byte) 4);
            case 6:
                FeeEstimator4 feeEstimator4 = (FeeEstimator4) ((Lazy) walletSource.feeEstimator).getValue();
                TransactionBuilder2 transactionBuilder2 = (TransactionBuilder2) ((Lazy) walletSource.transactionBuilder).getValue();
                TransferApi transferApi = walletSource.transferApi();
                SignerKeys signerKeys = (SignerKeys) ((Lazy) walletSource.signerKeys).getValue();
                // The signer combines the fee estimator, transaction builder, transfer API and
                // signer keys, all taken from the source.
                return new TronSigner(feeEstimator4, transactionBuilder2, transferApi, signerKeys);
            case 7:
                ((TronSigner) ((Lazy) walletSource.signer).getValue()).getClass();
                return new TronSession();
            case 8:
                HttpClient httpConfig = (HttpClient) walletSource.httpConfig;
                // Kind 8 throws on a null HTTP client; kinds 9 and above, and negatives, build the
                // now-block API.
                return new TronApi(Objects.requireNonNull(httpConfig));
            default:
                HttpClient httpConfig2 = (HttpClient) walletSource.httpConfig;
                return new TronNowBlockApi(httpConfig2);
        }
    }
}
