/*
 * Singleton description of the Robinhood chain network, giving a fixed chain id, an EVM chain
 * config and a wallet field spec. Every MainnetNetwork instance is equal and returns the same
 * constant hash.
 */
package unnamed;

public final class MainnetNetwork implements NumericIdentifiable {

    public static final MainnetNetwork INSTANCE = new MainnetNetwork();

    /**
     * Masking with 0xFFFFFFFF keeps only the low 32 bits as a non-negative long; for example, -1
     * becomes 4294967295.
     */
    public static final long chainId = KnownChain.Robinhoodchain.value() & 0xFFFFFFFFL;

    public static final Config chainSpec =
            new Config(Chains.Robinhood, VmType.Evm);

    @Override
    public final FieldSpec getWallet() {
        return RobinhoodExchange.ROBINHOOD;
    }

    @Override
    public final long getChainId() {
        return chainId;
    }

    @Override
    public final Config getConfig() {
        return chainSpec;
    }

    @Override
    public final String toString() {
        return "Mainnet";
    }

    @Override
    public final int hashCode() {
        return 1455186640;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MainnetNetwork;
    }
}
