package unnamed;

public final class BitcoinAsset extends FieldSpec {
   public static final BitcoinAsset BITCOIN;
   
   public BitcoinAsset(Chains chains, String name, String symbol, String ref, KeyType keyType, int flags) { 
       super(chains, name, symbol, ref, keyType, flags);
   }
   
   static {
      Chains assetClass = Chains.Bitcoin;
      KeyType keyType = new KeyType(8);
      SetUtils.of(TokenProtocol.Brc20);
      // Loads the flag enum before the asset is built.
      AssetFlag.values();
      BITCOIN = new BitcoinAsset(assetClass, "Bitcoin", "BTC", null, keyType, 136);
   }
}
