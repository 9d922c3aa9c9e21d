package unnamed;

public final class SerializerHolder5 {

    public SerializerHolder5() {
    }

    public final Serializer serializer() {
        return HeldSerializer5.INSTANCE;
    }
}
