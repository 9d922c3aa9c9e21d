package unnamed;

public final class EffectSerializerCompanion {
   /**
    * Always returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return GarvoRaEmulateEventSerializer.INSTANCE;
   }
}
