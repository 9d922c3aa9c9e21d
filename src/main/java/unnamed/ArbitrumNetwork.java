/*
 * Defines the single shared Arbitrum network spec, built once in the static initializer. It passes
 * the chain id, a display label, Ethereum's key as parent, "ARB", a KeyType of 18, and Ethereum's
 * spec as the default.
 */
package unnamed;

public final class ArbitrumNetwork extends FieldSpec {
    public static final ArbitrumNetwork arbitrum;

    static {
        ArrayUtils.listOf(new ChainStandard[]{ChainStandard.Erc20, ChainStandard.Erc721, ChainStandard.Erc1155});
        arbitrum = new ArbitrumNetwork(Chains.Arbitrum, "Arbitrum", EthereumChainInfo.ETHEREUM.key, "ARB", new KeyType(18), ((FieldSpec)EthereumChainInfo.ETHEREUM));
    }

    public ArbitrumNetwork(Chains chainId, String cacheKey, String parent, String name, KeyType typeSpec, FieldSpec defaultValue) {
        super(chainId, cacheKey, parent, name, typeSpec, defaultValue);
    }
}
