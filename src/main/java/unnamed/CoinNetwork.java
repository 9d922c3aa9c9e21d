/*
 * Describes a coin network that supplies a wallet field spec, a config and an id, and builds more
 * values from them. The key joins the config's network value, a colon and the id. The base URL
 * appends "/mainnet/coin" to the config's chain value, and createSource wraps that URL in a
 * BitcoinChain.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = ChainSerializer.class)
public interface CoinNetwork {
    WalletRegistry Companion = WalletRegistry.INSTANCE;

    FieldSpec getWallet();

    Config getConfig();

    String getId();

    default String getKey() {
        Config config = this.getConfig();
        String prefix = config.network.value;
        String id = this.getId();
        return Caip2Utils.join(prefix, ":", id);
    }

    default String getBaseUrl() {
        String baseUrl = this.getConfig().chain.value;
        this.getConfig();
        return baseUrl.concat("/mainnet/coin");
    }

    default BitcoinChain createSource() {
        return new BitcoinChain(this, this.getBaseUrl());
    }

    /** The chain's native coin: createSource(). */
    default BitcoinChain nativeAsset() {
        return createSource();
    }

    /** The chain's code in texts: its key. */
    default String code() {
        return getKey();
    }
}
