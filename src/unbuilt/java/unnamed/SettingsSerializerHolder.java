package unnamed;

public final class SettingsSerializerHolder {
   /**
    * Always returns the same shared serializer; nothing is created per call.
    */
   public final Serializer serializer() {
      return SettingsSerializer.INSTANCE;
   }
}
