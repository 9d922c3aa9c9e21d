/*
 * Singleton network entry for the Ton chain on the Tvm virtual machine. It exposes one shared
 * Config, the id "-239" and AlphaCoin as its wallet spec.
 */
package unnamed;

public final class TonMainnet implements CoinNetwork {
    public static final TonMainnet INSTANCE = new TonMainnet();
    public static final Config networkParams;

    static {
        Chains chain = Chains.Ton;
        VmType vmType = VmType.Tvm;
        networkParams = new Config(chain, vmType);
    }

    public final long chainIdValue() {
        throw null;
    }

   @Override
   public String getId() {
      return String.valueOf(-239L);
   }

   @Override
   public final Config getConfig() { return networkParams; }
   @Override
   public final boolean equals(Object other) { return this == other || other instanceof TonMainnet; }
   @Override
   public final int hashCode() { return 1087290461; }
   @Override
   public final String toString() { return "Mainnet"; }
   @Override
   public final FieldSpec getWallet() { return AlphaCoin.INSTANCE; }
}
