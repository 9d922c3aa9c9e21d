/*
 * Provides one shared Ethereum instance, ETHEREUM, created in the static initializer from
 * Chains.Ethereum, the name "Ethereum", an empty title, no subtitle, a KeyType built from 18 and
 * flags 0x88.
 */
package unnamed;

public final class EthereumChainInfo extends FieldSpec {
    public static final EthereumChainInfo ETHEREUM;

    static {
        Chains chain = Chains.Ethereum;
        KeyType keyType = new KeyType(18);
        ArrayUtils.asList(new ChainStandard[]{ChainStandard.Erc20, ChainStandard.Erc721, ChainStandard.Erc1155});
        ETHEREUM = new EthereumChainInfo(chain, "Ethereum", "", null, keyType, 0x88);
    }

    public EthereumChainInfo(Chains chain, String name, String title, String subtitle, KeyType keyType, int flags) {
        super(chain, name, title, subtitle, keyType, flags);
    }
}
