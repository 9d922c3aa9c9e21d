/*
 * Holds one shared descriptor, built once in the static initializer. It reuses ETHEREUM's key,
 * passes KeyType(18), and hands the ETHEREUM descriptor in as the last FieldSpec argument; the
 * constructor only forwards to FieldSpec.
 */
package unnamed;

/**
 * Descriptor whose key is taken from EthereumChainInfo.ETHEREUM.
 */
public final class RobinhoodExchange
extends FieldSpec {

    public static final RobinhoodExchange ROBINHOOD;

    static {
        Chains chain = Chains.Robinhood;
        FieldSpec ethereum = EthereumChainInfo.ETHEREUM;
        String chainId = ethereum.key;
        KeyType keyType = new KeyType(18);
        kotlin.collections.SetsKt.setOf(new ChainStandard[]{ChainStandard.Erc20, ChainStandard.Erc721, ChainStandard.Erc1155});
        // ETHEREUM is read before this instance is created, so EthereumChainInfo finishes static
        // initialization first.
        ROBINHOOD = new RobinhoodExchange(chain, "Robinhood", chainId, "ROBINHOOD", keyType, ethereum);
    }
    
    public RobinhoodExchange(Chains chains, String name, String key, String title, KeyType keyType, FieldSpec descriptor) {
        super(chains, name, key, title, keyType, descriptor);
    }
}
