package unnamed;

public final class BnbSmartChain extends ChainDescriptor
{
   public static final BnbSmartChain BSC;

   static {
      ViewState2 network = ViewState2.Smartchain;
      KeyType td = new KeyType(18);
      SetUtils.of(ChainStandard.Bep20);
      BSC = new BnbSmartChain(network, "BSC", "BNB", "BSC", td, 128);
   }

   /**
    * Passes all arguments straight to ChainDescriptor. The shared BSC field holds the instance
    * built in the static block.
    */
   public BnbSmartChain(ViewState2 type, String title, String nativeTokenName, String details, KeyType keyAuthority, int minKeyLength) {
      super(type,title,nativeTokenName,details,keyAuthority,minKeyLength);
   }
}
