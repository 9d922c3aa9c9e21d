/*
 * Describes an asset by its network, symbol, decimals and id; getDescriptor and chain() both
 * derive from getChain().
 */
package unnamed;

@RouteTarget
public interface AssetType {
    AssetParser Companion = AssetParser.INSTANCE;

    default FieldSpec getDescriptor() {
        return getChain().getWallet();
    }

    CoinNetwork getChain();

    default CoinNetwork chain() {
        return getChain();
    }

    String getSymbol();

    KeyType getDecimals();

    String getId();
}
