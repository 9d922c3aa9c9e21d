package unnamed;

/**
 * Descriptor whose chain id is taken from EthereumChain.ETHEREUM.
 */
public final class RobinhoodExchange
extends ChainDescriptor {

    public static final RobinhoodExchange ROBINHOOD;

    static {
        Chains chain = Chains.Robinhood;
        ChainDescriptor ethereum = EthereumChain.ETHEREUM;
        String chainId = ethereum.chainId;
        KeyType keyType = new KeyType(18);
        CollectionBuilders.setOf(new ChainStandard[]{ChainStandard.Erc20, ChainStandard.Erc721, ChainStandard.Erc1155});
        TokenModel[] tokenModels = TokenModel.$VALUES;
        // ROBINHOOD passes ETHEREUM as its parent descriptor, so it depends on EthereumChain being
        // initialized first.
        ROBINHOOD = new RobinhoodExchange(chain, "Robinhood", chainId, "ROBINHOOD", keyType, ethereum);
    }
    
    public RobinhoodExchange(Chains chains, String s, String s1, String s2, KeyType keyType, ChainDescriptor descriptor) {
        super(chains, s, s1, s2, keyType, descriptor);
    }
}
