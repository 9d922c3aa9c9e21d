package unnamed;

public final class BaseChainType extends ChainDescriptor  {

    public static final BaseChainType BASE;

    public BaseChainType(Chains chain, String name, String key, String code, KeyType keyType, ChainDescriptor parent) {
        super(chain, name, key, code, keyType, parent);
    }

    static {
        Chains chain = Chains.Base;
        ChainDescriptor ethereum = EthereumChainInfo.ETHEREUM;
        String key = ethereum.key;
        KeyType keyType = new KeyType(18);

        ArrayUtils.toList(new ChainStandard[]{ChainStandard.Erc20, ChainStandard.Erc721, ChainStandard.Erc1155});
        // Reading the values makes sure the enum is initialized.
        ChainFeature[] features = ChainFeature.$VALUES;
        BASE = new BaseChainType(chain, "Base", key, "BASE", keyType, ethereum);
    }

}
