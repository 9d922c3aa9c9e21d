package unnamed;

public final class ShapeSerializerCompanion {
   /**
    * Always returns the same shared serializer instance.
    */
   public final Serializer serializer() {
      return MoonPayStartedSerializer.INSTANCE;
   }
}
