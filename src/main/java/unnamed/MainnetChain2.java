/*
 * Singleton chain description that exposes a chain id, a wallet entry and an EVM-family network
 * config, all fixed when the class loads.
 */
package unnamed;

public final class MainnetChain2 implements NumericIdentifiable {

    public static final MainnetChain2 INSTANCE = new MainnetChain2();

    /**
     * The mask keeps only the low 32 bits as a non-negative long, so a value of -1 would give
     * 4294967295.
     */
    public static final long chainId = ChainIds.Polygon.value() & 0xffffffffL;

    public static final Config network;

    static {
        Chains chains = Chains.Polygon;
        VmType family = VmType.Evm;
        network = new Config(chains, family);
    }

    @Override
    public final long getChainId() {
        return chainId;
    }

    @Override
    public final FieldSpec getWallet() {
        return EtaCoin.INSTANCE;
    }

    @Override
    public final Config getConfig() {
        return network;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any MainnetChain2 equals any other, which matches the constant hashCode below.
        if (!(obj instanceof MainnetChain2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 338161476;
    }

    @Override
    public final String toString() {
        return "Mainnet";
    }
}
