/*
 * Hands out the shared ModelSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerProvider22 {
   public final KSerializer serializer() {
      KSerializer serializer = ModelSerializer.INSTANCE;
      return serializer;
   }
}
