package unnamed;

public final class BnbSmartChain extends FieldSpec
{
   public static final BnbSmartChain BSC;

   static {
      Chains network = Chains.Smartchain;
      KeyType td = new KeyType(18);
      kotlin.collections.SetsKt.setOf(ChainStandard.Bep20);
      BSC = new BnbSmartChain(network, "BSC", "BNB", "BSC", td, 128);
   }

   /**
    * Passes all arguments straight to FieldSpec. The shared BSC field holds the instance
    * built in the static block.
    */
   public BnbSmartChain(Chains type, String title, String nativeTokenName, String details, KeyType keyAuthority, int minKeyLength) {
      super(type,title,nativeTokenName,details,keyAuthority,minKeyLength);
   }
}
