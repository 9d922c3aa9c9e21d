package unnamed;

/**
 * Every call returns the one shared Holder13Serializer instance, never a new one.
 */
public final class SerializerHolder13 {
    public final Serializer serializer() {
        return Holder13Serializer.INSTANCE;
    }
}
