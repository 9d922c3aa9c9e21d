package unnamed;

public final class SerializerHolder9 {
    public SerializerHolder9() {
    }

    public final lb9 serializer() {
        return StatusSerializer2.INSTANCE;
    }
}
