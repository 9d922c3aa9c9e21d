/*
 * Defines the BASE chain spec once, in the static initializer, as a FieldSpec under Chains.Base
 * named "Base" with code "BASE", a KeyType built from 18 and EthereumChainInfo.ETHEREUM as parent,
 * reusing that parent's key.
 */
package unnamed;

public final class BaseChainType extends FieldSpec  {

    public static final BaseChainType BASE;

    public BaseChainType(Chains chain, String name, String key, String code, KeyType keyType, FieldSpec parent) {
        super(chain, name, key, code, keyType, parent);
    }

    static {
        Chains chain = Chains.Base;
        FieldSpec ethereum = EthereumChainInfo.ETHEREUM;
        String key = ethereum.key;
        KeyType keyType = new KeyType(18);

        ArrayUtils.toList(new ChainStandard[]{ChainStandard.Erc20, ChainStandard.Erc721, ChainStandard.Erc1155});
        BASE = new BaseChainType(chain, "Base", key, "BASE", keyType, ethereum);
    }

}
