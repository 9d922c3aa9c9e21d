package unnamed;

public abstract class SerializerHolder29 {
   /**
    * Shared key, created once when the class loads.
    */
   public static final CompositionLocalKey DEFAULT_SERIALIZER = new CompositionLocalKey(new DefaultValueLambda((byte) 2), (byte) 0);
}
