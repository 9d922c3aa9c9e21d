/*
 * Returns the serializer held in Serializer38.INSTANCE.
 */
package unnamed;

public final class SerializerProvider38 {
  public final ValueSerializer serializer() {
    return Serializer38.INSTANCE;
  }
}
