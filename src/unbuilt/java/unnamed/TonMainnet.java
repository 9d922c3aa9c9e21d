package unnamed;

public final class TonMainnet implements Chain, WalletConfigsHolder {
    public static final TonMainnet INSTANCE = new TonMainnet();
    public static final NetworkParams networkParams;

    static {
        Chains chain = Chains.Ton;
        VmType vmType = VmType.Tvm;
        NetworkCodec codec = NetworkDefaults.CODEC;
        networkParams = new NetworkParams(chain, vmType);
    }

    @Override
    public final long chainIdValue() {
        throw null;
    }

   @Override
   public String getId() {
      return String.valueOf(-239L);
   }

   @Override
   public final NetworkParams getConfig() { return networkParams; }
   @Override
   public final boolean equals(Object other) { return this == other || other instanceof TonMainnet; }
   @Override
   public final int hashCode() { return 1087290461; }
   @Override
   public final String toString() { return "Mainnet"; }
   @Override
   public final WalletConfig getWalletConfig() { return WalletConfigs.TON; }
}
