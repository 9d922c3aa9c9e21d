package unnamed;

public final class WalletSettingsSerializer {
   public final lb9 serializer() {
      return WalletSettingsTypeSerializer.INSTANCE;
   }
}
