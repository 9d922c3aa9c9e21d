package unnamed;

/**
 * Always returns the shared OkSerializer.instance and keeps no state.
 */
public final class SerializerHolder37 {
   public final Serializer serializer() {
      return OkSerializer.instance;
   }
}
