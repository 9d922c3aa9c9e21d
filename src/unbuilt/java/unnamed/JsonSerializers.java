package unnamed;

public abstract class JsonSerializers {
    public static final CompositionLocalKey serializer;

    static {
        SerializerBuilder serializerBuilder = new SerializerBuilder((byte)21);
        serializer = new CompositionLocalKey(serializerBuilder, (byte)1);
    }
}
