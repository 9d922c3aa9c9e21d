/*
 * Defines the single BITCOIN asset constant, built once in the static block from the Bitcoin
 * chain, a key type of 8, no reference and flags 136.
 */
package unnamed;

public final class BitcoinAsset extends FieldSpec {
   public static final BitcoinAsset BITCOIN;
   
   public BitcoinAsset(Chains chains, String name, String symbol, String ref, KeyType keyType, int flags) { 
       super(chains, name, symbol, ref, keyType, flags);
   }
   
   static {
      Chains assetClass = Chains.Bitcoin;
      KeyType keyType = new KeyType(8);
      kotlin.collections.SetsKt.setOf(ChainStandard.Brc20);
      BITCOIN = new BitcoinAsset(assetClass, "Bitcoin", "BTC", null, keyType, 136);
   }
}
