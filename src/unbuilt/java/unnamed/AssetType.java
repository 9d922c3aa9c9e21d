package unnamed;

@RouteTarget
public interface AssetType {
    AssetParser Companion = AssetParser.INSTANCE;

    default ChainDescriptor getDescriptor() {
        return getChain().getWallet();
    }

    CoinNetwork getChain();

    String getName();

    KeyType getState();

    String getId();
}
