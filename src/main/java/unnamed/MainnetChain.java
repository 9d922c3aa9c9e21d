/*
 * Singleton chain descriptor that reports a fixed chain id, the Ethereum wallet field spec and a
 * config built once in the static block from the Ethereum chain and the EVM VM type. Every
 * MainnetChain equals every other and hashes to one constant.
 */
package unnamed;

public final class MainnetChain implements NumericIdentifiable {

    public static final MainnetChain INSTANCE = new MainnetChain();

    /**
     * Masking with 0xFFFFFFFFL keeps only the low 32 bits, so the id always lies between 0 and
     * 2^32 - 1 and is never negative.
     */
    public static final long chainId = ChainIds.Ethereum.value() & 0xFFFFFFFFL;

    public static final Config config;

    static {
        Chains chain = Chains.Ethereum;
        VmType kind = VmType.Evm;
        config = new Config(chain, kind);
    }

    @Override
    public final long getChainId() {
        return chainId;
    }

    @Override
    public final FieldSpec getWallet() {
        return EthereumChainInfo.ETHEREUM;
    }

    @Override
    public final Config getConfig() {
        return config;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainnetChain)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1099250137;
    }

    @Override
    public final String toString() {
        return "Mainnet";
    }
}
